package telveRio.controller.exceptions;

import java.util.List;

/**
 * Thrown when a change would leave RefPaises or RefHorarios rows without the company their
 * non-nullable idEmpresa needs. Every message is kept, so the catcher can read them all.
 */
public class IllegalOrphanException extends Exception {

    private final List<String> messages;

    public IllegalOrphanException(List<String> messages) {
        super(String.join(" ", messages));
        this.messages = messages;
    }

    public List<String> getMessages() {
        return messages;
    }
}
