/*
 * Starts the backend replacement, points the app's base URL at it, and builds the manifest's
 * launcher activity with Robolectric as the host would. It then follows the activities the app
 * starts on its own, building each in turn, up to five hops. It prints the last screen built by
 * walking its visible view tree into fields, buttons and texts. `idle` drives the main looper in
 * real time throughout, so answers posted from other threads can arrive. The server is stopped in
 * `finally`, even when a screen fails to build.
 */
package start;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import cn.com.galrelio.onlinehospital.debug.EnvironmentSwitcher;

/**
 * The start command (not a test of the suite; run it by name):
 *
 *     mvn -o -q test -Dtest=StartApp
 *
 * Starts the backend replacement on 127.0.0.1, points the app at it, and starts the app as the
 * host starts it: the launcher activity of the manifest. A doctor with no session is sent on to
 * the login; the screen the doctor then sees is printed (title, fields, buttons).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        BackendServer server = BackendServer.start(0);
        try {
            EnvironmentSwitcher.getInstance().applyBaseUrl(server.baseUrl());
            System.out.println("backend replacement at " + server.baseUrl());
            Application app = RuntimeEnvironment.getApplication();
            // The package manager's launch intent names the manifest's launcher activity as its
            // component, which `startActivity` needs.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = startActivity(intent);
            // the screens the app moves on to by itself (the login, when there is no session)
            for (int i = 0; i < 5; i++) {
                // The loop is bounded at five, so a pair of screens that keep starting each other
                // cannot loop forever.
                Intent next = waitForNextActivity();
                // Null means nothing was started within 3 s, so the current screen is the one
                // printed.
                if (next == null) {
                    break;
                }
                screen = startActivity(next);
            }
            print(screen);
        } finally {
            server.stop();
        }
    }

    private static Activity startActivity(Intent intent) throws InterruptedException {
        Class<? extends Activity> type;
        try {
            // The component must be non-null here; `waitForNextActivity` only returns intents that
            // carry one. `asSubclass` throws if the named class is not an `Activity`.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("started " + type.getSimpleName());
        // `setup()` takes the screen through create, start, resume and visible, so its layout
        // exists before the idle.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(500);
        return activity;
    }

    /** The last activity started while the answers come in (within 3 s), or null. */
    private static Intent waitForNextActivity() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent last = null;
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            idle(50);
            Intent next;
            // The queue of started activities is drained, keeping the latest explicit one; an
            // intent without a component could not be built.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    last = next;
                }
            }
            if (last != null) {
                // Once one start is seen, 300 ms more catch a start chained after it (a screen
                // that forwards at once), and the latest wins.
                idle(300);
                while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                    if (next.getComponent() != null) {
                        last = next;
                    }
                }
                return last;
            }
        }
        return null;
    }

    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // The do-while idles at least once, even for a zero wait.
        do {
            shadowOf(getMainLooper()).idle();
            // The sleep gives other threads real time to post their results before the next idle.
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    private static void print(Activity screen) {
        System.out.println();
        System.out.println("=== first screen: " + screen.getClass().getSimpleName() + " ===");
        System.out.println("title:   " + screen.getTitle());
        StringBuilder fields = new StringBuilder();
        StringBuilder buttons = new StringBuilder();
        StringBuilder texts = new StringBuilder();
        walk(screen, screen.getWindow().getDecorView(), fields, buttons, texts);
        System.out.print("fields:\n" + fields + "buttons:\n" + buttons + "texts:\n" + texts);
    }

    private static void walk(Activity screen, View view, StringBuilder fields, StringBuilder buttons,
                             StringBuilder texts) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : screen.getResources().getResourceEntryName(view.getId());
        // `EditText` is tested before `TextView` because it is one; otherwise fields would be
        // listed as texts.
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            fields.append("  ").append(id).append(": \"").append(edit.getText())
                    .append("\" (hint \"").append(edit.getHint()).append("\")\n");
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // A `Button` or a clickable text is listed as a button even with empty text; plain
            // text is listed only when non-empty.
            if (view instanceof Button || view.hasOnClickListeners()) {
                buttons.append("  ").append(id).append(": \"").append(text).append("\"\n");
            } else if (text != null && text.length() > 0) {
                texts.append("  ").append(id).append(": \"").append(text).append("\"\n");
            }
        } else if (view.hasOnClickListeners() && !id.isEmpty()) {
            buttons.append("  ").append(id).append(" (").append(view.getClass().getSimpleName()).append(")\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(screen, group.getChildAt(i), fields, buttons, texts);
            }
        }
    }
}
