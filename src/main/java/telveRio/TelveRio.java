/*
 * Entry point and thin facade over the transaction controller: the constructor builds an
 * EntityManagerFactory from the persistence unit telveRioPU and hands it to the controller, and
 * each method delegates to that controller. Fetching a single transaction also marks it as
 * notified. cerrarConexion closes the controller's EntityManager, so call it last.
 */
package telveRio;

import telveRio.controller.TblTransaccionesCredibancoJpaController;
import telveRio.entity.TblTransaccionesCredibanco;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class TelveRio {

    private final TblTransaccionesCredibancoJpaController tc;
    private EntityManagerFactory emf;

    public TelveRio() {
        emf = Persistence.createEntityManagerFactory("telveRioPU");
        tc = new TblTransaccionesCredibancoJpaController(emf);

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        TelveRio prueba = new TelveRio();
        List<TblTransaccionesCredibanco> lista = prueba.consultaTransaccionesPendientesXEmpresa("0206");
        for (TblTransaccionesCredibanco transaccion : lista) {
            System.out.println(transaccion.getIdTransaccion());
        }
    }

    /**
     * Returns null both when no row matches and when the lookup or update fails, the failure being
     * only logged; on success the row is saved with notificacionWs set to 1 before it is returned.
     */
    public TblTransaccionesCredibanco consultaTransaccionXIdTransaccionAndEmpresa(long idTransaccion, String codEmpresa,String token) {
        try {
            TblTransaccionesCredibanco transaccion = tc.getInfoTransaccionXIdTransaccionAndEmpresa(idTransaccion, codEmpresa);
            if (transaccion == null) {
                return null;
            }
            transaccion.setNotificacionWs(1); //asigna el estado enviado
            tc.edit(transaccion); //actualiza el campo notificacion web
            return transaccion;
        } catch (Exception ex) {
            Logger.getLogger(TelveRio.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }

    public List<TblTransaccionesCredibanco> consultaTransaccionesPendientesXEmpresa(String codEmpresa) {
        return tc.getInfoTransaccionesXEmpresa(codEmpresa);
    }

    public void cerrarConexion() {
        tc.cerrar();
    }

}
