/*
 * Checked exception for App Set ID errors that carries only a message.
 */
package app.appset;

public final class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
