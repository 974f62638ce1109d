package telveRio.controller;

import telveRio.controller.exceptions.NonexistentEntityException;
import telveRio.entity.TblTransaccionesCredibanco;

import java.io.Serializable;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityNotFoundException;
import javax.persistence.NoResultException;
import javax.persistence.Query;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

/**
 * Queries, find and count all run on the EntityManager held in the field em, which the constructor
 * creates. The edit and destroy methods close that EntityManager and replace it with a new one, so
 * later queries use the newer one.
 */
public class TblTransaccionesCredibancoJpaController implements Serializable {

    private EntityManagerFactory emf = null;
    EntityManager em = null;

    public TblTransaccionesCredibancoJpaController(EntityManagerFactory emf) {
        this.emf = emf;
        this.em = getEntityManager();
    }

    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    /**
     * Uses a local EntityManager, separate from the field, so the shared one is left untouched.
     * The local one is closed at the end, and a transaction a failure leaves open is rolled back.
     */
    public void create(TblTransaccionesCredibanco tblTransaccionesCredibanco) {
        EntityManager em = getEntityManager();
        try {
            em.getTransaction().begin();
            em.persist(tblTransaccionesCredibanco);
            em.getTransaction().commit();
        } finally {
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            em.close();
        }
    }

    /**
     * Same parameters as getInfoTransaccionXIdTransaccionAndEmpresa, but only approved estado codes
     * match. Returns null when no row matches. More than one match throws NonUniqueResultException.
     */
    public TblTransaccionesCredibanco getInfoTransaccionOkXIdTransaccionAndEmpresa(Long idTransaccion, String codEmpresa) {
        try {
            Query q = em.createNamedQuery("TransaccionOkIdTransaccionAndEmpresa", TblTransaccionesCredibanco.class);
            q.setParameter("idTransaccion", idTransaccion);
            q.setParameter("codEmpresa", codEmpresa);
            return (TblTransaccionesCredibanco) q.getSingleResult();
        } catch (NoResultException ex) {
            return null;
        }
    }

    public TblTransaccionesCredibanco getInfoTransaccionXIdTransaccionAndEmpresa(Long idTransaccion, String codEmpresa) {
        try {
            Query q = em.createNamedQuery("TransaccionIdTransaccionAndEmpresa", TblTransaccionesCredibanco.class);
            q.setParameter("idTransaccion", idTransaccion);
            q.setParameter("codEmpresa", codEmpresa);
            return (TblTransaccionesCredibanco) q.getSingleResult();
        } catch (NoResultException ex) {
            return null;
        }
    }
    
    /**
     * Reads the single row from ActualizarEstadoEnviadoXIdTransaccion, or returns null when no row
     * matches.
     */
    public TblTransaccionesCredibanco setOkEstadoEnvioXIdTransaccion(Long idTransaccion) {
        try {
            Query q = em.createNamedQuery("ActualizarEstadoEnviadoXIdTransaccion", TblTransaccionesCredibanco.class);
            q.setParameter("idTransaccion", idTransaccion);
            return (TblTransaccionesCredibanco) q.getSingleResult();
        } catch (NoResultException ex) {
            return null;
        }
    }

    public List<TblTransaccionesCredibanco> getInfoTransaccionesXEmpresa(String codEmpresa) {
        try {
            Query q = em.createNamedQuery("TransaccionesPendientesEnviarXEmpresas", TblTransaccionesCredibanco.class);
            q.setParameter("codEmpresa", codEmpresa);
            return q.getResultList();
        } catch (NoResultException ex) {
            return null;
        }
    }

    /**
     * Closes the field em and replaces it, so queries after an edit run on this new EntityManager.
     * The caller's object is not made managed; merge copies its state. A failed edit is rolled back.
     */
    public void edit(TblTransaccionesCredibanco tblTransaccionesCredibanco) throws NonexistentEntityException, Exception {
        try {
            if (em.isOpen()) {
                em.close();
            }
            em = getEntityManager();
            em.getTransaction().begin();
            tblTransaccionesCredibanco = em.merge(tblTransaccionesCredibanco);
            em.getTransaction().commit();
        } catch (Exception ex) {
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            String msg = ex.getLocalizedMessage();
            // An empty message triggers a find on the field em. A missing row is reported as
            // NonexistentEntityException; any other exception is rethrown.
            if (msg == null || msg.length() == 0) {
                Long id = tblTransaccionesCredibanco.getIdTransaccion();
                if (findTblTransaccionesCredibanco(id) == null) {
                    throw new NonexistentEntityException("The tblTransaccionesCredibanco with id " + id + " no longer exists.");
                }
            }
            throw ex;
        } 
    }

    public void destroy(Long id) throws NonexistentEntityException {
        // Closes and replaces the field em, just as edit does.
        if (em.isOpen()) {
            em.close();
        }
        em = getEntityManager();
        em.getTransaction().begin();
        TblTransaccionesCredibanco tblTransaccionesCredibanco;
        try {
            tblTransaccionesCredibanco = em.getReference(TblTransaccionesCredibanco.class, id);
            tblTransaccionesCredibanco.getIdTransaccion();
        } catch (EntityNotFoundException enfe) {
            em.getTransaction().rollback();
            throw new NonexistentEntityException("The tblTransaccionesCredibanco with id " + id + " no longer exists.", enfe);
        }
        em.remove(tblTransaccionesCredibanco);
        em.getTransaction().commit();
    }

    public List<TblTransaccionesCredibanco> findTblTransaccionesCredibancoEntities() {
        return findTblTransaccionesCredibancoEntities(true, -1, -1);
    }

    public List<TblTransaccionesCredibanco> findTblTransaccionesCredibancoEntities(int maxResults, int firstResult) {
        return findTblTransaccionesCredibancoEntities(false, maxResults, firstResult);
    }

    private List<TblTransaccionesCredibanco> findTblTransaccionesCredibancoEntities(boolean all, int maxResults, int firstResult) {
        CriteriaQuery cq = em.getCriteriaBuilder().createQuery();
        cq.select(cq.from(TblTransaccionesCredibanco.class));
        Query q = em.createQuery(cq);
        if (!all) {
            q.setMaxResults(maxResults);
            q.setFirstResult(firstResult);
        }
        return q.getResultList();

    }

    public TblTransaccionesCredibanco findTblTransaccionesCredibanco(Long id) {
        return em.find(TblTransaccionesCredibanco.class, id);
    }

    public int getTblTransaccionesCredibancoCount() {
        CriteriaQuery cq = em.getCriteriaBuilder().createQuery();
        Root<TblTransaccionesCredibanco> rt = cq.from(TblTransaccionesCredibanco.class);
        cq.select(em.getCriteriaBuilder().count(rt));
        Query q = em.createQuery(cq);
        // JPA returns the count as a Long, which is narrowed with intValue.
        return ((Long) q.getSingleResult()).intValue();

    }

    /**
     * Closes only the EntityManager currently held in the field. After this, methods that use the
     * field throw IllegalStateException until edit or destroy replaces it.
     */
    public void cerrar() {

        em.close();
    }

}
