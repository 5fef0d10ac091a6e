package testsupport;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.Doctor;
import callback.ApiCallback;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.debug.EnvironmentSwitcher;
import cn.com.galrelio.onlinehospital.ui.general.dialog.SelectedImageDialog;
import cn.com.galrelio.onlinehospital.ui.user.login.LoginViewModel;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.standin.ImCloud;
import session.UserSession;

/**
 * What the job tests share: the backend replacement on 127.0.0.1 with the app pointed at it (as
 * the debug environment switch does), a doctor signed in through the app's own login, and waiting
 * on the main looper for answers. Call {@link #stop()} in @After.
 */
public final class AppTest {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "secret123";

    public static BackendServer server;

    /** The screens launch() started; stop() closes them. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    private AppTest() {
    }

    /** A fresh IM stand-in and backend replacement, the app pointed at it. */
    public static BackendServer startServer() {
        ImCloud.reset();
        server = BackendServer.start(0);
        EnvironmentSwitcher.getInstance().applyBaseUrl(server.baseUrl());
        return server;
    }

    /** Starts a screen with the intent that opens it, as the program does; stop() closes it. */
    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return start(screen, intent).get();
    }

    /** As launch, giving the screen's controller (to take it through its life by hand). */
    public static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller;
    }

    public static void stop() {
        // screens left open would go on hearing the app's event bus in the next test; the one
        // started last is closed first, as leaving them would
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and gone
            }
        }
        screens.clear();
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Starts the server and signs a certified doctor in with the login screen's view model
     * (password login, then the IM login), as the login screen does; returns the doctor.
     */
    public static Doctor signIn() {
        startServer();
        Doctor doctor = server.store().createDoctor(PHONE, PASSWORD);
        doctor.name = "Dr Li";
        doctor.status = 5;
        doctor.infoFilled = true;
        doctor.agreed = true;
        LoginViewModel login = new LoginViewModel();
        login.switchLoginMode(1);
        login.phone.setValue(PHONE);
        login.codeOrPassword.setValue(PASSWORD);
        login.login();
        idleUntil(() -> UserSession.getInstance().isLogin());
        return doctor;
    }

    /**
     * Waits out the 800 ms in which a throttled click binding (ViewBindings.bindThrottledClick)
     * drops a view's repeats. The throttle runs on the real clock, which the sandbox's may run
     * ahead of, so the wait is real time.
     */
    public static void waitOutClickThrottle() {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper until the condition holds (30 s at most: the machine may be loaded). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(getMainLooper()).idle();
        assertTrue("no answer in time", condition.getAsBoolean());
    }

    /**
     * Idles until the laid-out window shows the view with a size, not all of it clipped away by
     * its parents or the window (a finger can tap it there).
     */
    public static void onScreen(View view) {
        idleUntil(() -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    /**
     * Taps the view as a finger does: a scroll container that holds it scrolls it into the window,
     * where it must show with a size and a word or a picture; then it is clicked.
     */
    public static void tap(View view) {
        // a screen may show the view once an answer arrives: up to 5 s
        long until = System.currentTimeMillis() + 5000;
        do {
            shadowOf(getMainLooper()).idle();
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(getMainLooper()).idle();
        } while (!canTap(view) && System.currentTimeMillis() < until && pause());
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(name + " can't be seen or tapped (" + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1]
                + " in a window of " + view.getRootView().getWidth() + "x" + view.getRootView().getHeight() + ")", canTap(view));
        assertTrue(name + " shows no word or picture", shows(view));
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The list's row at the position, the list scrolled to it as a finger scrolls, once it is laid out. */
    public static View row(RecyclerView list, int position) {
        shadowOf(getMainLooper()).idle();
        idleUntil(() -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean canTap(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect());
    }

    private static boolean pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
    }

    private static boolean shows(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            return text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0 || view instanceof CompoundButton || text.getCompoundDrawables()[0] != null
                    || text.getCompoundDrawables()[1] != null || text.getCompoundDrawables()[2] != null;
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE && shows(group.getChildAt(i))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Plays the album of the image sheet on screen: the album opens, the photo (a file the test
     * writes with the bytes) is picked and the pick confirmed, which hands it on as the sheet asked
     * (cropped, compressed). Gives the album's screen (a crop screen answers to it).
     */
    public static Activity pickFromAlbum(byte[] bytes) throws Exception {
        // PictureSelector opens at most once in 600 ms of SystemClock, whose time each test starts
        // afresh (near 0) while the library's last-open time stays from an earlier test
        Field lastOpen = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        lastOpen.setLong(null, SystemClock.elapsedRealtime() - 1000);
        tap(shown(SelectedImageDialog.class).findViewById(R.id.tvPhotoAlbum));
        idleUntil(() -> true);
        File file = File.createTempFile("picked", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        Activity album = launch(PictureSelectorSupporterActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        SelectorProviders.getInstance().getSelectorConfig().addSelectResult(LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/jpeg"));
        Intent shownLast = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        album.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        // the pick is handed on (compressed off the main thread) and the album closes, or it opens the crop screen
        idleUntil(() -> album.isFinishing() || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != shownLast);
        return album;
    }

    /** The dialog of the type still showing that was shown last, its clicks bound (they bind on the next frame). */
    public static Dialog shown(Class<? extends Dialog> type) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                found = dialog;
            }
        }
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " shown");
        }
        return found;
    }

    /** How many values the live data was given since it was made without one (its version starts at -1). */
    public static int answers(LiveData<?> data) {
        try {
            Method version = LiveData.class.getDeclaredMethod("getVersion");
            version.setAccessible(true);
            return (int) version.invoke(data) + 1;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The dialog holding the view, once it shows: of those still showing, the one shown last (not
     * merely the latest dialog, which may be an earlier one or a loading dialog).
     */
    public static Dialog dialogWith(int viewId) {
        idleUntil(() -> shownWith(viewId) != null);
        return shownWith(viewId);
    }

    /** Of the dialogs still showing that hold the view, the one shown last; null when none does (no wait). */
    public static Dialog shownWith(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Clicks the view in the dialog that holds it, once its click is bound. */
    public static void clickInDialog(int viewId) {
        Dialog dialog = dialogWith(viewId);
        idleUntil(() -> dialog.findViewById(viewId).hasOnClickListeners());
        tap(dialog.findViewById(viewId));
    }

    /** Taps the confirm button of the confirm dialog (its single button when it shows one), once it shows. */
    public static void confirmDialog() {
        Dialog dialog = dialogWith(R.id.btnConfirm);
        View confirm = dialog.findViewById(R.id.btnConfirm);
        if (!confirm.isShown()) {
            confirm = dialog.findViewById(R.id.btnConfirmSingle);
        }
        tap(confirm);
    }

    /** Collects the outcome of one repository request. */
    public static class Result<T> implements ApiCallback<T> {
        public T data;
        public String error;
        public boolean done;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onError(String msg) {
            error = msg;
            done = true;
        }

        public T await() {
            idleUntil(() -> done);
            assertEquals(null, error);
            return data;
        }

        public String awaitError() {
            idleUntil(() -> done);
            assertNotNull("expected a refusal", error);
            return error;
        }
    }
}
