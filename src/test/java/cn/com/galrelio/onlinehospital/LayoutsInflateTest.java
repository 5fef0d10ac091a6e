package cn.com.galrelio.onlinehospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/** Every resource name of the first commit's R$* files resolves, and every layout inflates. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    /** View classes that layouts name and that are not in the build yet (other issues bring them). */
    private static final Set<String> NOT_YET_BUILT = new HashSet<>(Arrays.asList(
            "cn.com.galrelio.onlinehospital.widget.FontTextView",
            "cn.com.galrelio.onlinehospital.widget.TitleBarLayout",
            "cn.com.galrelio.onlinehospital.widget.ToolbarLayout",
            "cn.com.galrelio.onlinehospital.widget.DrugTitleTextView",
            "cn.com.galrelio.onlinehospital.widget.DrawableTextView",
            "cn.com.galrelio.onlinehospital.widget.DoseAdditionView",
            "cn.com.galrelio.onlinehospital.widget.CopyTextView",
            "cn.com.galrelio.onlinehospital.widget.CountLayout",
            "cn.com.galrelio.onlinehospital.widget.UsageImageView",
            "cn.com.galrelio.onlinehospital.widget.CerifitaionStatusTextView",
            "cn.com.galrelio.onlinehospital.widget.verfycode.VerifyCodeView",
            "com.lihang.ShadowLayout",
            "com.zhy.view.flowlayout.TagFlowLayout",
            "com.rengwuxian.materialedittext.MaterialEditText",
            "indi.liyi.viewer.ImageViewer",
            "com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView",
            "com.netease.nim.uikit.business.session.helper.MsgBkImageView",
            "com.netease.nim.uikit.business.session.audio.AudioRecordLayout"));

    @Test
    public void everyFirstCommitResourceNameResolves() throws Exception {
        File dir = new File("src/main/java/cn/com/galrelio/onlinehospital");
        Pattern field = Pattern.compile("public static int(?:\\[\\])? (\\w+)");
        List<String> missing = new ArrayList<>();
        for (String type : new String[] {"anim", "array", "attr", "color", "dimen", "drawable", "id", "layout",
                "mipmap", "string", "style", "styleable", "xml"}) {
            String src = new String(Files.readAllBytes(new File(dir, "R$" + type + ".java").toPath()),
                    StandardCharsets.UTF_8).replaceAll("(?s)/\\*.*?\\*/", "");
            Class<?> r = Class.forName("cn.com.galrelio.onlinehospital.R$" + type);
            Matcher m = field.matcher(src);
            while (m.find()) {
                try {
                    r.getField(m.group(1));
                } catch (NoSuchFieldException e) {
                    missing.add(type + "/" + m.group(1));
                }
            }
        }
        assertEquals("names not in the generated R", new ArrayList<String>(), missing);
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_UmaiDoctorClient);
        String[] files = new File("src/main/res/layout").list();
        Arrays.sort(files);
        List<String> skipped = new ArrayList<>();
        int inflated = 0;
        for (String file : files) {
            String name = file.replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            Set<String> pending = new HashSet<>();
            collectPendingClasses(context, id, pending);
            if (!pending.isEmpty()) {
                skipped.add(name + " " + pending);
                continue;
            }
            FrameLayout parent = new FrameLayout(context);
            View view;
            try {
                view = LayoutInflater.from(context).inflate(id, parent, false);
                parent.addView(view);
                parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                parent.layout(0, 0, parent.getMeasuredWidth(), parent.getMeasuredHeight());
            } catch (RuntimeException e) {
                throw new AssertionError("layout " + name, e);
            }
            inflated++;
        }
        System.out.println("layouts inflated: " + inflated + ", skipped until their views are built: " + skipped.size());
        assertTrue(inflated > 0);
    }

    /** Custom view classes that a layout (and what it includes) names and that cannot be loaded yet. */
    private static void collectPendingClasses(Context context, int layout, Set<String> pending) throws Exception {
        try (XmlResourceParser parser = context.getResources().getLayout(layout)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if (tag.equals("include")) {
                    collectPendingClasses(context,
                            parser.getAttributeResourceValue(null, "layout", 0), pending);
                } else if (tag.contains(".")) {
                    try {
                        Class.forName(tag, false, LayoutsInflateTest.class.getClassLoader());
                    } catch (ClassNotFoundException e) {
                        assertTrue("unknown view class " + tag, NOT_YET_BUILT.contains(tag));
                        pending.add(tag.substring(tag.lastIndexOf('.') + 1));
                    }
                }
            }
        }
    }
}
