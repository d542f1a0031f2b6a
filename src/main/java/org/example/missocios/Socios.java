/*
 * Static access point for member data. indicializaBD must run before any other database method,
 * because each one opens sociosBD to read or write the socios table. elemento turns one row into a
 * Socio; actualizaSocio, nuevo and borrar change rows by _id; and the listado methods return open
 * cursors ordered by member number. A separate static list of five sample members backs size() and
 * anyade, and is not read from or written to the table.
 */
package org.example.missocios;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class Socios {

    /**
     * Filled with the five sample members when the class loads; the constructor refills it.
     */
    protected static List<Socio> vectorSocios = ejemploSocios();
    private static SociosBD sociosBD;

    public static void indicializaBD(Context contexto){
        sociosBD = new SociosBD(contexto);
    }

    public static Cursor listado(){
        // The database stays open because the returned cursor reads from it; closing the cursor is
        // left to whoever receives it.
        SQLiteDatabase bd = sociosBD.getReadableDatabase();
        return bd.rawQuery
                ("SELECT * FROM socios ORDER BY numero_socio", null);
    }
    public static Cursor listadomorosos(){
        SQLiteDatabase bd = sociosBD.getReadableDatabase();
        // Owing and paid split at 15: Cuota 0 lands here and Cuota 15 in listadopagdos. Rows whose
        // Cuota is NULL, such as those made by nuevo and not yet saved, fall in neither list,
        // since comparisons with NULL are not true in SQL.
        return bd.rawQuery
                ("SELECT * FROM socios WHERE Cuota<15 ORDER BY numero_socio", null);
    }
    public static Cursor listadopagdos(){
        SQLiteDatabase bd = sociosBD.getReadableDatabase();
        return bd.rawQuery
                ("SELECT * FROM socios WHERE Cuota>=15 ORDER BY numero_socio", null);
    }
    public static Cursor listadofisioterapia(){
        SQLiteDatabase bd = sociosBD.getReadableDatabase();
        // Filters use the ServicioUso ordinal: 0 is FISIOTERAPIA, 1 LOGOPEDIA, 2 APOYO_ESCOLAR and
        // 3 BEBETECA; OTROS (4) has no listing here.
        return bd.rawQuery
                ("SELECT * FROM socios WHERE Servicios=0 ORDER BY numero_socio", null);
    }
    public static Cursor listadologopedia(){
        SQLiteDatabase bd = sociosBD.getReadableDatabase();
        return bd.rawQuery
                ("SELECT * FROM socios WHERE Servicios=1 ORDER BY numero_socio", null);
    }
    public static Cursor listadoapoyo(){
        SQLiteDatabase bd = sociosBD.getReadableDatabase();
        return bd.rawQuery
                ("SELECT * FROM socios WHERE Servicios=2 ORDER BY numero_socio", null);
    }
    public static Cursor listadobebeteca(){
        SQLiteDatabase bd = sociosBD.getReadableDatabase();
        return bd.rawQuery
                ("SELECT * FROM socios WHERE Servicios=3 ORDER BY numero_socio", null);
    }
    /**
     * Creating an instance resets the shared static list to a fresh set of five samples.
     */
    public Socios() {
        super();
        vectorSocios = ejemploSocios();
    }

    public static Socio elemento(int id) {
        Socio registro = null;
        SQLiteDatabase bd = sociosBD.getReadableDatabase();
        Cursor cursor = bd.rawQuery
                ("SELECT * FROM socios WHERE _id = " + id, null);
        // Columns are read by index in CREATE TABLE order: 0 is _id, 1 is nombre and so on through
        // 13 foto and 14 fecha. Returns null when no row matches.
        if (cursor.moveToNext()){
            registro = new Socio();
            registro.setNombre(cursor.getString(1));
            registro.setPrimer_Apellido(cursor.getString(2));
            registro.setSegundo_Apellido(cursor.getString(3));
            registro.setDNI(cursor.getInt(4));
            registro.setNumero_socio(cursor.getInt(5));
            // The stored ordinal picks the constant, so a value outside the enum range throws
            // ArrayIndexOutOfBoundsException.
            registro.setTipoSocio(TipoSocio.values()[cursor.getInt(6)]);
            registro.setDireccion(cursor.getString(7));
            registro.setTelefono(cursor.getInt(8));
            registro.setEmail(cursor.getString(9));
            registro.setServicios(ServicioUso.values()[cursor.getInt(10)]);
            registro.setCuota(cursor.getInt(11));
            registro.setHistorial(cursor.getString(12));
            registro.setFoto(cursor.getString(13));
            registro.setFecha(cursor.getLong(14));
        }
        cursor.close();
        bd.close();
        return registro;
    }

    public static void actualizaSocio(int id, Socio registro) {
        SQLiteDatabase bd = sociosBD.getWritableDatabase();
        // Numbers and ordinals go straight into the text. The seven ? placeholders must stay in
        // the same order as the bound array: nombre, both surnames, direccion, Email, Historial,
        // foto.
        String consulta = "UPDATE socios SET nombre = ?" +
                ", Primer_Apellido = ?" +
                ", Segundo_Apellido = ?" +
                ", DNI = "+ registro.getDNI() +
                " , numero_socio = " + registro.getNumero_socio() +
                " , tipoSocio = " + registro.getTipoSocio().ordinal() +
                " , direccion = ?" +
                ", telefono = " + registro.getTelefono() +
                " , Email = ?" +
                ", Servicios  = " + registro.getServicios().ordinal() +
                " , Cuota = " + registro.getCuota() +
                " , Historial = ?" +
                ", foto = ?" +
                ", fecha = " + registro.getFecha() +
                " WHERE _id = " + id;
        // Text values are bound so quotes in them can't break the statement
        bd.execSQL(consulta, new Object[]{registro.getNombre(), registro.getPrimer_Apellido(),
                registro.getSegundo_Apellido(), registro.getDireccion(), registro.getEmail(),
                registro.getHistorial(), registro.getFoto()});
        bd.close();
    }

    static void anyade(Socio elemento) {
        // Changes the in-memory list only, so size() grows by one and the table stays the same.
        vectorSocios.add(elemento);
    }

    public static int nuevo() {
        int id = -1;
        Socio registro = new Socio();
        // Only type, service and time are set, so every other column starts NULL. With the default
        // Socio both ordinals are 4, the OTROS position in each enum.
        String consulta = "INSERT INTO socios ( tipoSocio, Servicios, fecha) VALUES ( " +
                registro.getTipoSocio().ordinal() + ", "+
                registro.getServicios().ordinal() + ", " +
                registro.getFecha() +")";
        SQLiteDatabase bd = sociosBD.getWritableDatabase();
        bd.execSQL(consulta);
        // The creation time identifies the row just inserted
        Cursor c = bd.rawQuery("SELECT _id FROM socios WHERE fecha = "
                + registro.getFecha(), null);
        // Returns -1 if no row is found; if several rows share that millisecond, the first row the
        // query returns is used.
        if (c.moveToNext()) id = c.getInt(0);
        c.close();
        bd.close();
        return id;
    }

    public static void borrar(int id) {
        SQLiteDatabase bd = sociosBD.getWritableDatabase();
        // Deleting an id that does not exist changes nothing.
        String consulta = "DELETE FROM socios WHERE _id = " + id;
        bd.execSQL(consulta);
        bd.close();
    }

    public static int size() {
        // Counts the in-memory list, not the table rows.
        return vectorSocios.size();
    }

    public static ArrayList<Socio> ejemploSocios() {
        ArrayList<Socio> Socios = new ArrayList<>();
        Socios.add(new Socio("Mario", "Gomez", "Lopez",10000001,1, TipoSocio.COLABORADOR,
                "C/ Ejemplo nº 1 (Villaejemplo)", 900000001, "mario.gomez@correo.example",
                ServicioUso.APOYO_ESCOLAR, 15, "Es un nuevo socio que necesita apoyo escolar"));

        Socios.add(new Socio("Lucia", "Ruiz", "Sanz",10000002,2, TipoSocio.PERSONAL,
                "", 900000002, "lucia.ruiz@correo.example",
                ServicioUso.OTROS, 15, "Nueva fisioterapeuta contratada por la asociacion"));

        Socios.add(new Socio("Pablo2", "Ruiz", "",10000003,3, TipoSocio.DIRECTIVA,
                "", 900000002, "pablo.ruiz@correo.example",
                ServicioUso.FISIOTERAPIA, 15, "Nuevo jefe de la sociacon"));
        Socios.add(new Socio("Pablo", "Ruiz", "",10000003,4, TipoSocio.DIRECTIVA,
                "", 900000002, "pablo.ruiz@correo.example",
                ServicioUso.FISIOTERAPIA, 15, "Nuevo jefe de la sociacon"));
        Socios.add(new Socio("Dani", "Gomez", "",10000004,5, TipoSocio.DISCAPACITADO,
                "", 900000002, "pablo.ruiz@correo.example",
                ServicioUso.LOGOPEDIA, 15, "Nuevo jefe de la sociacon"));

        return Socios;
    }
}
