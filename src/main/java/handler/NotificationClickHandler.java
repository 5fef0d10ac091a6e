package handler;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

import cn.com.galrelio.onlinehospital.ui.MainActivity;

/**
 * 离线推送点击：把推送携带的参数（redirectType、paramId 等）交给首页，由首页按 redirectType 跳转
 */
public class NotificationClickHandler {

    public void onNotificationClicked(Context context, Map<String, String> payload) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (payload != null) {
            for (Map.Entry<String, String> entry : payload.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    intent.putExtra(entry.getKey(), entry.getValue());
                }
            }
        }
        context.startActivity(intent);
    }
}
