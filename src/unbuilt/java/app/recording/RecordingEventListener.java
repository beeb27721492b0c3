/*
 * Handles each RecordingResult event. Type 3 calls the service's b(). Otherwise, when a recording
 * is pending or the type is 1, it clears the pending flag and, if q is set, passes q a
 * SessionAction holding this listener, the result and code 8.
 */
package app.recording;

import com.instabug.library.internal.video.ScreenRecordingService;

import reactive.EventConsumer;

import sessions2.FeatureConfigManager;
import sessions2.SessionAction;

public final class RecordingEventListener implements EventConsumer
{
    public final ScreenRecordingService service;
    
    public RecordingEventListener(final ScreenRecordingService service) {
        this.service = service;
    }
    
    @Override
    public final void accept(final Object event) {
        final RecordingResult result = (RecordingResult) event;
        if (result.type == 3) {
            this.service.b();
        }
        else if (FeatureConfigManager.getInstance().hasPendingRecording() || result.type == 1) {
            FeatureConfigManager.getInstance().setPendingRecording(false);
            if (this.service.q != null) {
                this.service.q.a(new SessionAction(this, result, 8, null));
            }
        }
    }
}
