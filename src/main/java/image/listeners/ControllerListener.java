/*
 * Six callbacks that each take a String id. INFO types the info given on submit and on the final
 * set, while intermediate values arrive as Object.
 */
package image.listeners;

import android.graphics.drawable.Animatable;

public interface ControllerListener<INFO> {
    void onFailure(String id, Throwable throwable);

    void onFinalImageSet(String id, INFO info, Animatable animatable);

    void onIntermediateImageFailed(String id, Throwable throwable);

    void onIntermediateImageSet(String id, Object value);

    void onRelease(String id);

    void onSubmit(String id, INFO info);
}
