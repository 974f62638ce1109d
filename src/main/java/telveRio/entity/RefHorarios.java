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
 * Entidad Ref_horarios, hija de TblEmpresasCredibanco
 */
@Entity
@Table(name = "ref_horarios")
public class RefHorarios implements Serializable {

    private static final long serialVersionUID = 1L;
    // The key comes from the database on insert, as in the other entities.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_horario")
    private Long idHorario;
    // Owning side of TblEmpresasCredibanco.refHorariosCollection: this field writes id_empresa.
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne(optional = false)
    private TblEmpresasCredibanco idEmpresa;

    public Long getIdHorario() {
        return idHorario;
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
        hash += (idHorario != null ? idHorario.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RefHorarios)) {
            return false;
        }
        RefHorarios other = (RefHorarios) object;
        // Equal when both keys are null or both are equal, as in the other entities.
        if ((this.idHorario == null && other.idHorario != null) || (this.idHorario != null && !this.idHorario.equals(other.idHorario))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "telveRio.entity.RefHorarios[ idHorario=" + idHorario + " ]";
    }

}
