package cn.com.galrelio.onlinehospital.debug;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.com.galrelio.onlinehospital.R;

/**
 * The entrance to the debug tools: attached to a screen, it floats the debug tool bar
 * (layout_float_debug_tool) at the bottom of its content; a tap on it opens DebugToolsActivity.
 */
public class DebugEntranceTrigger {
    public static volatile DebugEntranceTrigger instance = null;

    public static DebugEntranceTrigger getInstance() {
        if (instance == null) {
            synchronized (DebugEntranceTrigger.class) {
                if (instance == null) {
                    instance = new DebugEntranceTrigger();
                }
            }
        }
        return instance;
    }

    public void onAttach(Activity context) {
        ViewGroup content = context.findViewById(android.R.id.content);
        View tool = LayoutInflater.from(context).inflate(R.layout.layout_float_debug_tool, content, false);
        tool.findViewById(R.id.tvDebugTools).setOnClickListener(
                v -> context.startActivity(new Intent(context, DebugToolsActivity.class)));
        content.addView(tool, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
