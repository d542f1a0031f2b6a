/*
 * Feeds a list widget with member rows read from the database. Each position maps to the row whose
 * _id is one more, so position 0 shows row 1. getView loads that row through Socios.elemento,
 * fills a reused or newly inflated row layout, and picks a picture by member type. The row count
 * comes from Socios.size(), the length of the in-memory list, not from the table.
 */
package org.example.missocios;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class AdaptadorSocios extends BaseAdapter {
    private LayoutInflater inflador;
    /**
     * These view references are overwritten on every getView call, so they only point into the row
     * bound last.
     */
    TextView nombre;
    TextView Primerapellido;
    TextView Segundoapellido;
    TextView direccion;
    TextView telefono;
    TextView numerosocio;
    ImageView foto;



    public AdaptadorSocios(Context contexto) {
        inflador = (LayoutInflater) contexto
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return Socios.size();
    }

    @Override
    public Object getItem(int posicion) {
        // Returns null when no row has _id posicion + 1, for example after that row was deleted.
        return Socios.elemento(posicion + 1);
    }

    @Override
    public long getItemId(int posicion) {
        // Row ids start at 1, one past the position.
        return posicion + 1;
    }

    @Override
    public View getView(int posicion, View vistaReciclada, ViewGroup padre) {
        Socio socio = Socios.elemento(posicion + 1);
        // A recycled row already holds the inflated layout, so inflating is only needed the first
        // time.
        if (vistaReciclada == null)
            vistaReciclada = inflador.inflate(R.layout.elemento_lista, null);
        nombre = vistaReciclada.findViewById(R.id.nombre);
        Primerapellido = vistaReciclada.findViewById(R.id.PrimerApellido);
        Segundoapellido = vistaReciclada.findViewById(R.id.SegundoApellido);
        direccion = vistaReciclada.findViewById(R.id.direccion);
        telefono = vistaReciclada.findViewById(R.id.telefono);
        numerosocio = vistaReciclada.findViewById(R.id.NumeroSocio);
        foto = vistaReciclada.findViewById(R.id.foto);


        nombre.setText(socio.getNombre());
        Primerapellido.setText(socio.getPrimer_Apellido());
        Segundoapellido.setText(socio.getSegundo_Apellido());
        telefono.setText(Integer.toString(socio.getTelefono()));
        numerosocio.setText(Integer.toString(socio.getNumero_socio()));
        direccion.setText(socio.getDireccion());

        int id;
        // Each type gets the same picture its getRecurso gives; COLABORADOR, OTROS and the default
        // case all share the generic one.
        switch (socio.getTipoSocio()) {
            case COLABORADOR:
                id = R.drawable.socio;
                break;
            case DISCAPACITADO:
                id = R.drawable.discapacidad;
                break;
            case DIRECTIVA:
                id = R.drawable.directiva;
                break;
            case PERSONAL:
                id = R.drawable.trabajador;
                break;
            case OTROS:
                id = R.drawable.socio;
                break;
            default:
                id = R.drawable.socio;
        }
        foto.setImageResource(id);
        foto.setScaleType(ImageView.ScaleType.FIT_END);

        return vistaReciclada;
    }
}
