package telveRio.entity;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Entidad Ref_paises, hija de TblEmpresasCredibanco
 */
@Entity
@Table(name = "ref_paises")
public class RefPaises implements Serializable {

    private static final long serialVersionUID = 1L;
    // The key comes from the database on insert, as in the other entities.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_paises")
    private Long idPaises;
    // Owning side of TblEmpresasCredibanco.refPaisesCollection: this field writes id_empresa.
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne(optional = false)
    private TblEmpresasCredibanco idEmpresa;

    public Long getIdPaises() {
        return idPaises;
    }

    public TblEmpresasCredibanco getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(TblEmpresasCredibanco idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the key, as in the other entities.
        int hash = 0;
        hash += (idPaises != null ? idPaises.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RefPaises)) {
            return false;
        }
        RefPaises other = (RefPaises) object;
        // Equal when both keys are null or both are equal, as in the other entities.
        if ((this.idPaises == null && other.idPaises != null) || (this.idPaises != null && !this.idPaises.equals(other.idPaises))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "telveRio.entity.RefPaises[ idPaises=" + idPaises + " ]";
    }

}
