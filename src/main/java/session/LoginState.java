package session;

/**
 * Whether the status check after login succeeded (MainActivity).
 */
public class LoginState {

    private static final LoginState INSTANCE = new LoginState();

    private Boolean loginSuccess;

    public static LoginState getInstance() {
        return INSTANCE;
    }

    public void setLoginSuccess(Boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }
}
