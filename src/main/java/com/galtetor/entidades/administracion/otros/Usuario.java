package com.galtetor.entidades.administracion.otros;

import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.entidades.mcontrol.Mcr_Rol;
import com.galtetor.jpa.entidades.EntidadAdministrativa;

import java.util.List;

import javax.annotation.PostConstruct;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.PostLoad;

import org.apache.commons.lang3.StringUtils;
import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * La clase <code>Usuario</code> permite al usuario del Gestor Documental acceder al mismo.
 * 
 * <p>
 * Una Persona puede tener acceso al Gestor Documental si cuenta con Usuario y contraseña para ingresar al Gestor y posee los permisos respectivos sobre esta, así como los permisos a nivel de Documento sobre Archivos y Grupos documentales.
 */

@Entity
@NamedQueries({
    // This query starts from Grupo and walks its usuariosAsociados, so the membership stored on
    // the Grupo side is what it reads.
    @NamedQuery(
            name = "Usuario.buscarPorGrupo",
            query = "SELECT e FROM Grupo g JOIN g.usuariosAsociados e WHERE g.nombre = :nombre ORDER BY e.nombre"),
    @NamedQuery(
            name = "Usuario.buscarPorRol",
            query = "SELECT e FROM Usuario e WHERE e.rolMArchivo IS NOT NULL AND e.rolMArchivo = :rol ORDER BY e.nombre"),
    @NamedQuery(
            name = "Usuario.buscarParaPrestamos",
            query = "SELECT DISTINCT(u) FROM TipoExpediente te JOIN te.permisoPrestamo pp JOIN pp.grupo g JOIN g.usuariosAsociados u "
    ),
    @NamedQuery(
            name = "Usuario.buscarTodos",
            query = "SELECT e FROM Usuario e"
            ),
            @NamedQuery(
                    name = "Usuario.buscarPorNombreCI",
                    query = "SELECT e FROM Usuario e WHERE e.nombre = :nombre AND e.id != :id ORDER BY e.nombre"),
            @NamedQuery(
                    name = "Usuario.buscarPorNombreCSExcluyente",
                    query = "SELECT e FROM Usuario e WHERE LOWER(e.nombre) LIKE LOWER(:nombre) ORDER BY e.nombre")
    })
public class Usuario extends EntidadAdministrativa 
{

    private static final long serialVersionUID = 1L;
   
    // Each constant is matched to a query by its literal string, not by its own name. Renaming a
    // query string without updating its constant breaks the lookup.
    public static final String BUSCAR_POR_ROL = "Usuario.buscarPorRol";
    public static final String BUSCAR_TODOS = "Usuario.buscarTodos";
    // Resolves to the case-insensitive LIKE query. Callers pass any wildcards inside :nombre
    // themselves.
    public static final String BUSCAR_POR_NOMBRE_CI = "Usuario.buscarPorNombreCSExcluyente";
    // Resolves to the exact-name query that excludes the user with :id. This lets a name be
    // checked for duplicates while editing that same user.
    public static final String BUSCAR_POR_NOMBRE_CS_EX = "Usuario.buscarPorNombreCI";
    public static final String BUSCAR_POR_GRUPO = "Usuario.buscarPorGrupo";
    // Returns each user at most once (DISTINCT) who belongs to a group holding a loan permission
    // on any TipoExpediente.
    public static final String BUSCAR_PARA_PRESTAMO = "Usuario.buscarParaPrestamos";

    
    /**
     * Contraseña del usuario
     */
    @Column(length = 255, nullable = false)
    private byte[] contrasena;
   
    // Primitive and NOT NULL: an unset value persists as false.
    @Column(nullable = false)
    private boolean esAdministrador;

    /**
     * Permiso a nivel de Gestión documental, específicamente en Documentos.
     */
    @Column(length = 255, nullable = true)
    private String rolMDocumentos;

    /**
     * Permiso a nivel de Gestión documental, específicamente en Archivo.
     */
    @Column(length = 255, nullable = true)
    private String rolMArchivo;
    
    /**
     * Permiso a nivel de Gestión documental, específicamente en Cliente.
     */
    @Column(length = 255, nullable = true)
    private String rolMCliente;

    /**
     * Permiso a nivel de Gestión documental, específicamente en Gestión Documental.
     */
    @Column(length = 255, nullable = true)
    private String rolMGestion;

    /**
     * Correo Electrónico del usuario
     */

    @Column(length = 255, nullable = true)
    private String correoElectronico;
    /**
     * Ip de sesión del usuario
     */
    @Column(length = 255, nullable = true)
    private String ipSesion;
    /**
     *  Rol de mControl que el Usuario desempeña.
     */
    @ManyToOne(optional = false)
    private Mcr_Rol rolmControl;
    /**
     * Lista de Grupos a los que está ligado el usuario.
     */
    
    @ManyToMany(mappedBy="usuariosAsociados", fetch=FetchType.LAZY)
    private List<Grupo> gruposAsociados;
    
    // Both join columns are marked insertable and updatable false, so the provider is told not to
    // write them from this side.
    @JsonIgnore
    @ManyToMany
    @JoinTable(name = "expediente_usuario",
        joinColumns = @JoinColumn(name = "usuarioet_id", referencedColumnName = "id", insertable = false, updatable = false),
        inverseJoinColumns = @JoinColumn(name = "expediente_id", referencedColumnName = "id", insertable = false, updatable = false))
    private List<Expediente> expedienteET;

    // Removing a Usuario cascades the removal to its comentarios. Notificaciones and préstamos
    // below have no cascade.
    @JsonIgnore
    @OneToMany( mappedBy="usuario", fetch = FetchType.LAZY, cascade= {CascadeType.REMOVE})
    private List<Comentario> comentariosRealizados;
    
    // mappedBy makes the Notificaciones side the owner. Changing only this list is not persisted.
    @JsonIgnore
    @OneToMany( mappedBy="usuario")
    private List<Notificaciones> notificaciones;

    
	/**
     * Lista de préstamos que ha hecho el usuario  
     */
    @JsonIgnore
    @OneToMany(mappedBy = "usuario", fetch = FetchType.LAZY)
    private List<Prestamo> listaPrestamos;

    /**
     * Procedimiento que inicializa el Usuario apartir de la base de datos
     */
    @PostConstruct
    @PostLoad
    public void inicializar() {
        // Runs after construction and after every load, so these three display attributes are
        // always recomputed from the current field values.
        atributoOpcional1 = correoElectronico;
        // Joins each group's toString() with ", ". For example, groups A and B give "A, B".
        atributoOpcional2 = StringUtils.join(gruposAsociados, ", ");
        // Cuts the joined text to its first 150 characters. A 160-character join keeps characters
        // 0 to 149 only.
        if (atributoOpcional2.length() > 150) {
            atributoOpcional2 = atributoOpcional2.substring(0, 150);
        }
        // A non-null, non-empty session IP counts as "Activo". Both null and "" count as
        // "Inactivo".
        atributoOpcional3 = ipSesion != null && !ipSesion.equals("") ? "Activo" : "Inactivo";
    }

    /**
     * Constructo que crea al usuario
     */
    public Usuario() {
    }

    /**
    * Constructo que crea al usuario con el nombre que le es especificado
    * @param nombre Nombre del Usuario
    */
    public Usuario(String nombre) {
        // nombre is inherited from EntidadAdministrativa. Only the name is set here; the NOT NULL
        // fields contrasena, esAdministrador and rolmControl still need values before persisting.
        this.nombre = nombre;
    }
    
	public boolean isEsAdministrador() {
		return esAdministrador;
	}

	public void setEsAdministrador(boolean esAdministrador) {
		this.esAdministrador = esAdministrador;
	}

	/**
	* Regresa el valor de la propiedad ipSesion.
	* @return el valor de la propiedad.
	*/
	public String getIpSesion() {
		return ipSesion;
	}
	
	/**
	* Asigna el valor a la propiedad ipSesion.
	* @param ipSesion El valor por asignar.
	*/
	public void setIpSesion(String ipSesion) {
		this.ipSesion = ipSesion;
	}


    
	/**
	* Regresa el valor de la propiedad rolMDocumentos.
	* @return el valor de la propiedad.
	*/
	public String getRolMDocumentos() {
		return rolMDocumentos;
	}

	/**
	* Asigna el valor a la propiedad rolMDocumentos.
	* @param rolMDocumentos El valor por asignar.
	*/
	public void setRolMDocumentos(String rolMDocumentos) {
		this.rolMDocumentos = rolMDocumentos;
	}

	/**
	* Regresa el valor de la propiedad rolMArchivo.
	* @return el valor de la propiedad.
	*/
	public String getRolMArchivo() {
		return rolMArchivo;
	}

	/**
	* Asigna el valor a la propiedad rolMArchivo.
	* @param rolMArchivo El valor por asignar.
	*/
	public void setRolMArchivo(String rolMArchivo) {
		this.rolMArchivo = rolMArchivo;
	}

	/**
	* Regresa el valor de la propiedad rolMGestion.
	* @return el valor de la propiedad.
	*/
	public String getRolMGestion() {
		return rolMGestion;
	}

	/**
	* Regresa el valor de la propiedad rolMCliente.
	* @return el valor de la propiedad.
	*/
	public String getRolMCliente() {
		return rolMCliente;
	}

	/**
	* Asigna el valor a la propiedad rolMCliente.
	* @param rolMCliente El valor por asignar.
	*/
	public void setRolMCliente(String rolMCliente) {
		this.rolMCliente = rolMCliente;
	}

	/**
	* Asigna el valor a la propiedad rolMGestion.
	* @param rolMGestion El valor por asignar.
	*/
	public void setRolMGestion(String rolMGestion) {
		this.rolMGestion = rolMGestion;
	}

	/**
	* Regresa el valor de la propiedad gruposAsociados.
	* @return el valor de la propiedad.
	*/
	public List<Grupo> getGruposAsociados() {
		return gruposAsociados;
	}

	/**
	* Asigna el valor a la propiedad gruposAsociados.
	* @param gruposAsociados El valor por asignar.
	*/
	public void setGruposAsociados(List<Grupo> gruposAsociados) {
		// Grupo.usuariosAsociados owns this relation (mappedBy). Membership is stored only when
		// the Grupo side is updated.
		this.gruposAsociados = gruposAsociados;
	}

	/**
	* Regresa el valor de la propiedad contrasena.
	* @return el valor de la propiedad.
	*/
	public byte[] getContrasena() {
		return contrasena;
	}

	/**
	* Asigna el valor a la propiedad contrasena.
	* @param contrasena El valor por asignar.
	*/
	public void setContrasena( byte[] contrasena) {
		this.contrasena = contrasena;
	}

	/**
	* Regresa el valor de la propiedad correoElectronico.
	* @return el valor de la propiedad.
	*/
	public String getCorreoElectronico() {
		return correoElectronico;
	}

	/**
	* Asigna el valor a la propiedad correoElectronico.
	* @param correoElectronico El valor por asignar.
	*/
	public void setCorreoElectronico(String correoElectronico) {
		this.correoElectronico = correoElectronico;
	}

	/**
	* Regresa el valor de la propiedad listaPrestamos.
	* @return el valor de la propiedad.
	*/
	public List<Prestamo> getListaPrestamos() {
		return listaPrestamos;
	}

	/**
	* Asigna el valor a la propiedad listaPrestamos.
	* @param listaPrestamos El valor por asignar.
	*/
	public void setListaPrestamos(List<Prestamo> listaPrestamos) {
		this.listaPrestamos = listaPrestamos;
	}

	/**
	* Regresa el valor de la propiedad rolmControl.
	* @return el valor de la propiedad.
	*/
	public Mcr_Rol getRolmControl() {
		return rolmControl;
	}

	/**
	* Asigna el valor a la propiedad rolmControl.
	* @param rolmControl El valor por asignar.
	*/
	public void setRolmControl(Mcr_Rol rolmControl) {
		this.rolmControl = rolmControl;
	}
	
	/**
	* Regresa el valor de la propiedad expedienteET.
	* @return el valor de la propiedad.
	*/
	public List<Expediente> getExpedienteET() {
		return expedienteET;
	}

	/**
	* Asigna el valor a la propiedad expedienteET.
	* @param expedienteET El valor por asignar.
	*/
	public void setExpedienteET(List<Expediente> expedienteET) {
		this.expedienteET = expedienteET;
	}

	/**
	* Regresa el valor de la propiedad comentariosRealizados.
	* @return el valor de la propiedad.
	*/
	public List<Comentario> getComentariosRealizados() {
		return comentariosRealizados;
	}

	/**
	* Asigna el valor a la propiedad comentariosRealizados.
	* @param comentariosRealizados El valor por asignar.
	*/
	public void setComentariosRealizados(List<Comentario> comentariosRealizados) {
		this.comentariosRealizados = comentariosRealizados;
	}

	/**
	* Regresa el valor de la propiedad notificaciones.
	* @return el valor de la propiedad.
	*/
	public List<Notificaciones> getNotificaciones() {
		return notificaciones;
	}

	/**
	* Asigna el valor a la propiedad notificaciones.
	* @param notificaciones El valor por asignar.
	*/
	public void setNotificaciones(List<Notificaciones> notificaciones) {
		this.notificaciones = notificaciones;
	}
	
	/**
    * Imprime el nombre del usuario
    * @return Nombre del Usuario
    */
   @Override
   public String toString(){
       // Returns null when nombre was never set, for example after the no-argument constructor.
       return nombre;
   }
}
