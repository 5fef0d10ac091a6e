package manager;

/**
 * The IM (NetEase) account of the current session.
 */
public class ImManager {

    private static final ImManager INSTANCE = new ImManager();

    private String account;

    public static ImManager getInstance() {
        return INSTANCE;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setImId(String imId) {
        setAccount(imId);
    }
}
