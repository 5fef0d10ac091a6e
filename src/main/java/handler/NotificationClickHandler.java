/*
 * Turns a push-notification tap into a MainActivity launch, copying each payload entry into the
 * intent as a string extra.
 */
package handler;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

import cn.com.galrelio.onlinehospital.ui.MainActivity;

/**
 * 离线推送通知点击：打开主页，推送参数（redirectType、paramId 等）作为 extras 交给 MainActivity 跳转
 */
public class NotificationClickHandler {

    public void onNotificationClicked(Context context, Map<String, String> payload) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK allows starting from a non-activity context. CLEAR_TOP with SINGLE_TOP reuses a
        // running MainActivity instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A null payload still opens MainActivity, with no extras.
        if (payload != null) {
            for (Map.Entry<String, String> entry : payload.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        context.startActivity(intent);
    }
}
