/*
 * Trims a recording's file to a fixed duration and stores the trimmed file on the shared a_2
 * instance, then calls a() on the recording's b. On IOException or IllegalArgumentException it
 * stores the untrimmed file instead, so a() runs in both cases.
 */
package app.recording;

import com.instabug.library.internal.video.ScreenRecordingService$a;

import java.io.File;
import java.io.IOException;

import logging.CoreLog;

import paths.PathUtils;

public final class TrimTask implements Runnable
{
    public final int durationMs;
    public final com.instabug.library.internal.video.e recording;

    public TrimTask(final com.instabug.library.internal.video.e recording) {
        this.recording = recording;
        // Fixed at 30000 ms, that is 30 seconds, and passed to VideoTrimmer.trim as the duration.
        this.durationMs = 30000;
    }

    @Override
    public final void run() {
        final File file = new File(this.recording.d);
        try {
            final File trimmed = VideoTrimmer.trim(file, PathUtils.resolve(this.recording.a), this.durationMs);
            // Integer division gives whole KB, so 1,500,000 bytes is logged as 1464 KB.
            CoreLog.log("IBG-Core", "Recorded video file size after trim: " + trimmed.length() / 1024L + " KB");
            com.instabug.library.internal.video.a_2.a().a.c = trimmed;
        }
        catch (IOException | IllegalArgumentException ex) {
            ex.printStackTrace();
            // Falls back to the untrimmed recording
            com.instabug.library.internal.video.a_2.a().a.c = file;
        }
        ((ScreenRecordingService$a)this.recording.b).a();
    }
}
