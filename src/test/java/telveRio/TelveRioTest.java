/*
 * Checks TelveRio against the telveRioPU database, using transaction rows that each test inserts
 * itself through crear. crear records every new id, and borrar destroys those rows after each
 * test, so the table ends as it began unless a destroy fails. The tests expect four things. The
 * pending list for a company holds only its rows with notificacionWs 0. Looking a row up by id and
 * company sets that flag to 1. main prints the pending ids of 0206 one per line. cerrarConexion
 * leaves the object unusable.
 */
package telveRio;

import static org.junit.Assert.*;

import telveRio.controller.TblTransaccionesCredibancoJpaController;
import telveRio.controller.exceptions.NonexistentEntityException;
import telveRio.entity.TblTransaccionesCredibanco;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Persistence;

import org.junit.After;
import org.junit.Test;

/**
 * TelveRio against the telverio database. Each test makes its own rows and removes them, and
 * counts on no other row being absent.
 */
public class TelveRioTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so every test gets its own
     * controller and its own EntityManagerFactory.
     */
    private final TblTransaccionesCredibancoJpaController tc = new TblTransaccionesCredibancoJpaController(Persistence.createEntityManagerFactory("telveRioPU"));
    private final List<Long> creadas = new ArrayList<>();

    /**
     * The id is read back right after create, so create is expected to leave the generated key on
     * the object; borrar needs that id to remove the row.
     */
    private Long crear(String codEmpresa, int notificacionWs) {
        TblTransaccionesCredibanco transaccion = new TblTransaccionesCredibanco();
        transaccion.setCodEmpresa(codEmpresa);
        transaccion.setNotificacionWs(notificacionWs);
        tc.create(transaccion);
        creadas.add(transaccion.getIdTransaccion());
        return transaccion.getIdTransaccion();
    }

    /**
     * Reduces results to their Long keys, so the containment checks compare ids and need only
     * Long.equals.
     */
    private static List<Long> ids(List<TblTransaccionesCredibanco> transacciones) {
        List<Long> ids = new ArrayList<>();
        for (TblTransaccionesCredibanco transaccion : transacciones) {
            ids.add(transaccion.getIdTransaccion());
        }
        return ids;
    }

    @After
    public void borrar() throws NonexistentEntityException {
        for (Long id : creadas) {
            tc.destroy(id);
        }
    }

    @Test
    public void mainImprimeLasPendientesDe0206() {
        // Of these four rows, only the two unnotified ones of 0206 may be printed; the notified
        // row and the 0207 row must not appear.
        Long pendiente = crear("0206", 0), otraPendiente = crear("0206", 0);
        Long notificada = crear("0206", 1), deOtraEmpresa = crear("0207", 0);
        PrintStream salida = System.out;
        ByteArrayOutputStream impreso = new ByteArrayOutputStream();
        // The swap is undone in finally, so a failing main cannot leave System.out captured for
        // the tests that follow.
        System.setOut(new PrintStream(impreso));
        try {
            TelveRio.main(new String[0]);
        } finally {
            System.setOut(salida);
        }
        // \R matches any line break, so \n and \r\n output split alike; each id must then appear
        // as a whole line, for example "42" and not "id 42".
        List<String> lineas = Arrays.asList(impreso.toString().split("\\R"));
        assertTrue(lineas.containsAll(Arrays.asList(pendiente.toString(), otraPendiente.toString())));
        assertFalse(lineas.contains(notificada.toString()));
        assertFalse(lineas.contains(deOtraEmpresa.toString()));
    }

    @Test
    public void pendientesXEmpresaSonSoloLasDeEsaEmpresaSinNotificar() {
        Long pendiente = crear("0206", 0), notificada = crear("0206", 1), deOtraEmpresa = crear("0207", 0);
        TelveRio telveRio = new TelveRio();
        List<TblTransaccionesCredibanco> pendientes = telveRio.consultaTransaccionesPendientesXEmpresa("0206");
        // The loop checks every returned row, including rows this test did not create, so any
        // foreign or notified row in the result fails it.
        for (TblTransaccionesCredibanco transaccion : pendientes) {
            assertEquals("0206", transaccion.getCodEmpresa());
            assertEquals(Integer.valueOf(0), transaccion.getNotificacionWs());
        }
        assertTrue(ids(pendientes).contains(pendiente));
        assertFalse(ids(pendientes).contains(notificada));
        assertFalse(ids(pendientes).contains(deOtraEmpresa));
        // Listing changes no flag: the same row is still pending.
        assertTrue(ids(telveRio.consultaTransaccionesPendientesXEmpresa("0206")).contains(pendiente));
    }

    @Test
    public void consultaXIdMarcaNotificadaYNoEncuentraLaDeOtraEmpresa() {
        Long pendiente = crear("0206", 0), deOtraEmpresa = crear("0207", 0);
        TelveRio telveRio = new TelveRio();
        // Looking up this test's own pending row returns that row with notificacionWs now 1, which
        // is why it drops out of the next pending list.
        TblTransaccionesCredibanco transaccion = telveRio.consultaTransaccionXIdTransaccionAndEmpresa(pendiente, "0206", "token");
        assertEquals(pendiente, transaccion.getIdTransaccion());
        assertEquals(Integer.valueOf(1), transaccion.getNotificacionWs());
        assertFalse(ids(telveRio.consultaTransaccionesPendientesXEmpresa("0206")).contains(pendiente));
        // A real id asked for under the wrong company code, and an id of -1 that matches no row,
        // both yield null rather than an exception.
        assertNull(telveRio.consultaTransaccionXIdTransaccionAndEmpresa(deOtraEmpresa, "0206", "token"));
        assertNull(telveRio.consultaTransaccionXIdTransaccionAndEmpresa(-1L, "0206", "token"));
    }

    @Test
    public void cerrarConexionCierraLaConexionEnUso() {
        TelveRio telveRio = new TelveRio();
        telveRio.cerrarConexion();
        // Once the connection is closed, a later query is expected to fail with
        // IllegalStateException instead of opening a new connection.
        assertThrows(IllegalStateException.class, () -> telveRio.consultaTransaccionesPendientesXEmpresa("0206"));
    }
}
