/*
 * Creates, edits, deletes and reads company rows, keeping their country and schedule children
 * pointed at the owning company. Each public method opens its own EntityManager from the factory
 * and closes it in a finally block, so no persistence context is shared between calls. create and
 * edit swap each child for a reference by id, save the company, then set the child's idEmpresa to
 * it and drop the child from any previous owner's collection. edit and destroy refuse, with
 * IllegalOrphanException, any change that would leave a child without its company, and edit's
 * catch block uses findTblEmpresas to report a missing row.
 */
package telveRio.controller;

import telveRio.controller.exceptions.IllegalOrphanException;
import telveRio.controller.exceptions.NonexistentEntityException;
import telveRio.entity.RefHorarios;
import telveRio.entity.RefPaises;
import telveRio.entity.TblEmpresasCredibanco;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityNotFoundException;
import javax.persistence.Query;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

public class TblEmpresasJpaController implements Serializable {

    public TblEmpresasJpaController(EntityManagerFactory emf) {
        this.emf = emf;
    }
    /**
     * Field initializers run before the constructor body, so this null is overwritten by the
     * factory the constructor stores; getEntityManager needs that factory to be non-null.
     */
    private EntityManagerFactory emf = null;

    /**
     * Returns a new EntityManager on every call; the caller owns it and must close it, as each
     * method here does.
     */
    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    public void create(TblEmpresasCredibanco tblEmpresas) {
        // Null child collections become empty lists, so the attach and ownership loops below run
        // zero times instead of failing.
        if (tblEmpresas.getRefPaisesCollection() == null) {
            tblEmpresas.setRefPaisesCollection(new ArrayList<RefPaises>());
        }
        if (tblEmpresas.getRefHorariosCollection() == null) {
            tblEmpresas.setRefHorariosCollection(new ArrayList<RefHorarios>());
        }
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            // Each child is replaced by a reference obtained by its id from this EntityManager, so
            // the persisted company holds instances of the current persistence context rather than
            // the objects the caller passed in.
            Collection<RefPaises> attachedRefPaisesCollection = new ArrayList<RefPaises>();
            for (RefPaises refPaisesCollectionRefPaisesToAttach : tblEmpresas.getRefPaisesCollection()) {
                refPaisesCollectionRefPaisesToAttach = em.getReference(refPaisesCollectionRefPaisesToAttach.getClass(), refPaisesCollectionRefPaisesToAttach.getIdPaises());
                attachedRefPaisesCollection.add(refPaisesCollectionRefPaisesToAttach);
            }
            tblEmpresas.setRefPaisesCollection(attachedRefPaisesCollection);
            Collection<RefHorarios> attachedRefHorariosCollection = new ArrayList<RefHorarios>();
            for (RefHorarios refHorariosCollectionRefHorariosToAttach : tblEmpresas.getRefHorariosCollection()) {
                refHorariosCollectionRefHorariosToAttach = em.getReference(refHorariosCollectionRefHorariosToAttach.getClass(), refHorariosCollectionRefHorariosToAttach.getIdHorario());
                attachedRefHorariosCollection.add(refHorariosCollectionRefHorariosToAttach);
            }
            tblEmpresas.setRefHorariosCollection(attachedRefHorariosCollection);
            // Persisting before the loops gives the merges below an owner instance to point each
            // child's idEmpresa at.
            em.persist(tblEmpresas);
            // Moves ownership: each child now points at the new company, and if it pointed at
            // another company before, it is removed from that company's collection and that
            // company is merged too, so both sides agree at commit.
            for (RefPaises refPaisesCollectionRefPaises : tblEmpresas.getRefPaisesCollection()) {
                TblEmpresasCredibanco oldIdEmpresaOfRefPaisesCollectionRefPaises = refPaisesCollectionRefPaises.getIdEmpresa();
                refPaisesCollectionRefPaises.setIdEmpresa(tblEmpresas);
                refPaisesCollectionRefPaises = em.merge(refPaisesCollectionRefPaises);
                if (oldIdEmpresaOfRefPaisesCollectionRefPaises != null) {
                    oldIdEmpresaOfRefPaisesCollectionRefPaises.getRefPaisesCollection().remove(refPaisesCollectionRefPaises);
                    oldIdEmpresaOfRefPaisesCollectionRefPaises = em.merge(oldIdEmpresaOfRefPaisesCollectionRefPaises);
                }
            }
            // Same ownership move for the schedule children.
            for (RefHorarios refHorariosCollectionRefHorarios : tblEmpresas.getRefHorariosCollection()) {
                TblEmpresasCredibanco oldIdEmpresaOfRefHorariosCollectionRefHorarios = refHorariosCollectionRefHorarios.getIdEmpresa();
                refHorariosCollectionRefHorarios.setIdEmpresa(tblEmpresas);
                refHorariosCollectionRefHorarios = em.merge(refHorariosCollectionRefHorarios);
                if (oldIdEmpresaOfRefHorariosCollectionRefHorarios != null) {
                    oldIdEmpresaOfRefHorariosCollectionRefHorarios.getRefHorariosCollection().remove(refHorariosCollectionRefHorarios);
                    oldIdEmpresaOfRefHorariosCollectionRefHorarios = em.merge(oldIdEmpresaOfRefHorariosCollectionRefHorarios);
                }
            }
            // Until this commit none of the persist or merge calls reach the database.
            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * Replaces the stored company with the given state. Children may be added but not removed,
     * since a removed child would lose its owner; for example, old countries {A, B} and new {A}
     * add one message for B and throw IllegalOrphanException before anything is merged.
     */
    public void edit(TblEmpresasCredibanco tblEmpresas) throws IllegalOrphanException, NonexistentEntityException, Exception {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            // If no row has this id, find returns null and the next line throws
            // NullPointerException, which the catch block turns into NonexistentEntityException.
            TblEmpresasCredibanco persistentTblEmpresas = em.find(TblEmpresasCredibanco.class, tblEmpresas.getIdEmpresa());
            // Old collections come from the stored row and new ones from the argument; a null new
            // collection throws NullPointerException at its first use, which the catch block then
            // handles.
            Collection<RefPaises> refPaisesCollectionOld = persistentTblEmpresas.getRefPaisesCollection();
            Collection<RefPaises> refPaisesCollectionNew = tblEmpresas.getRefPaisesCollection();
            Collection<RefHorarios> refHorariosCollectionOld = persistentTblEmpresas.getRefHorariosCollection();
            Collection<RefHorarios> refHorariosCollectionNew = tblEmpresas.getRefHorariosCollection();
            // Messages are collected over both collections before throwing, so one exception lists
            // every child that would be orphaned.
            List<String> illegalOrphanMessages = null;
            for (RefPaises refPaisesCollectionOldRefPaises : refPaisesCollectionOld) {
                if (!refPaisesCollectionNew.contains(refPaisesCollectionOldRefPaises)) {
                    if (illegalOrphanMessages == null) {
                        illegalOrphanMessages = new ArrayList<>();
                    }
                    illegalOrphanMessages.add("You must retain RefPaises " + refPaisesCollectionOldRefPaises + " since its idEmpresa field is not nullable.");
                }
            }
            for (RefHorarios refHorariosCollectionOldRefHorarios : refHorariosCollectionOld) {
                if (!refHorariosCollectionNew.contains(refHorariosCollectionOldRefHorarios)) {
                    if (illegalOrphanMessages == null) {
                        illegalOrphanMessages = new ArrayList<>();
                    }
                    illegalOrphanMessages.add("You must retain RefHorarios " + refHorariosCollectionOldRefHorarios + " since its idEmpresa field is not nullable.");
                }
            }
            if (illegalOrphanMessages != null) {
                throw new IllegalOrphanException(illegalOrphanMessages);
            }
            // New children are swapped for references by id, as in create, before the company is
            // merged.
            Collection<RefPaises> attachedRefPaisesCollectionNew = new ArrayList<>();
            for (RefPaises refPaisesCollectionNewRefPaisesToAttach : refPaisesCollectionNew) {
                refPaisesCollectionNewRefPaisesToAttach = em.getReference(refPaisesCollectionNewRefPaisesToAttach.getClass(), refPaisesCollectionNewRefPaisesToAttach.getIdPaises());
                attachedRefPaisesCollectionNew.add(refPaisesCollectionNewRefPaisesToAttach);
            }
            refPaisesCollectionNew = attachedRefPaisesCollectionNew;
            tblEmpresas.setRefPaisesCollection(refPaisesCollectionNew);
            Collection<RefHorarios> attachedRefHorariosCollectionNew = new ArrayList<>();
            for (RefHorarios refHorariosCollectionNewRefHorariosToAttach : refHorariosCollectionNew) {
                refHorariosCollectionNewRefHorariosToAttach = em.getReference(refHorariosCollectionNewRefHorariosToAttach.getClass(), refHorariosCollectionNewRefHorariosToAttach.getIdHorario());
                attachedRefHorariosCollectionNew.add(refHorariosCollectionNewRefHorariosToAttach);
            }
            refHorariosCollectionNew = attachedRefHorariosCollectionNew;
            tblEmpresas.setRefHorariosCollection(refHorariosCollectionNew);
            // merge returns the managed copy; the reassignment makes the ownership updates below
            // point children at that copy, not at the argument.
            tblEmpresas = em.merge(tblEmpresas);
            // Only children absent from the old collection are touched; children present in both
            // collections are left as they are.
            for (RefPaises refPaisesCollectionNewRefPaises : refPaisesCollectionNew) {
                if (!refPaisesCollectionOld.contains(refPaisesCollectionNewRefPaises)) {
                    TblEmpresasCredibanco oldIdEmpresaOfRefPaisesCollectionNewRefPaises = refPaisesCollectionNewRefPaises.getIdEmpresa();
                    refPaisesCollectionNewRefPaises.setIdEmpresa(tblEmpresas);
                    refPaisesCollectionNewRefPaises = em.merge(refPaisesCollectionNewRefPaises);
                    // The equals check skips the removal when the previous owner is this same
                    // company, so its own new collection is not trimmed.
                    if (oldIdEmpresaOfRefPaisesCollectionNewRefPaises != null && !oldIdEmpresaOfRefPaisesCollectionNewRefPaises.equals(tblEmpresas)) {
                        oldIdEmpresaOfRefPaisesCollectionNewRefPaises.getRefPaisesCollection().remove(refPaisesCollectionNewRefPaises);
                        oldIdEmpresaOfRefPaisesCollectionNewRefPaises = em.merge(oldIdEmpresaOfRefPaisesCollectionNewRefPaises);
                    }
                }
            }
            for (RefHorarios refHorariosCollectionNewRefHorarios : refHorariosCollectionNew) {
                if (!refHorariosCollectionOld.contains(refHorariosCollectionNewRefHorarios)) {
                    TblEmpresasCredibanco oldIdEmpresaOfRefHorariosCollectionNewRefHorarios = refHorariosCollectionNewRefHorarios.getIdEmpresa();
                    refHorariosCollectionNewRefHorarios.setIdEmpresa(tblEmpresas);
                    refHorariosCollectionNewRefHorarios = em.merge(refHorariosCollectionNewRefHorarios);
                    if (oldIdEmpresaOfRefHorariosCollectionNewRefHorarios != null && !oldIdEmpresaOfRefHorariosCollectionNewRefHorarios.equals(tblEmpresas)) {
                        oldIdEmpresaOfRefHorariosCollectionNewRefHorarios.getRefHorariosCollection().remove(refHorariosCollectionNewRefHorarios);
                        oldIdEmpresaOfRefHorariosCollectionNewRefHorarios = em.merge(oldIdEmpresaOfRefHorariosCollectionNewRefHorarios);
                    }
                }
            }
            em.getTransaction().commit();
        } catch (Exception ex) {
            String msg = ex.getLocalizedMessage();
            // A NullPointerException or an exception with an empty message triggers the existence
            // lookup. Any other exception is rethrown unchanged.
            if (ex instanceof NullPointerException || msg == null || msg.length() == 0) {
                Long id = tblEmpresas.getIdEmpresa();
                if (findTblEmpresas(id) == null) {
                    throw new NonexistentEntityException("The tblEmpresas with id " + id + " no longer exists.");
                }
            }
            // Also reached when the lookup finds the row, so a NullPointerException from a null
            // new collection on an existing company propagates as it is.
            throw ex;
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * Deletes only a company with no country and no schedule children; each child adds one
     * message, so a company with two countries and one schedule fails with three messages.
     */
    public void destroy(Long id) throws IllegalOrphanException, NonexistentEntityException {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            TblEmpresasCredibanco tblEmpresas;
            try {
                // getReference may throw EntityNotFoundException here or on first access to the
                // reference, so the getter call sits inside this try and a failure on access is
                // caught too; both cases become NonexistentEntityException.
                tblEmpresas = em.getReference(TblEmpresasCredibanco.class, id);
                tblEmpresas.getIdEmpresa();
            } catch (EntityNotFoundException enfe) {
                throw new NonexistentEntityException("The tblEmpresas with id " + id + " no longer exists.", enfe);
            }
            List<String> illegalOrphanMessages = null;
            Collection<RefPaises> refPaisesCollectionOrphanCheck = tblEmpresas.getRefPaisesCollection();
            for (RefPaises refPaisesCollectionOrphanCheckRefPaises : refPaisesCollectionOrphanCheck) {
                if (illegalOrphanMessages == null) {
                    illegalOrphanMessages = new ArrayList<>();
                }
                illegalOrphanMessages.add("This TblEmpresas (" + tblEmpresas + ") cannot be destroyed since the RefPaises " + refPaisesCollectionOrphanCheckRefPaises + " in its refPaisesCollection field has a non-nullable idEmpresa field.");
            }
            Collection<RefHorarios> refHorariosCollectionOrphanCheck = tblEmpresas.getRefHorariosCollection();
            for (RefHorarios refHorariosCollectionOrphanCheckRefHorarios : refHorariosCollectionOrphanCheck) {
                if (illegalOrphanMessages == null) {
                    illegalOrphanMessages = new ArrayList<>();
                }
                illegalOrphanMessages.add("This TblEmpresas (" + tblEmpresas + ") cannot be destroyed since the RefHorarios " + refHorariosCollectionOrphanCheckRefHorarios + " in its refHorariosCollection field has a non-nullable idEmpresa field.");
            }
            if (illegalOrphanMessages != null) {
                throw new IllegalOrphanException(illegalOrphanMessages);
            }
            // Reached only when both child collections are empty.
            em.remove(tblEmpresas);
            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    public List<TblEmpresasCredibanco> findTblEmpresasEntities() {
        // With all set to true the -1 limits are never applied, so every row is returned.
        return findTblEmpresasEntities(true, -1, -1);
    }

    /**
     * Paging: maxResults 10 and firstResult 20 skip 20 rows and return at most 10. No ORDER BY is
     * set, so which rows fall in a page depends on the order the database returns them in.
     */
    public List<TblEmpresasCredibanco> findTblEmpresasEntities(int maxResults, int firstResult) {
        return findTblEmpresasEntities(false, maxResults, firstResult);
    }

    private List<TblEmpresasCredibanco> findTblEmpresasEntities(boolean all, int maxResults, int firstResult) {
        EntityManager em = getEntityManager();
        try {
            CriteriaQuery cq = em.getCriteriaBuilder().createQuery();
            cq.select(cq.from(TblEmpresasCredibanco.class));
            Query q = em.createQuery(cq);
            if (!all) {
                q.setMaxResults(maxResults);
                q.setFirstResult(firstResult);
            }
            return q.getResultList();
        } finally {
            em.close();
        }
    }

    /**
     * Returns null when no row has the id, which edit relies on to report a vanished company; a
     * null id makes find throw IllegalArgumentException.
     */
    public TblEmpresasCredibanco findTblEmpresas(Long id) {
        EntityManager em = getEntityManager();
        try {
            return em.find(TblEmpresasCredibanco.class, id);
        } finally {
            em.close();
        }
    }

    public int getTblEmpresasCount() {
        EntityManager em = getEntityManager();
        try {
            CriteriaQuery cq = em.getCriteriaBuilder().createQuery();
            Root<TblEmpresasCredibanco> rt = cq.from(TblEmpresasCredibanco.class);
            cq.select(em.getCriteriaBuilder().count(rt));
            Query q = em.createQuery(cq);
            // COUNT yields a Long; intValue narrows it, so a count above Integer.MAX_VALUE would
            // wrap.
            return ((Long) q.getSingleResult()).intValue();
        } finally {
            em.close();
        }
    }

}
