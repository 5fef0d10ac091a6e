/*
 * Lists the follow-up visit choices, each tying a day count and a Chinese label to the view id of
 * the option that shows it; daysForViewId turns a tapped option's id back into days.
 */
package consult;

import androidx.annotation.IdRes;

import cn.com.galrelio.onlinehospital.R;

/**
 * Package: consult
 * Description: 复诊间隔
 */
public enum RevisitInterval {
    /**
     * Week-based entries are written as multiples of seven, so TWELVE_WEEK holds 12 * 7 = 84 days.
     */
    THREE_DAY(3, "3天后", R.id.tvThreeDay),
    FIVE_DAY(5, "5天后", R.id.tvFiveDay),
    ONE_WEEK(7, "1周后", R.id.tvOneWeek),
    TWO_WEEK(2 * 7, "2周后", R.id.tvTwoWeek),
    FOUR_WEEK(4 * 7, "4周后", R.id.tvFourWeek),
    EIGHT_WEEK(8 * 7, "8周后", R.id.tvEightWeek),
    TWELVE_WEEK(12 * 7, "12周后", R.id.tvTwelveWeek),
    OTHER_DATE(-1, "选择具体日期", R.id.tvOtherDate),
    ;

    private final int days;
    private final String daysText;
    @IdRes
    private final int tvId;

    RevisitInterval(int days, String daysText, @IdRes int tvId) {
        this.days = days;
        this.daysText = daysText;
        this.tvId = tvId;
    }

    public static RevisitInterval[] allIntervals() {
        return new RevisitInterval[]{
                THREE_DAY,
                FIVE_DAY,
                ONE_WEEK,
                TWO_WEEK,
                FOUR_WEEK,
                EIGHT_WEEK,
                TWELVE_WEEK,
                OTHER_DATE
        };
    }

    public int getDays() {
        return days;
    }

    public String getDaysText() {
        return daysText;
    }

    /**
     * Scans values() and returns the days of the first constant with that view id, so the
     * specific-date option yields -1 while an id matching no constant yields 0.
     */
    public static int daysForViewId(int viewId) {
        for (RevisitInterval interval : RevisitInterval.values()) {
            if (interval.tvId == viewId) {
                return interval.days;
            }
        }
        return 0;
    }
}
