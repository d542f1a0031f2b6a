/*
 * Drives ListaSocios and EdicionFichaSocio the way a user would. Each test starts a fresh list,
 * clicks menu items or rows through Robolectric shadows, and builds the edit activity from the
 * intent the list started. It then types into fields and presses a button. pulsar pauses and
 * resumes the list, so its onResume redraws from the database as it does when the user returns.
 * Rows are built straight from the adapter, so every row is read regardless of screen size. The
 * expected names rely on the sample members the database starts with.
 */
package org.example.missocios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the jobs as a user does: the list, its menu, and the member's record it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ListaSociosTest {
    /**
     * Kept so that pulsar can drive the list's pause and resume.
     */
    private ActivityController<ListaSocios> inicio;
    private ListaSocios lista;

    @Before
    public void arrancar() {
        inicio = Robolectric.buildActivity(ListaSocios.class).setup();
        lista = inicio.get();
    }

    private View fila(int i) {
        ListView vista = lista.getListView();
        // A null convertView makes the adapter inflate a fresh row, so rows past the visible ones
        // can still be read.
        return vista.getAdapter().getView(i, null, vista);
    }

    private List<String> columna(int id) {
        List<String> textos = new ArrayList<>();
        for (int i = 0; i < lista.getListAdapter().getCount(); i++)
            textos.add(((TextView) fila(i).findViewById(id)).getText().toString());
        return textos;
    }

    private List<String> nombres() {
        return columna(R.id.nombre);
    }

    private List<String> listado(int opcion) {
        // The click goes through onOptionsItemSelected, so listado changes and mostrar runs before
        // the names are read.
        shadowOf(lista).clickMenuItem(opcion);
        return nombres();
    }

    private EdicionFichaSocio ficha() {
        // getNextStartedActivity removes the intent it returns from the queue, unlike
        // peekNextStartedActivity, so each started intent is consumed once.
        Intent intent = shadowOf(lista).getNextStartedActivity();
        return Robolectric.buildActivity(EdicionFichaSocio.class, intent).setup().get();
    }

    private EdicionFichaSocio abrir(int fila) {
        // The click reaches onListItemClick with the adapter's id for that position, so abrir(1)
        // opens whoever is second in the current listing.
        shadowOf(lista.getListView()).performItemClick(fila);
        return ficha();
    }

    private static void escribir(EdicionFichaSocio ficha, int id, String texto) {
        ((EditText) ficha.findViewById(id)).setText(texto);
    }

    private static String leer(EdicionFichaSocio ficha, int id) {
        return ((EditText) ficha.findViewById(id)).getText().toString();
    }

    private void pulsar(EdicionFichaSocio ficha, int boton) {
        ficha.findViewById(boton).performClick();
        // Guardar and Cancelar must finish the record, so this fails if a save was refused.
        assertTrue(ficha.isFinishing());
        inicio.pause().resume();
    }

    @Test
    public void arranqueMuestraLosSociosConSuTipo() {
        assertEquals(List.of("Mario", "Lucia", "Daniel", "Juan", "Juanjo"), nombres());
        // Juan and Juanjo both show 4, so the sample member numbers are not unique.
        assertEquals(List.of("1", "2", "3", "4", "4"), columna(R.id.NumeroSocio));
        // One drawable per row, in the same order as the names, compared by the resource each
        // image was created from.
        int[] tipos = {R.drawable.socio, R.drawable.trabajador, R.drawable.directiva,
                R.drawable.discapacidad, R.drawable.socio};
        for (int i = 0; i < tipos.length; i++) {
            ImageView foto = fila(i).findViewById(R.id.foto);
            assertEquals(tipos[i], shadowOf(foto.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void cancelarNoEscribeYGuardarSi() {
        EdicionFichaSocio ficha = abrir(1);
        assertEquals("Lucia", leer(ficha, R.id.nombre));
        assertEquals("C/ Ejemplo 3 00000 Villaejemplo (Provincia)", leer(ficha, R.id.direccion));
        assertEquals("600000002", leer(ficha, R.id.telefono));
        escribir(ficha, R.id.nombre, "Otra");
        pulsar(ficha, R.id.Cancelar);
        assertEquals(List.of("Mario", "Lucia", "Daniel", "Juan", "Juanjo"), nombres());

        ficha = abrir(1);
        escribir(ficha, R.id.nombre, "Lucía");
        // With DNI empty, Guardar keeps the record open and the typed name stays. The save goes
        // through only once DNI has a value.
        escribir(ficha, R.id.DNI, "");
        ficha.findViewById(R.id.Guardar).performClick();
        assertFalse(ficha.isFinishing());
        assertEquals("Lucía", leer(ficha, R.id.nombre));
        escribir(ficha, R.id.DNI, "1");
        // The apostrophe must survive the save and read back intact, and the untouched first
        // surname "Ruiz" must keep its value.
        escribir(ficha, R.id.SegundoApellido, "O'Donnell");
        pulsar(ficha, R.id.Guardar);
        assertEquals("Lucía", nombres().get(1));
        assertEquals("O'Donnell", columna(R.id.SegundoApellido).get(1));
        assertEquals("Ruiz", columna(R.id.PrimerApellido).get(1));
    }

    @Test
    public void nuevoSocioSeGuardaOSeBorra() {
        shadowOf(lista).clickMenuItem(R.id.nuevo);
        Intent intent = shadowOf(lista).peekNextStartedActivity();
        assertTrue(intent.getBooleanExtra("nuevo", false));
        EdicionFichaSocio ficha = ficha();
        assertEquals("", leer(ficha, R.id.nombre));
        escribir(ficha, R.id.nombre, "Ana");
        // The saved member is appended after the five sample rows.
        escribir(ficha, R.id.NumeroSocio, "9");
        pulsar(ficha, R.id.Guardar);
        assertEquals(List.of("Mario", "Lucia", "Daniel", "Juan", "Juanjo", "Ana"), nombres());

        shadowOf(lista).clickMenuItem(R.id.nuevo);
        // Cancelling a new record leaves no row behind, so the list still has six names.
        pulsar(ficha(), R.id.Cancelar);
        assertEquals(List.of("Mario", "Lucia", "Daniel", "Juan", "Juanjo", "Ana"), nombres());
    }

    @Test
    public void listadosPorCuotaYServicio() {
        assertEquals(List.of("Mario", "Lucia", "Daniel", "Juan", "Juanjo"), listado(R.id.todos));
        assertEquals(List.of("Daniel"), listado(R.id.morosos));
        assertEquals(List.of("Mario", "Lucia", "Juan", "Juanjo"), listado(R.id.pagados));
        assertEquals(List.of("Lucia"), listado(R.id.fisioterapia));
        assertEquals(List.of("Juan"), listado(R.id.logopedia));
        assertEquals(List.of(), listado(R.id.apoyo));
        assertEquals(List.of("Daniel", "Juanjo"), listado(R.id.bebeteca));
        // After the bebeteca listing, row 1 is Juanjo, which shows the tap uses the current
        // listing.
        assertEquals("Juanjo", leer(abrir(1), R.id.nombre));
    }

    @Test
    public void cuotaMenorDeQuinceEsMorosaYSinCuotaNoSaleEnNinguna() {
        EdicionFichaSocio ficha = abrir(0);
        // Mario's fee of 14 is below 15, so he moves from pagados to morosos.
        escribir(ficha, R.id.Cuota, "14");
        pulsar(ficha, R.id.Guardar);
        // Socios.nuevo leaves Cuota NULL until Guardar
        shadowOf(lista).clickMenuItem(R.id.nuevo);
        // The record made above is never saved, so its null Cuota keeps it out of both lists.
        assertEquals(List.of("Mario", "Daniel"), listado(R.id.morosos));
        assertEquals(List.of("Lucia", "Juan", "Juanjo"), listado(R.id.pagados));
    }

    @Test
    public void tipoYServicioSeGuardanYLeenPorLosSpinners() {
        EdicionFichaSocio ficha = abrir(1);
        Spinner tipo = ficha.findViewById(R.id.TipoSocio);
        Spinner servicios = ficha.findViewById(R.id.Servicios);
        assertEquals("Personal", tipo.getSelectedItem());
        assertEquals("Fisioterapia", servicios.getSelectedItem());
        // Selections are set by ordinal, so spinner positions must follow the order of TipoSocio
        // and ServicioUso.
        tipo.setSelection(TipoSocio.DIRECTIVA.ordinal());
        servicios.setSelection(ServicioUso.LOGOPEDIA.ordinal());
        pulsar(ficha, R.id.Guardar);
        assertEquals(List.of("Lucia", "Juan"), listado(R.id.logopedia));
        // In the logopedia listing, row 0 is Lucia, so reopening her record shows the saved
        // choices.
        ficha = abrir(0);
        assertEquals("Directiva", ((Spinner) ficha.findViewById(R.id.TipoSocio)).getSelectedItem());
        assertEquals("Logopedia", ((Spinner) ficha.findViewById(R.id.Servicios)).getSelectedItem());
    }

    @Test
    public void informacionSeAbre() {
        shadowOf(lista).clickMenuItem(R.id.informacion);
        Intent intent = shadowOf(lista).getNextStartedActivity();
        assertEquals(Informacion.class.getName(), intent.getComponent().getClassName());
        Informacion informacion = Robolectric.buildActivity(Informacion.class, intent).setup().get();
        // Expects Informacion's content to be a single TextView holding
        // R.string.texto_informacion.
        TextView texto = (TextView) ((ViewGroup) informacion.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(informacion.getString(R.string.texto_informacion), texto.getText().toString());
    }
}
