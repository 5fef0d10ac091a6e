// Stand-in for the NetEase IM SDK's AudioRecorder: records from the microphone with
// android.media.MediaRecorder into the app's cache dir and reports to the callback on the main
// looper; stops by itself after maxDuration seconds (onRecordReachedMaxTime).
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

/**
 * Records microphone audio with MediaRecorder into a timestamped file under the cache's audio
 * folder, as AAC in ADTS or else as AMR-NB, and posts each callback to the main looper.
 * startRecord does nothing while a recording is running. A delayed task reports
 * onRecordReachedMaxTime after maxDuration seconds unless stop removes it first. completeRecord or
 * handleEndRecord then stops and releases the recorder and reports success, failure or cancel.
 */
public class AudioRecorder {
    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable maxTimeReached = this::onMaxTime;

    private MediaRecorder recorder;
    private File file;
    private long startedAt;

    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context.getApplicationContext();
        this.recordType = recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public void startRecord() {
        if (recorder != null) {
            return;
        }
        File dir = new File(context.getCacheDir(), "audio");
        dir.mkdirs();
        file = new File(dir, System.currentTimeMillis() + recordType.getFileSuffix());
        main.post(callback::onRecordReady);
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            if (recordType == RecordType.AAC) {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            } else {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            }
            file.createNewFile(); // MediaRecorder makes its output file; Robolectric's does not
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            release();
            main.post(callback::onRecordFail);
            return;
        }
        startedAt = SystemClock.elapsedRealtime();
        final File started = file;
        main.post(() -> callback.onRecordStart(started, recordType));
        main.postDelayed(maxTimeReached, maxDuration * 1000L);
    }

    /** Ends the recording; cancel drops the file, else the callback gets it with its length. */
    public void completeRecord(boolean cancel) {
        if (recorder == null) {
            return;
        }
        long length = SystemClock.elapsedRealtime() - startedAt;
        boolean stopped = stop();
        final File recorded = file;
        if (cancel) {
            recorded.delete();
            main.post(callback::onRecordCancel);
        } else if (stopped) {
            main.post(() -> callback.onRecordSuccess(recorded, length, recordType));
        } else {
            main.post(callback::onRecordFail);
        }
    }

    /** Ends a recording that already stopped at its limit with the given length in ms. */
    public void handleEndRecord(boolean isSuccess, int duration) {
        if (recorder != null) {
            isSuccess = stop() && isSuccess;
        }
        final File recorded = file;
        if (recorded == null) {
            return;
        }
        if (isSuccess) {
            main.post(() -> callback.onRecordSuccess(recorded, duration, recordType));
        } else {
            main.post(callback::onRecordFail);
        }
    }

    private void onMaxTime() {
        if (recorder != null) {
            callback.onRecordReachedMaxTime(maxDuration);
        }
    }

    private boolean stop() {
        main.removeCallbacks(maxTimeReached);
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        release();
        return ok;
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
