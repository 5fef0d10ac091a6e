package app.badge;

/**
 * A launcher refused or could not take the badge count.
 */
public class BadgeException extends Exception {

    public BadgeException(String message) {
        super(message);
    }

    public BadgeException(String message, Throwable cause) {
        super(message, cause);
    }
}
