/*
 * Single-method callback interface that is handed an ImagePreviewFragment when invoked.
 */
package app.preview;

import com.lanvitia.dralerex.image_preview.ui.ImagePreviewFragment;

public interface ImagePreviewListener {
    void onPreviewLoaded(ImagePreviewFragment imagePreviewFragment);
}
