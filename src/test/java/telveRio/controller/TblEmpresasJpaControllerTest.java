/*
 * Checks TblEmpresasJpaController against the telveRioPU database, with companies that carry a
 * per-instance code. crear inserts a company and records its id, and borrar removes every recorded
 * company that is still present. guardarHijos adds one RefPaises and one RefHorarios row to a
 * company. leerDeLaBase clears the shared cache before reading, so assertions made through it see
 * stored rows and not cached objects. The tests cover moving a child between companies on create,
 * refusing edits and deletes that would orphan children, paging and counting, a named query, and
 * XML output.
 */
package telveRio.controller;

import static org.junit.Assert.*;

import telveRio.controller.exceptions.IllegalOrphanException;
import telveRio.controller.exceptions.NonexistentEntityException;
import telveRio.entity.RefHorarios;
import telveRio.entity.RefPaises;
import telveRio.entity.TblEmpresasCredibanco;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.xml.bind.JAXBContext;

import org.junit.After;
import org.junit.Test;

/**
 * TblEmpresasJpaController against the telverio database. Each test makes its own companies and
 * removes them with their children.
 */
public class TblEmpresasJpaControllerTest {

    /**
     * Static, so one factory and its shared cache serve all tests; this is why leerDeLaBase has to
     * evict before reading.
     */
    private static final EntityManagerFactory emf = Persistence.createEntityManagerFactory("telveRioPU");
    private final TblEmpresasJpaController controlador = new TblEmpresasJpaController(emf);
    /**
     * nanoTime modulo 10^9 keeps at most nine digits: 12345678901234 gives 678901234, so the code
     * is "e678901234".
     */
    private final String codEmpresa = "e" + System.nanoTime() % 1000000000L;
    private final List<Long> creadas = new ArrayList<>();

    /**
     * A null id leaves the key to the database; create is expected to fill getIdEmpresa, which is
     * recorded for borrar.
     */
    private TblEmpresasCredibanco crear() {
        TblEmpresasCredibanco empresa = new TblEmpresasCredibanco(null, codEmpresa, true, new Date());
        controlador.create(empresa);
        creadas.add(empresa.getIdEmpresa());
        return empresa;
    }

    // Stores a RefPaises and a RefHorarios of the company, and adds them to its collections as the
    // controller does, so the shared cache sees them too.
    private void guardarHijos(Long idEmpresa) {
        EntityManager em = emf.createEntityManager();
        // Both children are written in one transaction and take the company's id_empresa when it
        // commits.
        em.getTransaction().begin();
        TblEmpresasCredibanco empresa = em.find(TblEmpresasCredibanco.class, idEmpresa);
        RefPaises pais = new RefPaises();
        pais.setIdEmpresa(empresa);
        em.persist(pais);
        empresa.getRefPaisesCollection().add(pais);
        RefHorarios horario = new RefHorarios();
        horario.setIdEmpresa(empresa);
        em.persist(horario);
        empresa.getRefHorariosCollection().add(horario);
        em.getTransaction().commit();
        em.close();
    }

    // Reads the company from the database, past the shared cache.
    private TblEmpresasCredibanco leerDeLaBase(Long idEmpresa) {
        // evictAll empties the whole shared cache, not only this company; findTblEmpresas then
        // returns null when no row exists, as destroySoloBorraEmpresasSinHijos relies on.
        emf.getCache().evictAll();
        return controlador.findTblEmpresas(idEmpresa);
    }

    @After
    public void borrar() {
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        for (Long id : creadas) {
            // find yields null for a company the test already destroyed, and the check skips it.
            TblEmpresasCredibanco empresa = em.find(TblEmpresasCredibanco.class, id);
            if (empresa != null) {
                em.remove(empresa);
            }
        }
        em.getTransaction().commit();
        em.close();
    }

    @Test
    public void createGuardaLaEmpresaYSeLlevaLosHijosDeOtra() {
        TblEmpresasCredibanco anterior = crear();
        assertEquals(codEmpresa, leerDeLaBase(anterior.getIdEmpresa()).getCodEmpresa());
        guardarHijos(anterior.getIdEmpresa());
        // Takes a child that already belongs to anterior, to hand it to a second company.
        RefPaises pais = controlador.findTblEmpresas(anterior.getIdEmpresa()).getRefPaisesCollection().iterator().next();
        TblEmpresasCredibanco nueva = new TblEmpresasCredibanco(null, codEmpresa, true, new Date());
        nueva.setRefPaisesCollection(new ArrayList<>(Arrays.asList(pais)));
        // create is expected to move the listed child over: the child leaves anterior's collection
        // and is stored under nueva.
        controlador.create(nueva);
        creadas.add(nueva.getIdEmpresa());
        // Read without eviction, this checks the cached or in-memory view; the two reads after
        // eviction check the stored rows.
        assertFalse(controlador.findTblEmpresas(anterior.getIdEmpresa()).getRefPaisesCollection().contains(pais));
        assertTrue(leerDeLaBase(nueva.getIdEmpresa()).getRefPaisesCollection().contains(pais));
        assertFalse(leerDeLaBase(anterior.getIdEmpresa()).getRefPaisesCollection().contains(pais));
    }

    @Test
    public void editGuardaLosCambiosYNoDejaHuerfanos() throws Exception {
        TblEmpresasCredibanco empresa = crear();
        empresa.setRazonSocial("Nueva razon");
        controlador.edit(empresa);
        assertEquals("Nueva razon", leerDeLaBase(empresa.getIdEmpresa()).getRazonSocial());

        guardarHijos(empresa.getIdEmpresa());
        TblEmpresasCredibanco conHijos = controlador.findTblEmpresas(empresa.getIdEmpresa());
        // A child's toString gives text such as "telveRio.entity.RefPaises[ idPaises=7 ]", which
        // is then searched for inside the orphan messages.
        String pais = conHijos.getRefPaisesCollection().iterator().next().toString();
        String horario = conHijos.getRefHorariosCollection().iterator().next().toString();
        // Emptying both collections would strand children whose idEmpresa cannot be null, so edit
        // must refuse, with the RefPaises message first and the RefHorarios message second.
        conHijos.setRefPaisesCollection(new ArrayList<>());
        conHijos.setRefHorariosCollection(new ArrayList<>());
        IllegalOrphanException huerfanos = assertThrows(IllegalOrphanException.class, () -> controlador.edit(conHijos));
        assertEquals(2, huerfanos.getMessages().size());
        assertTrue(huerfanos.getMessages().get(0).contains(pais));
        assertTrue(huerfanos.getMessages().get(1).contains(horario));
        // The refused edit changed nothing in the database: the RefPaises child is still stored.
        assertEquals(1, leerDeLaBase(empresa.getIdEmpresa()).getRefPaisesCollection().size());

        // Empty collections mean nothing can be orphaned, so the only failure left is the missing
        // row with id -1.
        TblEmpresasCredibanco inexistente = new TblEmpresasCredibanco(-1L, codEmpresa, true, new Date());
        inexistente.setRefPaisesCollection(new ArrayList<>());
        inexistente.setRefHorariosCollection(new ArrayList<>());
        assertThrows(NonexistentEntityException.class, () -> controlador.edit(inexistente));
    }

    @Test
    public void destroySoloBorraEmpresasSinHijos() throws Exception {
        Long sinHijos = crear().getIdEmpresa(), conHijos = crear().getIdEmpresa();
        guardarHijos(conHijos);
        controlador.destroy(sinHijos);
        assertNull(leerDeLaBase(sinHijos));
        // With one child of each kind, destroy throws one message per child and leaves the company
        // stored.
        IllegalOrphanException huerfanos = assertThrows(IllegalOrphanException.class, () -> controlador.destroy(conHijos));
        assertEquals(2, huerfanos.getMessages().size());
        assertNotNull(leerDeLaBase(conHijos));
        // A second destroy of an id already removed reports that the row is missing.
        assertThrows(NonexistentEntityException.class, () -> controlador.destroy(sinHijos));
    }

    @Test
    public void findTodasPaginadasYCuenta() {
        int antes = controlador.getTblEmpresasCount();
        TblEmpresasCredibanco primera = crear(), segunda = crear();
        int cuenta = controlador.getTblEmpresasCount();
        // This count holds only if nothing else adds or removes companies while the test runs.
        assertEquals(antes + 2, cuenta);
        List<TblEmpresasCredibanco> todas = controlador.findTblEmpresasEntities();
        assertEquals(cuenta, todas.size());
        assertTrue(todas.containsAll(Arrays.asList(primera, segunda)));
        // The arguments are the maximum results and then the first row: (2, cuenta - 1) starts at
        // the last row, so with cuenta 10 it returns the single row at index 9.
        assertEquals(1, controlador.findTblEmpresasEntities(1, 0).size());
        assertEquals(1, controlador.findTblEmpresasEntities(2, cuenta - 1).size());
        assertEquals(segunda, controlador.findTblEmpresas(segunda.getIdEmpresa()));
    }

    @Test
    public void consultaNombradaFindByCodEmpresa() {
        TblEmpresasCredibanco empresa = crear();
        // The code belongs only to this test instance, so the named query must return exactly the
        // one company created here.
        List<?> encontradas = emf.createEntityManager().createNamedQuery("TblEmpresasCredibanco.findByCodEmpresa")
                .setParameter("codEmpresa", codEmpresa).getResultList();
        assertEquals(Arrays.asList(empresa), encontradas);
    }

    @Test
    public void empresaAXmlSinSusHijos() throws Exception {
        TblEmpresasCredibanco empresa = crear();
        guardarHijos(empresa.getIdEmpresa());
        StringWriter xml = new StringWriter();
        JAXBContext.newInstance(TblEmpresasCredibanco.class).createMarshaller().marshal(controlador.findTblEmpresas(empresa.getIdEmpresa()), xml);
        assertTrue(xml.toString().contains("<idEmpresa>" + empresa.getIdEmpresa() + "</idEmpresa>"));
        assertTrue(xml.toString().contains("<codEmpresa>" + codEmpresa + "</codEmpresa>"));
        // No element name may contain "Collection", so the child collections must be left out of
        // the XML.
        assertFalse(xml.toString().contains("Collection"));
    }
}
