package cn.com.galrelio.onlinehospital.base;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Works out whether a fragment is really in front of the user: resumed, its own user-visible hint
 * set, and its parent fragment (if any) visible too. A hint that arrives while the parent is
 * hidden is held back ("waiting") and handed on when the parent becomes visible.
 */
public class FragmentUserVisibleController {

    private final Fragment fragment;

    private final UserVisibleCallback callback;

    private boolean waitingShowToUser;

    public FragmentUserVisibleController(Fragment fragment, UserVisibleCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    /**
     * A child shown while its parent is hidden waits for the parent.
     */
    public void activityCreated() {
        if (fragment.getUserVisibleHint() && !parentVisible()) {
            waitingShowToUser = true;
            callback.callSuperSetUserVisibleHint(false);
        }
    }

    public void resume() {
        if (fragment.getUserVisibleHint()) {
            callback.onVisibleToUserChanged(true, true);
        }
    }

    public void pause() {
        if (fragment.getUserVisibleHint()) {
            callback.onVisibleToUserChanged(false, true);
        }
    }

    /**
     * Called after Fragment's own setter has stored the hint.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && !parentVisible()) {
            waitingShowToUser = true;
            callback.callSuperSetUserVisibleHint(false);
            return;
        }
        if (fragment.isResumed()) {
            callback.onVisibleToUserChanged(isVisibleToUser, false);
        }
        if (fragment.getHost() == null) {
            return;
        }
        List<Fragment> children = fragment.getChildFragmentManager().getFragments();
        for (Fragment child : children) {
            if (!(child instanceof UserVisibleCallback)) {
                continue;
            }
            UserVisibleCallback childCallback = (UserVisibleCallback) child;
            if (isVisibleToUser && childCallback.isWaitingShowToUser()) {
                childCallback.setWaitingShowToUser(false);
                child.setUserVisibleHint(true);
            } else if (!isVisibleToUser && child.getUserVisibleHint()) {
                child.setUserVisibleHint(false);
                childCallback.setWaitingShowToUser(true);
            }
        }
    }

    private boolean parentVisible() {
        Fragment parent = fragment.getParentFragment();
        return parent == null || parent.getUserVisibleHint();
    }

    public boolean isVisibleToUser() {
        return fragment.isResumed() && fragment.getUserVisibleHint();
    }

    public boolean isWaitingShowToUser() {
        return waitingShowToUser;
    }

    public void setWaitingShowToUser(boolean waitingShowToUser) {
        this.waitingShowToUser = waitingShowToUser;
    }

    public interface UserVisibleCallback {

        void setWaitingShowToUser(boolean waitingShowToUser);

        boolean isWaitingShowToUser();

        boolean isVisibleToUser();

        void callSuperSetUserVisibleHint(boolean isVisibleToUser);

        void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause);
    }
}
