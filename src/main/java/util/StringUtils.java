package util;

import java.util.regex.Pattern;

/**
 * 字符串校验工具
 */
public abstract class StringUtils {

    private static final Pattern URL = Pattern.compile("^(https?|ftp|file)://[^\\s/$.?#].[^\\s]*$", Pattern.CASE_INSENSITIVE);

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * 密码由字母和数字组成，6到20位，且两者都要有
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,20}$");

    /**
     * null or a text of length 0.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isUrl(String text) {
        return !isEmpty(text) && URL.matcher(text.trim()).matches();
    }

    public static boolean isEmail(String text) {
        return !isEmpty(text) && EMAIL.matcher(text.trim()).matches();
    }

    public static boolean isValidPassword(String text) {
        return !isEmpty(text) && PASSWORD.matcher(text).matches();
    }

    /**
     * True when the text holds nothing to show (null, empty or only blanks); the bindings hide the
     * text view then.
     */
    public static boolean isBlank(String text) {
        return isEmpty(text) || text.trim().length() == 0;
    }
}
