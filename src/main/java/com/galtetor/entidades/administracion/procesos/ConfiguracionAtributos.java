package com.galtetor.entidades.administracion.procesos;

import com.galtetor.entidades.administracion.estados.TipoAtributos;
import com.galtetor.entidades.administracion.estados.WebService;
import com.galtetor.entidades.administracion.funcionales.TablaFuncional;
import com.galtetor.entidades.administracion.otros.GruposConf;
import com.galtetor.jpa.entidades.Entidad;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

/**
 * Display and validation settings for one attribute. Numeric and size values are kept as strings,
 * so any consumer must parse them. Several getters substitute defaults when the column is null or
 * empty.
 */
@Entity
public class ConfiguracionAtributos extends Entidad {
    @Column
    @Basic
    private String nombreConfiguracion;
    
    @Column
    @Basic
    private Boolean esObligatorio;
    
    /**
     * Stored as text. "0" is used when the value is null or empty, so a parser never gets an empty
     * value through the getter.
     */
    @Basic
    @Column
    private String cantidadDecimales;
    
    @Basic
    @Column
    private String formatoFecha;
    
    @Basic
    @Column
    private String validacionString;
    
    @Basic
    @Column
    private String fechaMaxima;
    
    @Basic
    @Column
    private String fechaMinima;
    
    @Basic
    @Column
    private String separadorDecimal;
    
    @Basic
    @Column
    private String separadorMiles;
    
    /**
     * Read with the default "999999999.99" (nine integer digits, two decimals). That default
     * always uses ".", whatever separadorDecimal holds.
     */
    @Basic
    @Column
    private String valorMaximo;
    
    @Basic
    @Column
    private String ancho;
    
    @Basic
    @Column
    private String alto;
    
    @Basic
    @Column
    private String mensajeValidacion;
    
    @Basic
    @Column
    private String colSpan;
    
    @Basic
    @Column
    private String rowSpan;
    
    @ManyToOne
    private GruposConf configuracionUtilizada;
    
    @OneToOne
    private Atributos query;
    
    /**
     * Has no mappedBy, so this is the owning side and the provider keeps the links in a join
     * table.
     */
    @OneToMany
    private List<Atributos> atributosUtilizados;
    
    /**
     * Stored by constant name. Renaming a constant of the enum leaves existing rows unreadable.
     */
    @Enumerated(EnumType.STRING)
    private WebService servicioUtilizado;
    
    /**
     * Also stored by name and required by the column, so a null value fails on insert or update.
     */
    @Enumerated(EnumType.STRING)
    @Column(nullable = false)
    private TipoAtributos tipoAtributo;
    
    @ManyToOne
    private TablaFuncional tablaFuncional;

    /**
     * Determina si el valor que se registra en este atributo es oblgatorio colocarlo.
     * 
     * @return 
     */
    public Boolean getEsObligatorio() {
        // The default is written into the field, not only returned. On a managed instance it
        // becomes part of the persisted state at the next flush.
        if (null == esObligatorio) {
            esObligatorio = Boolean.FALSE;
        }
        return esObligatorio;
    }

    public void setEsObligatorio(Boolean esObligatorio) {
        this.esObligatorio = esObligatorio;
    }

    /**
     * Cantidad de decimales que se desea mostrar en valores numericos. Valor por defecto de 0.
     * 
     * @return 
     */
    public String getCantidadDecimales() {
        // As with esObligatorio, the "0" default is stored into the field.
        if (null == cantidadDecimales || cantidadDecimales.isEmpty()) {
            cantidadDecimales = "0";
        }
        return cantidadDecimales;
    }

    public void setCantidadDecimales(String cantidadDecimales) {
        // Null and empty both become "0", so this setter never leaves the field empty.
        if (null != cantidadDecimales && !cantidadDecimales.isEmpty()) {
            this.cantidadDecimales = cantidadDecimales;
        } else {
            this.cantidadDecimales = "0";
        }
    }

    /**
     * Formato de fecha en el que se desea mostrar al usuario dicho valor. Valor por defecto: dd/MM/yyyy hh:mm a
     * 
     * @return String
     */
    public String getFormatoFecha() {
        // "hh" is the 12-hour clock and "a" the AM/PM marker, so 14:30 shows as 02:30 PM. The
        // default is stored into the field.
        if (null == formatoFecha || formatoFecha.isEmpty()) {
            formatoFecha = "dd/MM/yyyy hh:mm a";
        }
        return formatoFecha;
    }

    public void setFormatoFecha(String formatoFecha) {
        // Null and empty revert to the default pattern instead of clearing it.
        if (null != formatoFecha && !formatoFecha.isEmpty()) {
            this.formatoFecha = formatoFecha;
        } else {
            this.formatoFecha = "dd/MM/yyyy hh:mm a";
        }
    }

    /**
     * la expresion regular utilizada para validar los datos ingresados al atributo.
     * 
     * @return String
     */
    public String getValidacionString() {
        return validacionString;
    }

    public void setValidacionString(String validacionString) {
        this.validacionString = validacionString;
    }

    /**
     * Indica la fecha maxima que se puede introducir a una fecha.
     * 
     * @return String
     */
    public String getFechaMaxima() {
        return fechaMaxima;
    }

    public void setFechaMaxima(String fechaMaxima) {
        this.fechaMaxima = fechaMaxima;
    }

    /**
     * Indica la fecha minima que se puede introducir a un atributo tipo fecha.
     * 
     * @return String
     */
    public String getFechaMinima() {
        return fechaMinima;
    }

    public void setFechaMinima(String fechaMinima) {
        this.fechaMinima = fechaMinima;
    }

    /**
     * Define el separador de miles y separador de decimales que sea o mas utilizado por el usuario en su organizacion.
     * 
     * @return String
     */
    public String getSeparadorDecimal() {
        // Unlike the getters above, this default is only returned and the field stays null.
        if (null == separadorDecimal || separadorDecimal.isEmpty()) {
            return ".";
        }
        return separadorDecimal;
    }

    public void setSeparadorDecimal(String separadorDecimal) {
        this.separadorDecimal = separadorDecimal;
    }

    public String getSeparadorMiles() {
        return separadorMiles;
    }

    public void setSeparadorMiles(String separadorMiles) {
        this.separadorMiles = separadorMiles;
    }

    /**
     * El valor m√°ximo permitido para un objeto que es numerico.
     * 
     * @return String
     */
    public String getValorMaximo() {
        if (null == valorMaximo || valorMaximo.isEmpty()) {
            return "999999999.99";
        }
        return valorMaximo;
    }

    public void setValorMaximo(String valorMaximo) {
        this.valorMaximo = valorMaximo;
    }

    /**
     * Las medida en pixles del ancho que tendra el componente a mostrarse.
     * 
     * @return String
     */
    public String getAncho() {
        // The default of 200 is returned without being stored.
        if (null == ancho || ancho.isEmpty()) {
            return "200";
        }
        return ancho;
    }

    public void setAncho(String ancho) {
        this.ancho = ancho;
    }

    /**
     * Las medida en pixles del alto que tendra el componente a mostrarse.
     * 
     * @return String
     */
    public String getAlto() {
        // The default of 50 is returned without being stored.
        if (null == alto || alto.isEmpty()) {
            return "50";
        }
        return alto;
    }

    public void setAlto(String alto) {
        this.alto = alto;
    }

    /**
     * El mensaje que se mostrara al usuario cuando no cumple con las validaciones que se le establecieron.
     * 
     * @return String.
     */
    public String getMensajeValidacion() {
        return mensajeValidacion;
    }

    public void setMensajeValidacion(String mensajeValidacion) {
        this.mensajeValidacion = mensajeValidacion;
    }

    /**
     * El numero de celdas horizontalmente que ocupara el atributo
     * 
     * @return String
     */
    public String getColSpan() {
        // A null or empty span counts as one cell, and the field is left untouched.
        if (null == colSpan || colSpan.isEmpty()) {
            return "1";
        }
        return colSpan;
    }

    public void setColSpan(String colSpan) {
        this.colSpan = colSpan;
    }

    /**
     * El numero de celdas verticalmente que ocupara el atributo
     * 
     * @return String
     */
    public String getRowSpan() {
        if (null == rowSpan || rowSpan.isEmpty()) {
            return "1";
        }
        return rowSpan;
    }

    public void setRowSpan(String rowSpan) {
        this.rowSpan = rowSpan;
    }

    public String getNombreConfiguracion() {
        // Returns an empty string instead of null. An empty stored value passes through unchanged.
        if (null == nombreConfiguracion) {
            return "";
        }
        return nombreConfiguracion;
    }

    public void setNombreConfiguracion(String nombreConfiguracion) {
        this.nombreConfiguracion = nombreConfiguracion;
    }

    public GruposConf getConfiguracionUtilizada() {
        return configuracionUtilizada;
    }

    public void setConfiguracionUtilizada(GruposConf configuracionUtilizada) {
        this.configuracionUtilizada = configuracionUtilizada;
    }

    public Atributos getQuery() {
        return query;
    }

    public void setQuery(Atributos query) {
        this.query = query;
    }

    public WebService getServicioUtilizado() {
        return servicioUtilizado;
    }

    public void setServicioUtilizado(WebService servicioUtilizado) {
        this.servicioUtilizado = servicioUtilizado;
    }

    public List<Atributos> getAtributosUtilizados() {
        return atributosUtilizados;
    }

    public void setAtributosUtilizados(List<Atributos> atributosUtilizados) {
        this.atributosUtilizados = atributosUtilizados;
    }

    public TipoAtributos getTipoAtributo() {
        return tipoAtributo;
    }

    public void setTipoAtributo(TipoAtributos tipoAtributo) {
        this.tipoAtributo = tipoAtributo;
    }

    public TablaFuncional getTablaFuncional() {
        return tablaFuncional;
    }

    public void setTablaFuncional(TablaFuncional tablaFuncional) {
        this.tablaFuncional = tablaFuncional;
    }
}
