// Stand-in for the NetEase IM UI kit fork's AudioRecordLayout: the voice-recording panel of a chat:
// the moving bars of the in-tree RecordView while recording (start / stop), then the recorded
// length with replay and send (buidAudio); its buttons go to the CallBack.
package com.netease.nim.uikit.business.session.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.widget.RecordView;
import com.netease.nimlib.sdk.media.record.RecordType;

import java.io.File;

/**
 * Three states share audioFile, audioLength and the button visibility: reset() leaves only cancel,
 * start() adds done, and buidAudio() shows replay and send with the length rounded up to whole
 * seconds (1001 ms shows 2"). Send reads the file and length before reset() clears them, so the
 * callback still gets them; cancel resets before calling back, and replay only drops the file.
 */
public class AudioRecordLayout extends LinearLayout {
    public interface CallBack {
        void cancel();

        void done();

        void replay();

        void send(File file, long duration);
    }

    private final RecordView recordView;
    private final TextView stateText;
    private final TextView cancelButton;
    private final TextView doneButton;
    private final TextView replayButton;
    private final TextView sendButton;
    private CallBack callBack;
    private File audioFile;
    private long audioLength;

    public AudioRecordLayout(Context context) {
        this(context, null);
    }

    public AudioRecordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        recordView = new RecordView(context, null);
        addView(recordView, new LayoutParams((int) (120 * getResources().getDisplayMetrics().density),
                (int) (40 * getResources().getDisplayMetrics().density)));
        stateText = new TextView(context);
        stateText.setGravity(Gravity.CENTER);
        addView(stateText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        addView(buttons, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cancelButton = button(buttons, "取消");
        doneButton = button(buttons, "完成");
        replayButton = button(buttons, "重录");
        sendButton = button(buttons, "发送");
        cancelButton.setOnClickListener(v -> {
            reset();
            if (callBack != null) {
                callBack.cancel();
            }
        });
        doneButton.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.done();
            }
        });
        replayButton.setOnClickListener(v -> {
            audioFile = null;
            if (callBack != null) {
                callBack.replay();
            }
        });
        sendButton.setOnClickListener(v -> {
            File file = audioFile;
            long length = audioLength;
            reset();
            if (callBack != null) {
                callBack.send(file, length);
            }
        });
        reset();
    }

    private TextView button(LinearLayout row, String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        row.addView(button, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    private void reset() {
        audioFile = null;
        audioLength = 0;
        stateText.setText("");
        doneButton.setVisibility(GONE);
        replayButton.setVisibility(GONE);
        sendButton.setVisibility(GONE);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /** Recording started: the bars move, done ends it. */
    public void start() {
        audioFile = null;
        stateText.setText("录音中");
        doneButton.setVisibility(VISIBLE);
        replayButton.setVisibility(GONE);
        sendButton.setVisibility(GONE);
        recordView.createAnim();
    }

    /** Recording stopped (timeOver: at its longest). */
    public void stop(boolean timeOver) {
        recordView.stopAnim();
        doneButton.setVisibility(GONE);
        if (timeOver) {
            stateText.setText("已达最长录音时间");
        }
    }

    /** The recording to send: its length in ms. */
    public void buidAudio(File file, long duration, RecordType recordType) {
        audioFile = file;
        audioLength = duration;
        stateText.setText(String.format("%d\"", (duration + 999) / 1000));
        doneButton.setVisibility(GONE);
        replayButton.setVisibility(VISIBLE);
        sendButton.setVisibility(VISIBLE);
    }
}
