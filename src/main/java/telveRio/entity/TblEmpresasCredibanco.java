/*
 * Maps one row of the tbl_empresas table to a JPA entity that can also be bound to XML as a root
 * element. A row has a database-generated key, a required code, a primitive active flag and a
 * required creation timestamp. Beyond these it holds nullable text settings, BigInteger amounts,
 * Integer counters and optional Boolean switches. Two one-to-many links reach country and schedule
 * child rows, which own the foreign key and receive every cascaded operation from this entity.
 * equals and hashCode rest only on the key, and the key is null until the insert assigns it, so
 * the hash of a new instance changes once it is saved.
 */
package telveRio.entity;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * JPQL refers to the class name, not the table name, which is why every named query selects from
 * TblEmpresasCredibanco while the rows come from tbl_empresas.
 */
@Entity
@Table(name = "tbl_empresas")
@XmlRootElement
@NamedQueries({
    // Each named query filters by equality on one attribute and binds a parameter named after that
    // attribute, for example createNamedQuery("TblEmpresasCredibanco.findByCodEmpresa") followed
    // by setParameter("codEmpresa", value). None orders its results, and no unique constraint is
    // declared here on any column other than the key, so callers get a list even for code-like
    // fields. Binding null matches no rows, because SQL equality with NULL is never true. The
    // created and updated queries match one exact instant, not a whole day.
    @NamedQuery(name = "TblEmpresasCredibanco.findAll", query = "SELECT t FROM TblEmpresasCredibanco t"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByIdEmpresa", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.idEmpresa = :idEmpresa"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByCodEmpresa", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.codEmpresa = :codEmpresa"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByRazonSocial", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.razonSocial = :razonSocial"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByEstado", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.estado = :estado"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByNit", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.nit = :nit"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByCodigoUnico", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.codigoUnico = :codigoUnico"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByTerminal", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.terminal = :terminal"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByClaveCredibanco", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.claveCredibanco = :claveCredibanco"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByClaveCertificado", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.claveCertificado = :claveCertificado"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByUsuarioCredibanco", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.usuarioCredibanco = :usuarioCredibanco"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByUrlNotificacion", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.urlNotificacion = :urlNotificacion"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByIva", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.iva = :iva"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByBaseDevolucion", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.baseDevolucion = :baseDevolucion"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByUrlRetorno", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.urlRetorno = :urlRetorno"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByTienecvv2", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.tienecvv2 = :tienecvv2"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByLogo", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.logo = :logo"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByLogos", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.logos = :logos"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByCreated", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.created = :created"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByUpdated", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.updated = :updated"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByToken", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.token = :token"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByTrajetaInternacion", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.trajetaInternacion = :trajetaInternacion"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByMontoMin", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.montoMin = :montoMin"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByMontoMax", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.montoMax = :montoMax"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByPagoDia", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.pagoDia = :pagoDia"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByPagoMes", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.pagoMes = :pagoMes"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByNumPagoDia", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.numPagoDia = :numPagoDia"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByNumPagoMes", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.numPagoMes = :numPagoMes"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByPagoAnyo", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.pagoAnyo = :pagoAnyo"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByNumPagoAnyo", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.numPagoAnyo = :numPagoAnyo"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByMontoCliemteDia", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.montoCliemteDia = :montoCliemteDia"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByMontoClienteMes", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.montoClienteMes = :montoClienteMes"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByPaises", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.paises = :paises"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByHorarios", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.horarios = :horarios"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByUsuarioIp", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.usuarioIp = :usuarioIp"),
    @NamedQuery(name = "TblEmpresasCredibanco.findByTiempoBloqueIp", query = "SELECT t FROM TblEmpresasCredibanco t WHERE t.tiempoBloqueIp = :tiempoBloqueIp")})
public class TblEmpresasCredibanco implements Serializable {

    // Fixed value required by Serializable; it does not change when fields are added or removed,
    // so it has to be changed by hand if older serialized forms must be refused.
    private static final long serialVersionUID = 1L;
    // The database assigns the key on insert through an identity column, so an instance built with
    // the no-argument constructor holds null here until persist flushes the insert, after which
    // the generated value is written back into this field.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_empresa")
    private Long idEmpresa;
    // Declared non-optional, like estado and created; together with the key these are exactly the
    // values the four-argument constructor fills.
    @Basic(optional = false)
    @Column(name = "cod_empresa")
    private String codEmpresa;
    @Column(name = "razon_social")
    private String razonSocial;
    // Primitive boolean, so it starts as false and can never be null, unlike the boxed Boolean
    // switches further down; findByEstado therefore always compares against true or false.
    @Basic(optional = false)
    @Column(name = "estado")
    private boolean estado;
    @Column(name = "nit")
    private String nit;
    @Column(name = "codigo_unico")
    private String codigoUnico;
    @Column(name = "terminal")
    private String terminal;
    @Column(name = "clave_credibanco")
    private String claveCredibanco;
    @Column(name = "clave_certificado")
    private String claveCertificado;
    @Column(name = "usuario_credibanco")
    private String usuarioCredibanco;
    @Column(name = "url_notificacion")
    private String urlNotificacion;
    // Boxed Integer columns such as this one can be read back as null, so unboxing one into an int
    // without a check throws NullPointerException.
    @Column(name = "iva")
    private Integer iva;
    @Column(name = "base_devolucion")
    private Integer baseDevolucion;
    @Column(name = "url_retorno")
    private String urlRetorno;
    // Held as an Integer, not a Boolean, so code reading it compares numbers rather than testing a
    // flag.
    @Column(name = "tienecvv2")
    private Integer tienecvv2;
    @Column(name = "logo")
    private String logo;
    @Column(name = "logos")
    private String logos;
    // Required timestamp that keeps both date and time of day; nothing in this class fills it
    // automatically, so the caller must set it before the entity is persisted.
    @Basic(optional = false)
    @Column(name = "created")
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    // Nullable, and like created it changes only through setUpdated, so it holds whatever the
    // caller last wrote.
    @Column(name = "updated")
    @Temporal(TemporalType.TIMESTAMP)
    private Date updated;
    @Column(name = "token")
    private String token;
    @Column(name = "trajeta_internacion")
    private Boolean trajetaInternacion;
    // BigInteger holds whole numbers of any size; compare these amounts with compareTo or equals,
    // because == only tests whether two references are the same object.
    @Column(name = "monto_min")
    private BigInteger montoMin;
    @Column(name = "monto_max")
    private BigInteger montoMax;
    // Boxed Boolean columns have three states: true, false and null for an empty column. A test
    // such as if (getPagoDia()) throws NullPointerException on null, while
    // Boolean.TRUE.equals(getPagoDia()) treats null as false.
    @Column(name = "pago_dia")
    private Boolean pagoDia;
    @Column(name = "pago_mes")
    private Boolean pagoMes;
    @Column(name = "num_pago_dia")
    private Integer numPagoDia;
    @Column(name = "num_pago_mes")
    private Integer numPagoMes;
    @Column(name = "pago_anyo")
    private Boolean pagoAnyo;
    @Column(name = "num_pago_anyo")
    private Integer numPagoAnyo;
    @Column(name = "monto_cliemte_dia")
    private BigInteger montoCliemteDia;
    @Column(name = "monto_cliente_mes")
    private BigInteger montoClienteMes;
    @Column(name = "paises")
    private Boolean paises;
    @Column(name = "horarios")
    private Boolean horarios;
    @Column(name = "usuario_ip")
    private Boolean usuarioIp;
    @Column(name = "tiempo_bloque_ip")
    private Integer tiempoBloqueIp;
    // mappedBy = "idEmpresa" means each RefPaises row keeps the foreign key in its own idEmpresa
    // attribute, so adding an element here without setting that attribute on the child leaves the
    // link unsaved. CascadeType.ALL passes persist, merge, remove, refresh and detach on to every
    // element, so removing a company also removes its country rows.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "idEmpresa")
    private Collection<RefPaises> refPaisesCollection;
    // Follows the same ownership and cascade rules as the country collection, applied to
    // RefHorarios rows.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "idEmpresa")
    private Collection<RefHorarios> refHorariosCollection;

    // JPA needs this constructor to build instances when it reads rows. It leaves both collections
    // and all boxed fields null and estado false.
    public TblEmpresasCredibanco() {
    }

    // Builds an instance that carries only a key. For example, new TblEmpresasCredibanco(7L)
    // equals any other instance with key 7 and hashes to 7, whatever its other fields hold.
    public TblEmpresasCredibanco(Long idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    // Every optional column stays null, and both child collections stay null until they are set or
    // loaded.
    public TblEmpresasCredibanco(Long idEmpresa, String codEmpresa, boolean estado, Date created) {
        this.idEmpresa = idEmpresa;
        this.codEmpresa = codEmpresa;
        this.estado = estado;
        this.created = created;
    }

    public Long getIdEmpresa() {
        return idEmpresa;
    }

    // Changing the key of an instance that already sits in a hash-based collection changes its
    // hashCode, and the collection can then no longer find it.
    public void setIdEmpresa(Long idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public String getCodEmpresa() {
        return codEmpresa;
    }

    public void setCodEmpresa(String codEmpresa) {
        this.codEmpresa = codEmpresa;
    }

    public String getRazonSocial() {
        return razonSocial;
    }

    public void setRazonSocial(String razonSocial) {
        this.razonSocial = razonSocial;
    }

    // Named get rather than is even though it returns a primitive boolean; JavaBeans introspection
    // accepts a get accessor for a boolean property, so bindings still see estado.
    public boolean getEstado() {
        return estado;
    }

    public void setEstado(boolean estado) {
        this.estado = estado;
    }

    public String getNit() {
        return nit;
    }

    public void setNit(String nit) {
        this.nit = nit;
    }

    public String getCodigoUnico() {
        return codigoUnico;
    }

    public void setCodigoUnico(String codigoUnico) {
        this.codigoUnico = codigoUnico;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getClaveCredibanco() {
        return claveCredibanco;
    }

    public void setClaveCredibanco(String claveCredibanco) {
        this.claveCredibanco = claveCredibanco;
    }

    public String getClaveCertificado() {
        return claveCertificado;
    }

    public void setClaveCertificado(String claveCertificado) {
        this.claveCertificado = claveCertificado;
    }

    public String getUsuarioCredibanco() {
        return usuarioCredibanco;
    }

    public void setUsuarioCredibanco(String usuarioCredibanco) {
        this.usuarioCredibanco = usuarioCredibanco;
    }

    public String getUrlNotificacion() {
        return urlNotificacion;
    }

    public void setUrlNotificacion(String urlNotificacion) {
        this.urlNotificacion = urlNotificacion;
    }

    public Integer getIva() {
        return iva;
    }

    public void setIva(Integer iva) {
        this.iva = iva;
    }

    public Integer getBaseDevolucion() {
        return baseDevolucion;
    }

    public void setBaseDevolucion(Integer baseDevolucion) {
        this.baseDevolucion = baseDevolucion;
    }

    public String getUrlRetorno() {
        return urlRetorno;
    }

    public void setUrlRetorno(String urlRetorno) {
        this.urlRetorno = urlRetorno;
    }

    public Integer getTienecvv2() {
        return tienecvv2;
    }

    public void setTienecvv2(Integer tienecvv2) {
        this.tienecvv2 = tienecvv2;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogos() {
        return logos;
    }

    public void setLogos(String logos) {
        this.logos = logos;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Boolean getTrajetaInternacion() {
        return trajetaInternacion;
    }

    public void setTrajetaInternacion(Boolean trajetaInternacion) {
        this.trajetaInternacion = trajetaInternacion;
    }

    public BigInteger getMontoMin() {
        return montoMin;
    }

    public void setMontoMin(BigInteger montoMin) {
        this.montoMin = montoMin;
    }

    public BigInteger getMontoMax() {
        return montoMax;
    }

    public void setMontoMax(BigInteger montoMax) {
        this.montoMax = montoMax;
    }

    public Boolean getPagoDia() {
        return pagoDia;
    }

    public void setPagoDia(Boolean pagoDia) {
        this.pagoDia = pagoDia;
    }

    public Boolean getPagoMes() {
        return pagoMes;
    }

    public void setPagoMes(Boolean pagoMes) {
        this.pagoMes = pagoMes;
    }

    public Integer getNumPagoDia() {
        return numPagoDia;
    }

    public void setNumPagoDia(Integer numPagoDia) {
        this.numPagoDia = numPagoDia;
    }

    public Integer getNumPagoMes() {
        return numPagoMes;
    }

    public void setNumPagoMes(Integer numPagoMes) {
        this.numPagoMes = numPagoMes;
    }

    public Boolean getPagoAnyo() {
        return pagoAnyo;
    }

    public void setPagoAnyo(Boolean pagoAnyo) {
        this.pagoAnyo = pagoAnyo;
    }

    public Integer getNumPagoAnyo() {
        return numPagoAnyo;
    }

    public void setNumPagoAnyo(Integer numPagoAnyo) {
        this.numPagoAnyo = numPagoAnyo;
    }

    public BigInteger getMontoCliemteDia() {
        return montoCliemteDia;
    }

    public void setMontoCliemteDia(BigInteger montoCliemteDia) {
        this.montoCliemteDia = montoCliemteDia;
    }

    public BigInteger getMontoClienteMes() {
        return montoClienteMes;
    }

    public void setMontoClienteMes(BigInteger montoClienteMes) {
        this.montoClienteMes = montoClienteMes;
    }

    public Boolean getPaises() {
        return paises;
    }

    public void setPaises(Boolean paises) {
        this.paises = paises;
    }

    public Boolean getHorarios() {
        return horarios;
    }

    public void setHorarios(Boolean horarios) {
        this.horarios = horarios;
    }

    public Boolean getUsuarioIp() {
        return usuarioIp;
    }

    public void setUsuarioIp(Boolean usuarioIp) {
        this.usuarioIp = usuarioIp;
    }

    public Integer getTiempoBloqueIp() {
        return tiempoBloqueIp;
    }

    public void setTiempoBloqueIp(Integer tiempoBloqueIp) {
        this.tiempoBloqueIp = tiempoBloqueIp;
    }

    // @XmlTransient keeps this collection out of XML output, so marshalling does not follow the
    // link into child rows whose idEmpresa points back at this company.
    @XmlTransient
    public Collection<RefPaises> getRefPaisesCollection() {
        return refPaisesCollection;
    }

    // Replaces the whole collection reference. Because orphanRemoval is left at its default of
    // false, children dropped from a managed collection are not deleted by this mapping.
    public void setRefPaisesCollection(Collection<RefPaises> refPaisesCollection) {
        this.refPaisesCollection = refPaisesCollection;
    }

    // Left out of XML binding for the same reason as the country collection, since each
    // RefHorarios row also refers back through idEmpresa.
    @XmlTransient
    public Collection<RefHorarios> getRefHorariosCollection() {
        return refHorariosCollection;
    }

    // Like setRefPaisesCollection, this only swaps the reference; each child's own idEmpresa still
    // decides which company it is stored under.
    public void setRefHorariosCollection(Collection<RefHorarios> refHorariosCollection) {
        this.refHorariosCollection = refHorariosCollection;
    }

    // Uses nothing but the key, as equals does, so two instances that equals treats as the same
    // always produce the same hash.
    @Override
    public int hashCode() {
        // Starts at zero and adds the key's hash. A null key gives 0, and key 42 gives
        // Long.hashCode(42), which is 42, because the high 32 bits of that long are zero.
        int hash = 0;
        hash += (idEmpresa != null ? idEmpresa.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof TblEmpresasCredibanco)) {
            return false;
        }
        // The instanceof test above also fails for null, so equals(null) has already returned
        // false and this cast cannot throw.
        TblEmpresasCredibanco other = (TblEmpresasCredibanco) object;
        // Traced: key 7 against key 7 passes both tests and reaches true. Key 7 against key 8, or
        // against a null key, fails the equals call and returns false. A null key against key 5
        // fails the first test.
        if ((this.idEmpresa == null && other.idEmpresa != null) || (this.idEmpresa != null && !this.idEmpresa.equals(other.idEmpresa))) {
            return false;
        }
        // Only the keys are compared, so two instances with the same key but different codes or
        // flags are still equal here.
        return true;
    }

    @Override
    public String toString() {
        // Only the key appears in the text. Key 12 produces text ending in "idEmpresa=12 ]", and
        // an unsaved instance shows idEmpresa=null.
        return "telveRio.entity.TblEmpresas[ idEmpresa=" + idEmpresa + " ]";
    }
    
}
