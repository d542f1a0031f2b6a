/*
 * Edit screen for one member row. onCreate reads the row _id from the launching intent, loads the
 * record once through Socios.elemento and copies each field into its input view. The two spinners
 * are filled from the enum name lists and set to the stored ordinal. Save copies the inputs back
 * into the same Socio object and writes it with Socios.actualizaSocio. Cancel deletes the row only
 * when the intent marks it as new. Both buttons close the screen with finish().
 */
package org.example.missocios;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

public class EdicionFichaSocio extends Activity {
    /**
     * Row _id, kept as a long from the intent extra and cast to int for each Socios call; it is -1
     * when the extra is absent.
     */
    private long id;
    /**
     * Loaded once in onCreate and reused on save, so the fields with no input here, the photo and
     * the creation time, are written back as they were read.
     */
    private Socio socio;
    private EditText nombre;
    private EditText PrimerApellido;
    private EditText SegundoApellido;
    private EditText dni;
    private EditText NumeroSocio;
    private Spinner tipoSocio;
    private EditText direccion;
    private EditText telefono;
    private EditText email;
    private Spinner servicios;
    private EditText historial;
    private EditText cuota;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edicion_ficha_socio);
        Bundle extras = getIntent().getExtras();
        id = extras.getLong("id", -1);
        socio = Socios.elemento((int) id);
        nombre = findViewById(R.id.nombre);
        nombre.setText(socio.getNombre());
        PrimerApellido = findViewById(R.id.PrimerApellido);
        PrimerApellido.setText(socio.getPrimer_Apellido());
        SegundoApellido = findViewById(R.id.SegundoApellido);
        SegundoApellido.setText(socio.getSegundo_Apellido());
        dni = findViewById(R.id.DNI);
        dni.setText(Integer.toString(socio.getDNI()));
        NumeroSocio = findViewById(R.id.NumeroSocio);
        NumeroSocio.setText(Integer.toString(socio.getNumero_socio()));
        tipoSocio = findViewById(R.id.TipoSocio);
        ArrayAdapter<String> adaptador = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, TipoSocio.getNombres());
        adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tipoSocio.setAdapter(adaptador);
        // getNombres puts each name at its ordinal, so the ordinal is also the spinner position.
        tipoSocio.setSelection(socio.getTipoSocio().ordinal());
        direccion = findViewById(R.id.direccion);
        direccion.setText(socio.getDireccion());
        telefono = findViewById(R.id.telefono);
        telefono.setText(Integer.toString(socio.getTelefono()));
        email = findViewById(R.id.Email);
        email.setText(socio.getEmail());
        servicios = findViewById(R.id.Servicios);
        ArrayAdapter<String> adaptadr = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, ServicioUso.getServicos());
        adaptadr.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        servicios.setAdapter(adaptadr);
        servicios.setSelection(socio.getServicios().ordinal());
        cuota = findViewById(R.id.Cuota);
        cuota.setText(Integer.toString(socio.getCuota()));
        historial = findViewById(R.id.historial);
        historial.setText(socio.getHistorial());

        Button b_guardar = findViewById(R.id.Guardar);
        b_guardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three name fields are copied before the try, so a failed number leaves them
                // changed on the in-memory object; the next save copies every field again anyway.
                socio.setNombre(nombre.getText().toString());
                socio.setPrimer_Apellido(PrimerApellido.getText().toString());
                socio.setSegundo_Apellido(SegundoApellido.getText().toString());
                // Integer.parseInt throws NumberFormatException on empty or non-numeric text; then
                // nothing is saved, a message shows and the record stays open with its edits.
                try {
                    // Parsing runs in this order and stops at the first bad value: with a bad DNI,
                    // the member number, type and every later field are left as they were.
                    socio.setDNI(Integer.parseInt(dni.getText().toString()));
                    socio.setNumero_socio(Integer.parseInt(NumeroSocio.getText().toString()));
                    // The selected position maps straight back to the constant; for example,
                    // position 2 gives DIRECTIVA.
                    socio.setTipoSocio(TipoSocio.values()[tipoSocio.getSelectedItemPosition()]);
                    socio.setDireccion(direccion.getText().toString());
                    socio.setTelefono(Integer.parseInt(telefono.getText().toString()));
                    socio.setEmail(email.getText().toString());
                    socio.setServicios(ServicioUso.values()[servicios.getSelectedItemPosition()]);
                    socio.setCuota(Integer.parseInt(cuota.getText().toString()));
                } catch (NumberFormatException e) {
                    Toast.makeText(EdicionFichaSocio.this, R.string.numero_no_valido, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Runs only after every number parsed, so the history stays as before when the
                // save is refused.
                socio.setHistorial(historial.getText().toString());
                Socios.actualizaSocio((int) id, socio);
                finish();
            }

        });
        Button b_Cancelar = findViewById(R.id.Cancelar);
        b_Cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A record created just for this screen is discarded on cancel
                boolean nuevo = getIntent().getExtras().getBoolean("nuevo", false);
                // getBoolean returns false when the flag is missing, so an intent without it keeps
                // the row.
                if (nuevo) Socios.borrar((int) id);
                finish();
            }
        });
    }
}
