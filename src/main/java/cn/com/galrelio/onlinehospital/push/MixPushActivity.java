/*
 * Collects the launching intent's payload into a map of strings, passes it to
 * NotificationClickHandler and then closes at once. URI query parameters take priority over
 * extras. If there is neither, an empty map is still passed, so the handler runs for every
 * non-null intent.
 */
package cn.com.galrelio.onlinehospital.push;

import handler.NotificationClickHandler;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

import java.util.HashMap;
import java.util.Set;

public class MixPushActivity extends AppCompatActivity {
    private static final String TAG = "MixPushActivity";

    public void parseIntent() {
        HashMap hashMap;
        int skip;
        Intent intent = getIntent();
        // Without an intent the handler is never called, but onCreate still finishes the activity.
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        BaseBundle extras = intent.getExtras();
        // When the intent has a URI, its extras are ignored entirely, even if the URI has no query
        // parameters.
        if (data != null) {
            Set<String> queryParameterNames = data.getQueryParameterNames();
            // The initial capacity keeps the entries under HashMap's default 0.75 load factor
            // without a resize: 6 parameters give (24 / 3) + 1 = 9.
            hashMap = new HashMap(((queryParameterNames.size() << 2) / 3) + 1);
            for (String key : queryParameterNames) {
                String queryParameter = data.getQueryParameter(key);
                // Parameters whose value comes back null are left out of the map, unlike extras,
                // where null values are kept.
                if (queryParameter == null) {
                    skip = 1;
                } else {
                    skip = 0;
                }
                if (skip == 0) {
                    hashMap.put(key, queryParameter);
                }
            }
        } else if (extras != null) {
            hashMap = new HashMap(((extras.size() << 2) / 3) + 1);
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                // Any extra value is flattened with toString(), so typed values such as numbers or
                // nested bundles arrive as text; null values stay as null entries under their key.
                hashMap.put(key, value == null ? null : value.toString());
            }
        } else {
            hashMap = new HashMap(0);
        }
        new NotificationClickHandler().onNotificationClicked(getApplicationContext(), hashMap);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AbsNimLog.i(TAG, "mix_push onCreate");
        parseIntent();
        // The map is handed over synchronously before finish, so the activity never shows UI of
        // its own.
        finish();
    }
}
