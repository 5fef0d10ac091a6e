package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 倒计时和列表时间的显示格式
 */
public abstract class TimeFormatter {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Colour of a time not older than a day.
     */
    private static final int COLOR_RECENT = 0xFFFF9384;
    private static final int COLOR_OLDER = 0xFF999999;

    /**
     * Countdown text: 3725 seconds give "01:02:05". Hours are not wrapped at a day.
     */
    public static String format(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * Duration in words: 3725 seconds give "1小时2分5秒", 65 give "1分5秒", 5 give "5秒".
     */
    public static String formatDuration(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append(hours).append("小时");
        }
        if (hours > 0 || minutes > 0) {
            builder.append(minutes).append("分");
        }
        return builder.append(rest).append("秒").toString();
    }

    /**
     * Age of a time for a list: "刚刚" under a minute, "N分钟前" under an hour, "N小时前" under a day,
     * else the date and time.
     */
    public static String formatTime(long millis) {
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed < MINUTE) {
            return "刚刚";
        }
        if (elapsed < HOUR) {
            return elapsed / MINUTE + "分钟前";
        }
        if (elapsed < DAY) {
            return elapsed / HOUR + "小时前";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    public static int timeColor(long millis) {
        return System.currentTimeMillis() - millis < DAY ? COLOR_RECENT : COLOR_OLDER;
    }

    public static int getTimeColor(long millis) {
        return timeColor(millis);
    }
}
