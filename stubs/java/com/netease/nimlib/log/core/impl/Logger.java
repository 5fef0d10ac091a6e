// Stand-in for the NetEase IM SDK's internal logger (com.netease.nimlib.log.core.impl.Logger),
// used by the in-tree LogDesensitizer: writes to android.util.Log.
package com.netease.nimlib.log.core.impl;

import android.util.Log;

public class Logger {
    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
