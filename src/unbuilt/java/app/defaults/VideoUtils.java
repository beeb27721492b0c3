/*
 * Reads a video's duration in milliseconds with MediaMetadataRetriever, either directly or by
 * handing the work to BackgroundExecutor along with a listener.
 */
package app.defaults;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.IOException;

import concurrent.BackgroundExecutor;
import app.ui.handlers.DeferredActionRunnable;
import logging.InstabugLog2;

public final class VideoUtils {

    public static long getVideoDuration(String videoUrl) throws IOException {
        // Stays -1 when the source cannot be opened, or when the duration metadata is missing,
        // empty or not a number. Such errors are logged rather than thrown.
        long duration = -1;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoUrl);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(time) ){
                duration = Long.parseLong(time);
            }
        } catch (Exception e) {
            InstabugLog2.logError("IBG-Core", "Error while extracting video duration", e);
        } finally {
            // Releasing in finally frees the retriever on both success and failure.
            retriever.release();
        }
        return duration;
    }

    public static void getVideoDurationAsync(final String videoUrl, final SyncController listener){
        BackgroundExecutor.execute(new DeferredActionRunnable(videoUrl, listener, 8));
    }

}
