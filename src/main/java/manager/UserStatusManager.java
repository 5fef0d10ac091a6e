package manager;

/**
 * Whether the server confirmed the login state (LoginViewModel).
 */
public class UserStatusManager {

    private static final UserStatusManager INSTANCE = new UserStatusManager();

    private boolean loggedIn;

    public static UserStatusManager getInstance() {
        return INSTANCE;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
