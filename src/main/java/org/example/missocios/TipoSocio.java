/*
 * Member type with its label and list picture. The ordinal is stored in the tipoSocio column and
 * used as the spinner position, so the order of the constants must stay fixed. COLABORADOR and
 * OTROS share the same picture.
 */
package org.example.missocios;

public enum TipoSocio {
    COLABORADOR("Colaborador", R.drawable.socio),
    DISCAPACITADO("Discapacitado", R.drawable.discapacidad),
    DIRECTIVA("Directiva", R.drawable.directiva),
    PERSONAL ("Personal", R.drawable.trabajador),
    OTROS ("Otros", R.drawable.socio);

    private final String texto;
    private final int recurso;
    private TipoSocio(String texto, int recurso){
        this.texto = texto;
        this.recurso = recurso;
    }

    public String getTexto() {
        return texto;
    }

    public int getRecurso() {
        return recurso;
    }

    public static String[] getNombres() {
        String[] resultado = new String[TipoSocio.values().length];
        for (TipoSocio categoria: TipoSocio.values())
            resultado[categoria.ordinal()] = categoria.texto;
        return resultado;
    }
}
