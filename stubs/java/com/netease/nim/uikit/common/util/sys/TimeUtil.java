// Stand-in for the NetEase IM UI kit's TimeUtil: how a message time reads in lists and chats:
// today "HH:mm", yesterday "昨天", this week the weekday, this year "M月d日", else "yyyy年M月d日";
// the full form adds " HH:mm" to the older ones, the abbreviated leaves it off.
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Date date = new Date(milliseconds);
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        String clock = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        long dayMillis = 24L * 60 * 60 * 1000;
        String day;
        if (!then.before(today)) {
            return clock;
        } else if (milliseconds >= today.getTimeInMillis() - dayMillis) {
            day = "昨天";
        } else if (milliseconds >= today.getTimeInMillis() - 6 * dayMillis) {
            day = WEEKDAYS[then.get(Calendar.DAY_OF_WEEK) - 1];
        } else if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            day = new SimpleDateFormat("M月d日", Locale.CHINA).format(date);
        } else {
            day = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(date);
        }
        return abbreviate ? day : day + " " + clock;
    }
}
