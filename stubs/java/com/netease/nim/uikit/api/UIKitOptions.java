// Stand-in for the NetEase IM UI kit's UIKitOptions: display settings of the kit's chat screens.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    /** longest voice recording, in seconds */
    public int audioRecordMaxTime = 60;
    /** bubble behind incoming / outgoing message content; 0 for the kit's own */
    public int messageLeftBackground;
    public int messageRightBackground;
    /** a row shows its time when this many ms passed since the row above */
    public long displayMsgTimeWithInterval = 5 * 60 * 1000L;
}
