/*
 * Service each member uses, with its label and picture. The ordinal is what the Servicios column
 * stores and what the listing queries filter on (FISIOTERAPIA 0, LOGOPEDIA 1, APOYO_ESCOLAR 2,
 * BEBETECA 3), so reordering the constants changes the meaning of stored rows.
 */
package org.example.missocios;

public enum ServicioUso {
    FISIOTERAPIA("Fisioterapia", R.drawable.fisioterapia),
    LOGOPEDIA("Logopedia", R.drawable.logopedia),
    APOYO_ESCOLAR("Apoyo escolar", R.drawable.apoyo_escolar),
    BEBETECA("Bebeteca", R.drawable.bebeteca),
    OTROS ("Otros" ,R.drawable.otrosservicios);

    private final String texto;
    private final int recurso;

    private ServicioUso(String texto, int recurso){
        this.texto = texto;
        this.recurso = recurso;
    }

    public String getTexto() {
        return texto;
    }

    public int getRecurso() {
        return recurso;
    }

    public static String[] getServicos() {
        String[] resultado = new String[ServicioUso.values().length];
        for (ServicioUso categoria: ServicioUso.values())
            resultado[categoria.ordinal()] = categoria.texto;
        return resultado;
    }
}
