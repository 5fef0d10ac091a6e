/*
 * Makes strings hard to read at a glance in logs: when the config asks to hide download URLs, the
 * URL is Base64-encoded from UTF-8 and the case of each ASCII letter is swapped, which swapping
 * case back and decoding can reverse.
 */
package com.netease.nimlib.log.desensitize;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.netease.nimlib.log.core.impl.Logger;
import com.netease.nimlib.sdk.misc.model.LogDesensitizationConfig;
import com.netease.nimlib.util.StringUtil;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class LogDesensitizer {
    @Nullable
    public static String hideDownloadUrlIfConfigured(@Nullable String url, @Nullable LogDesensitizationConfig logDesensitizationConfig) {
        // A null config or a cleared flag returns the URL unchanged, null included.
        return (logDesensitizationConfig == null || !logDesensitizationConfig.isHideDownloadUrl()) ? url : encodeLogString(url);
    }

    /**
     * Base64-encodes the string and swaps the case of every ASCII letter in the result.
     */
    @Nullable
    public static String encodeLogString(@Nullable String data) {
        if (StringUtil.isEmpty((CharSequence) data)) {
            return data;
        }
        StringBuilder stringBuilder = new StringBuilder();
        try {
            Charset charset = StandardCharsets.UTF_8;
            // Flag 0 is Base64.DEFAULT, so the output holds line breaks, including a trailing
            // newline.
            char[] map = new String(Base64.encode(data.getBytes(charset), 0), charset).toCharArray();
            for (char c : map) {
                char ch = c;
                if (ch >= 'A' && ch <= 'Z') {
                    // The space character is 32, the gap between cases, so 'Q' (81) becomes 'q'
                    // (113); digits, '+', '/', '=' and newlines pass through unchanged.
                    ch = (char) (c + ' ');
                } else if (ch >= 'a' && ch <= 'z') {
                    ch = (char) (c - ' ');
                }
                stringBuilder.append(ch);
            }
        } catch (Throwable tr) {
            // After a failure, whatever was appended so far is returned, possibly an empty string.
            Logger.error("LogDesensitizationConfigHelper", "encodeString Exception", tr);
        }
        return stringBuilder.toString();
    }
}
