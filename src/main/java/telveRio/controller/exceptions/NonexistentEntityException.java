package telveRio.controller.exceptions;

/**
 * Thrown when the row a controller is asked to change or remove is not in the table.
 */
public class NonexistentEntityException extends Exception {

    public NonexistentEntityException(String message) {
        super(message);
    }

    public NonexistentEntityException(String message, Throwable cause) {
        super(message, cause);
    }
}
