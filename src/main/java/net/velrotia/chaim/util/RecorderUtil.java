/*
 * Records microphone audio as AAC in an MPEG-4 temp file; startRecording then stopRecording must
 * run in that order, and after the stop getFilePath and getTimeInterval give the file and its
 * whole-second length.
 */
package net.velrotia.chaim.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;

/**
 * Records a voice message into a temporary file and times it.
 */
public class RecorderUtil {
    private final Context context;
    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    private long timeInterval;

    public RecorderUtil(Context context) {
        this.context = context;
    }

    public void startRecording() {
        File file = FileUtil.getTempFile(FileUtil.FileType.AUDIO, context);
        filePath = file == null ? null : file.getPath();
        startTime = SystemClock.elapsedRealtime();
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs source, format, encoder and output set in this order before
            // prepare and start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // On any failure the recorder is released and filePath cleared, so getFilePath returns
            // null and a later stop reports 0 seconds.
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
            filePath = null;
        }
    }

    public void stopRecording() {
        // Integer division truncates, so 2.9 s counts as 2.
        timeInterval = recorder == null ? 0 : (SystemClock.elapsedRealtime() - startTime) / 1000;
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stop throws when no valid audio was captured; the length is then 0, and the
                // recorder is still released below.
                timeInterval = 0;
            }
            recorder.release();
            recorder = null;
        }
    }

    /** The length of the last recording in whole seconds. */
    public long getTimeInterval() {
        return timeInterval;
    }

    public String getFilePath() {
        return filePath;
    }
}
