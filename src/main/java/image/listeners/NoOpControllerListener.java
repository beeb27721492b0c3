/*
 * Listener whose six callbacks all do nothing, shared through one raw-typed instance. It can serve
 * where a listener is required but no reaction is wanted.
 */
package image.listeners;

import android.graphics.drawable.Animatable;

/**
 * onFailure, onFinalImageSet and onIntermediateImageSet are left non-final so that a subclass can
 * override just those. The other three are final.
 */
public class NoOpControllerListener<INFO> implements ControllerListener<INFO> {

    public static final NoOpControllerListener INSTANCE = new NoOpControllerListener<>();

    @Override
    public void onFailure(String id, Throwable throwable) {
    }

    @Override
    public void onFinalImageSet(String id, INFO info, Animatable animatable) {
    }

    @Override
    public void onIntermediateImageSet(String id, Object value) {
    }

    @Override
    public final void onIntermediateImageFailed(String id, Throwable throwable) {
    }

    @Override
    public final void onRelease(String id) {
    }

    @Override
    public final void onSubmit(String id, INFO info) {
    }
}
