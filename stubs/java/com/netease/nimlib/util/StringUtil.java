// Stand-in for the NetEase IM SDK's internal com.netease.nimlib.util.StringUtil, used by the
// in-tree LogDesensitizer.
package com.netease.nimlib.util;

public class StringUtil {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
