package app.sls.useragent;

import java.util.Arrays;

public abstract class SlsUserAgent {

    public static String[] appendUserAgent(String[] headers, String... agents) {
        // Two slots are added: the name at index headers.length and the value right after it. With
        // agents "a" and "b", the value becomes "sls-android-sdk/2.6.12;a;b". With null or no
        // agents, it is the bare SDK string.
        String[] newHeaders = Arrays.copyOf(headers, headers.length + 2);
        newHeaders[headers.length] = "User-agent";
        if (agents != null && agents.length != 0) {
            StringBuilder sb = new StringBuilder("sls-android-sdk/2.6.12");

            for (String agent : agents) {
                sb.append(";").append(agent);
            }

            newHeaders[headers.length + 1] = sb.substring(0, sb.length());
        } else {
            newHeaders[headers.length + 1] = "sls-android-sdk/2.6.12";
        }

        return newHeaders;
    }
}
