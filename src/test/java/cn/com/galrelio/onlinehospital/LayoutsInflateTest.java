/*
 * Guards the resource tables and the layouts. One test reads the R$<type>.java sources under
 * src/main/java as text, extracts every public static int or int[] field name, and checks that
 * each one exists on the class of that name loaded at run time, collecting every name that is
 * missing. The other test inflates each file in src/main/res/layout under the app theme, then
 * measures and lays it out, so that any runtime failure is reported with the layout's name.
 */
package cn.com.galrelio.onlinehospital;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every resource name of the first commit's R$* files resolves, and every layout inflates. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    @Test
    public void everyFirstCommitResourceNameResolves() throws Exception {
        File dir = new File("src/main/java/cn/com/galrelio/onlinehospital");
        // Group 1 captures the name after "public static int " or "public static int[] ", so
        // styleable arrays and their index fields are both matched.
        Pattern field = Pattern.compile("public static int(?:\\[\\])? (\\w+)");
        List<String> missing = new ArrayList<>();
        for (String type : new String[] {"anim", "array", "attr", "color", "dimen", "drawable", "id", "layout",
                "mipmap", "string", "style", "styleable", "xml"}) {
            // Block comments are removed first, non-greedily and across lines because of (?s), so
            // that declarations inside them are not read as names. Line comments are left in
            // place.
            String src = new String(Files.readAllBytes(new File(dir, "R$" + type + ".java").toPath()),
                    StandardCharsets.UTF_8).replaceAll("(?s)/\\*.*?\\*/", "");
            Class<?> r = Class.forName("cn.com.galrelio.onlinehospital.R$" + type);
            Matcher m = field.matcher(src);
            while (m.find()) {
                try {
                    r.getField(m.group(1));
                } catch (NoSuchFieldException e) {
                    // Missing names are collected as type/name instead of failing on the first
                    // one, so a single run reports all of them.
                    missing.add(type + "/" + m.group(1));
                }
            }
        }
        // Comparing against an empty list makes the failure message print every missing name at
        // once.
        assertEquals("names not in the generated R", new ArrayList<String>(), missing);
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_UmaiDoctorClient);
        String[] files = new File("src/main/res/layout").list();
        Arrays.sort(files);
        int inflated = 0;
        for (String file : files) {
            // The .xml suffix is removed to get the R.layout field name. A file with no matching
            // field makes getField throw NoSuchFieldException, which escapes the try below without
            // the layout-name wrapper.
            String name = file.replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            // Each layout gets a fresh parent, so inflating with attachToRoot false still produces
            // parent-based LayoutParams, and no view is ever added to a parent that already holds
            // another layout.
            FrameLayout parent = new FrameLayout(context);
            View view;
            try {
                view = LayoutInflater.from(context).inflate(id, parent, false);
                parent.addView(view);
                // Measuring at exactly 1080 wide and at most 1920 tall, then running layout,
                // exercises the onMeasure and onLayout code that inflation alone never reaches.
                parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                parent.layout(0, 0, parent.getMeasuredWidth(), parent.getMeasuredHeight());
            } catch (RuntimeException e) {
                // Only runtime failures are rewrapped with the layout name. Checked exceptions
                // propagate unchanged.
                throw new AssertionError("layout " + name, e);
            }
            inflated++;
        }
        assertEquals(files.length, inflated);
    }
}
