/*
 * Holds the views of a video attachment row, found once by id when the holder is built. The
 * constructor also tints the progress bar's indeterminate drawable with the theme color from
 * FeatureFlags2. AttachmentAccessibilityDelegate casts its holder to this type whenever its type
 * is not 0.
 */
package attachments;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.instabug.bug.R;
import com.instabug.library.view.IconView;

import files.FeatureFlags2;

/**
 * A holder class for the views of a video attachment item.
 */
public final class VideoAttachmentViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout itemLayout;
    public ImageView videoThumb;
    public IconView removeButton;
    public ProgressBar progressBar;
    public ImageView playButton;
    public RelativeLayout thumbBackground;

    /**
     * Each lookup yields null when the layout lacks that id, so every field here may be null.
     */
    public VideoAttachmentViewHolder(View itemView) {
        super(itemView);
        itemLayout = itemView.findViewById(R.id.instabug_attachment_video_item);
        videoThumb = itemView.findViewById(R.id.instabug_img_video_attachment);
        removeButton = itemView.findViewById(R.id.instabug_btn_remove_attachment);
        progressBar =
                itemView.findViewById(R.id.instabug_attachment_progress_bar);
        playButton = itemView.findViewById(R.id.instabug_btn_video_play_attachment);
        thumbBackground =
                itemView.findViewById(R.id.instabug_attachemnt_thumb_background);

        // The layout may lack a progress bar, so the tint is applied only when findViewById found
        // one; MULTIPLY multiplies the drawable's pixels by the theme color.
        if (progressBar != null) {
            progressBar.getIndeterminateDrawable().setColorFilter(FeatureFlags2.getThemeColor(),
                    PorterDuff.Mode.MULTIPLY);
        }
    }
}
