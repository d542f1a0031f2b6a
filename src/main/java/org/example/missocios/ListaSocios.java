/*
 * Lists the club's members and opens a member's record for editing. onCreate prepares the Socios
 * database and a cursor adapter that maps six columns onto the row layout. Every onResume calls
 * mostrar, which uses the menu id stored in listado to pick the adapter: AdaptadorSocios when it
 * is 0, otherwise the cursor adapter fed by the matching Socios query. Menu picks change listado
 * and redraw the list. The new-member item and row taps both open EdicionFichaSocio with an id and
 * a nuevo flag, and onDestroy detaches the last cursor.
 */
package org.example.missocios;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * The app's start: shows the members through AdaptadorSocios, and from the menu a new member, the
 * listings of Socios and Informacion. Tapping a row edits that member.
 */
public class ListaSocios extends ListActivity {
    // Menu id of the listing shown; 0 shows AdaptadorSocios.
    private int listado = 0;
    /**
     * Built with no cursor, so each cursor it later shows comes from a call to mostrar.
     */
    private SimpleCursorAdapter adaptadorListado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate always runs before the first onResume, so this runs before any listing query in
        // mostrar.
        Socios.indicializaBD(this);
        // The two arrays pair by position, so "nombre" fills R.id.nombre and "numero_socio" fills
        // R.id.NumeroSocio. Flags 0 means the adapter neither requeries nor watches for content
        // changes, so only mostrar refreshes it.
        adaptadorListado = new SimpleCursorAdapter(this, R.layout.elemento_lista, null,
                new String[]{"nombre", "Primer_Apellido", "Segundo_Apellido", "direccion",
                        "telefono", "numero_socio"},
                new int[]{R.id.nombre, R.id.PrimerApellido, R.id.SegundoApellido, R.id.direccion,
                        R.id.telefono, R.id.NumeroSocio}, 0);
    }

    // Also runs on coming back from EdicionFichaSocio, so what was saved shows.
    @Override
    protected void onResume() {
        super.onResume();
        mostrar();
    }

    @Override
    protected void onDestroy() {
        // Passing null closes the cursor last shown, so none is left open after the activity ends.
        adaptadorListado.changeCursor(null);
        super.onDestroy();
    }

    // changeCursor closes the cursor shown before, as the callers of Socios.listado must.
    private void mostrar() {
        adaptadorListado.changeCursor(listado == 0 ? null : cursor());
        // A new AdaptadorSocios is built on every call while listado is 0.
        setListAdapter(listado == 0 ? new AdaptadorSocios(this) : adaptadorListado);
    }

    private Cursor cursor() {
        if (listado == R.id.morosos) return Socios.listadomorosos();
        if (listado == R.id.pagados) return Socios.listadopagdos();
        if (listado == R.id.fisioterapia) return Socios.listadofisioterapia();
        if (listado == R.id.logopedia) return Socios.listadologopedia();
        if (listado == R.id.apoyo) return Socios.listadoapoyo();
        if (listado == R.id.bebeteca) return Socios.listadobebeteca();
        return Socios.listado();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_socios, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int opcion = item.getItemId();
        if (opcion == R.id.nuevo) {
            // AdaptadorSocios counts only the sample list, so the new member shows in the full
            // listing.
            listado = R.id.todos;
            // listado is set before the edit screen starts, so the onResume on returning shows the
            // full cursor listing.
            editar(Socios.nuevo(), true);
        } else if (opcion == R.id.informacion) {
            startActivity(new Intent(this, Informacion.class));
        } else {
            // Every other item id becomes the listing, and cursor() treats unknown ids as the full
            // list.
            listado = opcion;
            mostrar();
        }
        return true;
    }

    @Override
    protected void onListItemClick(ListView lista, View vista, int posicion, long id) {
        // For a cursor listing, CursorAdapter returns the row's _id column as this id, so it names
        // the member and not the list position.
        editar(id, false);
    }

    private void editar(long id, boolean nuevo) {
        Intent intent = new Intent(this, EdicionFichaSocio.class);
        intent.putExtra("id", id);
        intent.putExtra("nuevo", nuevo);
        startActivity(intent);
    }
}
