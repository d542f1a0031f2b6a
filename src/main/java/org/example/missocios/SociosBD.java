/*
 * SQLite helper for the socios database at version 1. onCreate runs when the database file does
 * not exist yet: it creates the socios table and inserts five sample rows. Column order in CREATE
 * TABLE is relied on both by Socios.elemento, which reads by position, and by the INSERT
 * statements here, which give values without a column list.
 */
package org.example.missocios;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SociosBD extends SQLiteOpenHelper {
    public SociosBD(Context contexto){
        super(contexto, "socios", null, 1);
    }
    @Override
    public void onCreate(SQLiteDatabase bd) {
        // AUTOINCREMENT with a null _id in each INSERT gives the five sample rows ids 1 to 5,
        // which the list adapter reaches as positions 0 to 4.
        bd.execSQL("CREATE TABLE socios (_id INTEGER PRIMARY KEY " +
                "AUTOINCREMENT, nombre TEXT, Primer_Apellido TEXT," +
                " Segundo_Apellido TEXT, DNI INTEGER, numero_socio INTEGER, tipoSocio INTEGER," +
                " direccion TEXT, telefono INTEGER, Email TEXT, Servicios INTEGER, Cuota INTEGER" +
                ", Historial TEXT, foto TEXT, fecha LONG)");
        // Cuota is written as text like '15'; the INTEGER column affinity stores it as the number
        // 15, so the Cuota<15 and Cuota>=15 filters compare numbers.
        bd.execSQL("INSERT INTO socios VALUES (null, 'Mario', 'Gomez', 'Lopez',10000001,1, " +
                TipoSocio.COLABORADOR.ordinal() + ","+
                "'C/ Ejemplo 2 00000 Villaejemplo (Provincia)', 600000001, 'mario.gomez@correo.example', " +
                ServicioUso.OTROS.ordinal() + "," + "'15'" + "," + "'Colaborador con cocenfe en labores informaticas' , '',"+
                                System.currentTimeMillis() + ")"
        );
        bd.execSQL("INSERT INTO socios VALUES (null, 'Lucia', 'Ruiz', 'Sanz',10000005,2, " +
                TipoSocio.PERSONAL.ordinal() + ","+
                "'C/ Ejemplo 3 00000 Villaejemplo (Provincia)', 600000002, 'lucia.ruiz@correo.example', " +
                ServicioUso.FISIOTERAPIA.ordinal() + "," + "'15'" + "," + "'Es la fisio de cocenfe' , '',"+
                System.currentTimeMillis() + ")"
        );
        // This row has Cuota '0', so it is the only sample listed as owing.
        bd.execSQL("INSERT INTO socios VALUES (null, 'Daniel', 'Gomez', 'Lopez',10000001,3, " +
                TipoSocio.DIRECTIVA.ordinal() + ","+
                "'C/ Ejemplo 4 00000 Villaejemplo (Provincia)', '', 'daniel.gomez@correo.example', " +
                ServicioUso.BEBETECA.ordinal() + ","+ "'0'" + "," + "'Mi hermano' , '',"+
                System.currentTimeMillis() + ")"
        );
        bd.execSQL("INSERT INTO socios VALUES (null, 'Juan', 'Perez', 'Cruz',10000006,4, " +
                TipoSocio.DISCAPACITADO.ordinal() + ","+
                "'C/ Ejemplo 2 00000 Villaejemplo (Provincia)', 600000001, 'juan.perez@correo.example', " +
                ServicioUso.LOGOPEDIA.ordinal() + "," + "'15'" + "," + "'' , '',"+
                System.currentTimeMillis() + ")"
        );
        bd.execSQL("INSERT INTO socios VALUES (null, 'Juanjo', 'Perez', 'Cruz',10000007,4, " +
                TipoSocio.OTROS.ordinal() + ","+
                "'C/ Ejemplo 2 00000 Villaejemplo (Provincia)', 600000001, 'juanjo.perez@correo.example', " +
                ServicioUso.BEBETECA.ordinal() + "," + "'15'" + "," + "'padre con hijos' , '',"+
                System.currentTimeMillis() + ")"
        );
    }
    /**
     * The schema is left as is; the constructor passes version 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db,
                          int oldVersion, int newVersion) {
    }
}
