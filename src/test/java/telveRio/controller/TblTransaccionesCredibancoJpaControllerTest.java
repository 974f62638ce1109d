/*
 * Checks TblTransaccionesCredibancoJpaController against the telveRioPU database, using rows
 * tagged with a company code of this test instance. The controller is subclassed so that every
 * EntityManager it hands out is recorded in hechos. soloQuedaAbiertoElDelCampo then checks that
 * all of them are closed except the one kept in the controller's em field. leerDeLaBase reads
 * through a fresh controller after clearing the shared cache, so it sees the stored row. borrar
 * destroys the created rows afterwards and ignores any a test already removed.
 */
package telveRio.controller;

import static org.junit.Assert.*;

import telveRio.controller.exceptions.NonexistentEntityException;
import telveRio.entity.TblTransaccionesCredibanco;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.xml.bind.JAXBContext;

import org.junit.After;
import org.junit.Test;

/**
 * TblTransaccionesCredibancoJpaController against the telverio database. Each test works on rows
 * of a company code of its own, and removes them.
 */
public class TblTransaccionesCredibancoJpaControllerTest {

    private static final EntityManagerFactory emf = Persistence.createEntityManagerFactory("telveRioPU");
    private final List<EntityManager> hechos = new ArrayList<>();
    /**
     * The override only records each EntityManager before returning it; the controller's behaviour
     * is otherwise unchanged.
     */
    private final TblTransaccionesCredibancoJpaController tc = new TblTransaccionesCredibancoJpaController(emf) {
        @Override
        public EntityManager getEntityManager() {
            EntityManager em = super.getEntityManager();
            hechos.add(em);
            return em;
        }
    };
    /**
     * "t" plus nanoTime modulo 10^9 separates these rows from those of other instances, so queries
     * by code see only this test's rows.
     */
    private final String codEmpresa = "t" + System.nanoTime() % 1000000000L;
    private final List<Long> creadas = new ArrayList<>();

    private TblTransaccionesCredibanco crear(String estado, int notificacionWs) {
        TblTransaccionesCredibanco transaccion = new TblTransaccionesCredibanco();
        transaccion.setCodEmpresa(codEmpresa);
        transaccion.setEstado(estado);
        transaccion.setNotificacionWs(notificacionWs);
        tc.create(transaccion);
        creadas.add(transaccion.getIdTransaccion());
        return transaccion;
    }

    // Reads the row from the database, past the shared cache and the controller's EntityManager.
    private static TblTransaccionesCredibanco leerDeLaBase(Long idTransaccion) {
        emf.getCache().evictAll();
        // A new controller, so the read does not go through the EntityManager held by tc.
        return new TblTransaccionesCredibancoJpaController(emf).findTblTransaccionesCredibanco(idTransaccion);
    }

    // Of all the EntityManagers the controller made, only the one in its field is still open.
    private void soloQuedaAbiertoElDelCampo() {
        for (EntityManager em : hechos) {
            // Each recorded EntityManager must be open exactly when it is the one in tc.em: one
            // opened for a create and then closed passes, and one left open fails.
            assertEquals(em == tc.em, em.isOpen());
        }
    }

    private static HashSet<TblTransaccionesCredibanco> conjunto(TblTransaccionesCredibanco... transacciones) {
        return new HashSet<>(Arrays.asList(transacciones));
    }

    @After
    public void borrar() {
        for (Long id : creadas) {
            try {
                // createEditDestroy removes its own row, so the missing-row exception is expected
                // here and ignored.
                tc.destroy(id);
            } catch (NonexistentEntityException yaBorrada) {
            }
        }
    }

    @Test
    public void createEditDestroy() throws Exception {
        TblTransaccionesCredibanco transaccion = crear("00", 0);
        Long id = transaccion.getIdTransaccion();
        soloQuedaAbiertoElDelCampo();
        transaccion.setReferencia("editada");
        tc.edit(transaccion);
        assertEquals("editada", leerDeLaBase(id).getReferencia());
        soloQuedaAbiertoElDelCampo();
        tc.destroy(id);
        assertNull(leerDeLaBase(id));
        soloQuedaAbiertoElDelCampo();
        // Destroying an id that is already gone reports the missing row.
        assertThrows(NonexistentEntityException.class, () -> tc.destroy(id));
    }

    @Test
    public void findTodasPaginadasYCuenta() {
        int antes = tc.getTblTransaccionesCredibancoCount();
        TblTransaccionesCredibanco primera = crear("00", 0), segunda = crear("00", 0), tercera = crear("00", 0);
        int cuenta = tc.getTblTransaccionesCredibancoCount();
        assertEquals(antes + 3, cuenta);
        List<TblTransaccionesCredibanco> todas = tc.findTblTransaccionesCredibancoEntities();
        assertEquals(cuenta, todas.size());
        // Comparing through a HashSet relies on the entities' equals and hashCode.
        assertTrue(todas.containsAll(conjunto(primera, segunda, tercera)));
        assertEquals(2, tc.findTblTransaccionesCredibancoEntities(2, 0).size());
        // With (2, cuenta - 1), paging starts at the last row, so only one of the two requested
        // rows exists.
        assertEquals(1, tc.findTblTransaccionesCredibancoEntities(2, cuenta - 1).size());
        assertEquals(tercera, tc.findTblTransaccionesCredibanco(tercera.getIdTransaccion()));
    }

    @Test
    public void consultasXIdTransaccion() {
        TblTransaccionesCredibanco aprobada = crear("00", 0), rechazada = crear("05", 0);
        // The plain lookup finds the "05" row under its own code, and returns null under any other
        // code.
        assertEquals(rechazada, tc.getInfoTransaccionXIdTransaccionAndEmpresa(rechazada.getIdTransaccion(), codEmpresa));
        assertNull(tc.getInfoTransaccionXIdTransaccionAndEmpresa(rechazada.getIdTransaccion(), codEmpresa + "x"));
        assertEquals(aprobada, tc.getInfoTransaccionOkXIdTransaccionAndEmpresa(aprobada.getIdTransaccion(), codEmpresa));
        // The Ok lookup returns the "00" row and null for the "05" row, even under the right code.
        assertNull(tc.getInfoTransaccionOkXIdTransaccionAndEmpresa(rechazada.getIdTransaccion(), codEmpresa));
        assertEquals(aprobada, tc.setOkEstadoEnvioXIdTransaccion(aprobada.getIdTransaccion()));
        // setOkEstadoEnvioXIdTransaccion returns the matched row, and null for an id that matches
        // none.
        assertNull(tc.setOkEstadoEnvioXIdTransaccion(-1L));
    }

    @Test
    public void consultasXEmpresa() {
        TblTransaccionesCredibanco aprobada = crear("00", 0), rechazada = crear("05", 0);
        // This row is already notified, so neither the company listing nor the named query may
        // return it; the query also leaves out the "05" row.
        crear("00", 1);
        assertEquals(conjunto(aprobada, rechazada), new HashSet<>(tc.getInfoTransaccionesXEmpresa(codEmpresa)));
        List<?> aprobadasPendientes = emf.createEntityManager().createNamedQuery("TransaccionesOkXEmpresas")
                .setParameter("codEmpresa", codEmpresa).getResultList();
        assertEquals(Arrays.asList(aprobada), aprobadasPendientes);
    }

    @Test
    public void losMontosGuardanSusCentavos() {
        TblTransaccionesCredibanco transaccion = new TblTransaccionesCredibanco();
        transaccion.setValor(new BigDecimal("1500.50"));
        transaccion.setIva(new BigDecimal("239.58"));
        transaccion.setVrNeto(new BigDecimal("1260.92"));
        transaccion.setBaseDevolucionIva(new BigDecimal("1260.92"));
        tc.create(transaccion);
        creadas.add(transaccion.getIdTransaccion());
        TblTransaccionesCredibanco leida = leerDeLaBase(transaccion.getIdTransaccion());
        // compareTo ignores scale, so a stored 1500.5 still equals 1500.50; the check is that the
        // cents survive the round trip, not the number of digits.
        assertEquals(0, new BigDecimal("1500.50").compareTo(leida.getValor()));
        assertEquals(0, new BigDecimal("239.58").compareTo(leida.getIva()));
        assertEquals(0, new BigDecimal("1260.92").compareTo(leida.getVrNeto()));
        assertEquals(0, new BigDecimal("1260.92").compareTo(leida.getBaseDevolucionIva()));
    }

    @Test
    public void transaccionAXml() throws Exception {
        TblTransaccionesCredibanco transaccion = crear("00", 0);
        StringWriter xml = new StringWriter();
        // Marshals the row read from the database, and expects the id and the company code as
        // plain elements.
        JAXBContext.newInstance(TblTransaccionesCredibanco.class).createMarshaller().marshal(leerDeLaBase(transaccion.getIdTransaccion()), xml);
        assertTrue(xml.toString().contains("<idTransaccion>" + transaccion.getIdTransaccion() + "</idTransaccion>"));
        assertTrue(xml.toString().contains("<codEmpresa>" + codEmpresa + "</codEmpresa>"));
    }
}
