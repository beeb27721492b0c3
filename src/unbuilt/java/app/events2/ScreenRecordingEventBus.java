/*
 * Lazily created shared bus whose subscribers receive the ScreenRecordingService.Action values
 * posted through the inherited post method.
 */
package app.events2;

import com.instabug.library.internal.video.ScreenRecordingService;

/**
 * @see com.instabug.library.internal.video.ScreenRecordingService
 */
public final class ScreenRecordingEventBus extends EventBus<ScreenRecordingService.Action> {

    public static ScreenRecordingEventBus instance;

    /**
     * Builds the bus on the first call and returns that same bus afterwards.
     */
    public static ScreenRecordingEventBus getInstance() {
        if (instance == null) {
            instance = new ScreenRecordingEventBus();
        }
        return instance;
    }

}
