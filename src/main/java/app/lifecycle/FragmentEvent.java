package app.lifecycle;

/**
 * An {@link Enum} of events fired by a Fragment lifecycle.
 */

public enum FragmentEvent {
    ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH
}
