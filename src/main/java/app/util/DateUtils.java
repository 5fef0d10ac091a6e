/*
 * Static helpers that parse date text into epoch milliseconds, format dates and epoch-millisecond
 * strings, and measure the seconds between two date strings. A ParseException is printed and
 * replaced by a fallback value instead of being thrown.
 */
package app.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import util.StringUtils;

/**
 * 日期和字符串格式化工具类
 */
public abstract class DateUtils {
    /**
     * Returns the current time both for empty input and for text that does not match format, so
     * the caller always gets some time value back.
     */
    public static long parseDateToMillis(String date, String format) {
        //如果传入的date为空，则返回当前时间的时间戳
        if (StringUtils.isEmpty(date))
            return System.currentTimeMillis();
        DateFormat df = new SimpleDateFormat(format);
        Date d = null;
        try {
            d = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
        return d.getTime();
    }

    public static String formatDate(Date date, String format) {
        // Unlike the other methods, this one fixes the Chinese locale and a GMT+8 zone, so its
        // output does not follow the device's locale or zone settings.
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return dateFormat.format(date);
    }

    public static String formatNow(String format) {
        DateFormat dateFormat = new SimpleDateFormat(format);

        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * timestamp is epoch milliseconds as decimal text; for example "90000" is 90 seconds past the
     * epoch, shown in the default zone. Non-numeric text throws NumberFormatException.
     */
    public static String formatTimestamp(String timestamp) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(new Date(Long.parseLong(timestamp)));
    }

    public static String formatTimestampWithPattern(String timestamp, String pattern) {
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(new Date(Long.parseLong(timestamp)));
    }

    /**
     * Both strings must match yyyy-MM-dd HH:mm:ss; the result is positive when date2 is later than
     * date1.
     */
    public static int secondsBetween(String date1, String date2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long second = 0;
        try {
            Calendar c1 = Calendar.getInstance();
            c1.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            c1.setTime(df.parse(date1));
            Date d2 = df.parse(date2);
            long diff = d2.getTime() - c1.getTime().getTime();
            // Integer division truncates toward zero: a gap of 90500 ms gives 90, and a gap of
            // -1500 ms gives -1.
            second = diff / 1000;
        } catch (ParseException e) {
            // On a parse failure, second stays 0, which is the same result as two equal times.
            e.printStackTrace();
        }
        return (int) second;
    }
}
