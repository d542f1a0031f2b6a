/*
 * Plain in-memory record for one member, with no logic beyond getters, setters and toString. The
 * no-argument constructor sets both categories to OTROS so Socios.nuevo can store their ordinals.
 * fecha starts as the creation time in milliseconds, which nuevo then uses to find the inserted
 * row. The full constructor sets neither foto nor fecha, so fecha keeps that creation time.
 */
package org.example.missocios;

public class Socio {
    private String nombre;
    private String Primer_Apellido;
    private String Segundo_Apellido;
    /**
     * DNI and phone are ints, so leading zeros are lost and values above 2147483647 cannot be
     * held; a nine-digit number such as 900000001 fits.
     */
    private int DNI;
    private int numero_socio;
    private TipoSocio tipoSocio;
    private String direccion;
    /**
     * Photo reference as text; Socios stores it and reads it back, but the edit screen has no
     * input for it.
     */
    private String foto;
    private int telefono;
    /**
     * Set when the object is built; elemento replaces it with the stored value through setFecha.
     */
    private long fecha = System.currentTimeMillis();
    /**
     * Amount paid; Socios lists 15 or more as paid and less than 15 as owing.
     */
    private int Cuota;
    private String Email;
    private String Historial;
    private ServicioUso Servicios;

    /**
     * Leaves every text field null and every number 0.
     */
    public Socio() {
        this.tipoSocio = TipoSocio.OTROS;
        this.Servicios = ServicioUso.OTROS;
    }

    public Socio(String nombre, String Primer_Apellido, String Segundo_Apellido, int DNI, int numero_socio, TipoSocio tipoSocio, String direccion, int telefono, String Email, ServicioUso Servicios, int Cuota, String Historial) {
        this.nombre = nombre;
        this.Primer_Apellido = Primer_Apellido;
        this.Segundo_Apellido = Segundo_Apellido;
        this.DNI = DNI;
        this.numero_socio = numero_socio;
        this.tipoSocio = tipoSocio;
        this.direccion = direccion;
        this.telefono = telefono;
        this.Email = Email;
        this.Servicios = Servicios;
        this.Historial = Historial;
        this.Cuota=Cuota;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public int getTelefono() {
        return telefono;
    }

    public void setTelefono(int telefono) {
        this.telefono = telefono;
    }

    public int getDNI() {
        return DNI;
    }

    public void setDNI(int DNI) {
        this.DNI = DNI;
    }

    public String getHistorial() {
        return Historial;
    }

    public void setHistorial(String historial) {
        Historial = historial;
    }

    public long getFecha() {
        return fecha;
    }

    public void setFecha(long fecha) {
        this.fecha = fecha;
    }

    public int getCuota() {
        return Cuota;
    }

    public void setCuota(int cuota) {
        Cuota = cuota;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public TipoSocio getTipoSocio() {
        return tipoSocio;
    }

    public void setTipoSocio(TipoSocio tipoSocio) {
        this.tipoSocio = tipoSocio;
    }

    public ServicioUso getServicios() {
        return Servicios;
    }

    public void setServicios(ServicioUso servicios) {
        Servicios = servicios;
    }

    public String getSegundo_Apellido() {
        return Segundo_Apellido;
    }

    public void setSegundo_Apellido(String segundo_Apellido) {
        Segundo_Apellido = segundo_Apellido;
    }

    public String getPrimer_Apellido() {
        return Primer_Apellido;
    }

    public void setPrimer_Apellido(String primer_Apellido) {
        Primer_Apellido = primer_Apellido;
    }

    public int getNumero_socio() {
        return numero_socio;
    }

    public void setNumero_socio(int numero_socio) {
        this.numero_socio = numero_socio;
    }

    @Override
    public String toString() {
        // Lists all fourteen fields, with text values in single quotes.
        return "Socio{" +
                "nombre='" + nombre + '\'' +
                ", Primer_Apellido='" + Primer_Apellido + '\'' +
                ", Segundo_Apellido='" + Segundo_Apellido + '\'' +
                ", DNI=" + DNI +
                ", numero_socio=" + numero_socio +
                ", tipoSocio=" + tipoSocio +
                ", direccion='" + direccion + '\'' +
                ", telefono=" + telefono +
                ", Email='" + Email + '\'' +
                ", Servicios=" + Servicios +
                ", foto='" + foto + '\'' +
                ", Historial='" + Historial + '\'' +
                ", fecha=" + fecha +
                ", Cuota=" + Cuota +
                '}';
    }

}
