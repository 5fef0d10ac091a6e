package app.util;

/**
 * 富文本内容的页面包装
 */
public abstract class HtmlHelper {

    /**
     * Puts the content in a page that fits the screen width and keeps images inside it.
     */
    public static String wrap(String html) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"/>"
                + "<style>img{max-width:100%;height:auto;}body{margin:0;padding:0;word-wrap:break-word;}</style>"
                + "</head><body>" + (html == null ? "" : html) + "</body></html>";
    }
}
