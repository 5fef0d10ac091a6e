package app.lifecycle;

/**
 * An {@link Enum} of lifecycle events.
 */

public enum LifecycleEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
