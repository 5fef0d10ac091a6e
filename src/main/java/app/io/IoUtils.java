/*
 * Closes a resource without letting a close failure hide an earlier error: with a cause, the close
 * error is added to it as suppressed; without one, it propagates unchanged; a null resource is
 * skipped.
 */
package app.io;

import java.io.Closeable;

public abstract class IoUtils {

    public static final void closeSafely(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        cause.addSuppressed(closeError);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Reached only when there is no cause, so close errors, checked ones included, rethrow
            // unwrapped.
            throw sneakyThrow(thrown);
        }

    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
