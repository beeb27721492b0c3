package concurrent;

import android.os.Process;

import app.dispatch.MultiTaskRunnable;

/**
 * Each new thread runs the given runnable inside a MultiTaskRunnable, then gets its name from the
 * parent factory.
 */
public final class BackgroundThreadFactory extends NamedThreadFactory {

    /**
     This value is acceptable for background tasks that don't require fast response
     */
    private static final int NORMAL_BACKGROUND_PRIORITY = Process.THREAD_PRIORITY_BACKGROUND;

    // actual priority level
    public final int priority;

    public BackgroundThreadFactory(String name) {
        super(name);
        // The priority is fixed here; this constructor offers no way to choose another level.
        this.priority = NORMAL_BACKGROUND_PRIORITY;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // 11 selects the variant of the shared wrapper used for this factory
        final Runnable backgroundTask = new MultiTaskRunnable(
                this,
                runnable,
                11
        );

        // The wrapper, not the raw runnable, becomes the thread's body.
        return super.newThread(backgroundTask);
    }
}
