/*
 * Builds threads for clip video generation through one shared instance; every thread gets the same
 * fixed name and priority 10, Java's maximum thread priority.
 */
package app.clip;

import java.util.concurrent.ThreadFactory;

public final class ClipThreadFactory implements ThreadFactory {
    public static final ClipThreadFactory INSTANCE = new ClipThreadFactory();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("generate_clip_video_thread");
        thread.setPriority(10);
        return thread;
    }
}
