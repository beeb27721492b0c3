/*
 * Holds the views of an image attachment row, looked up once in the constructor so later code can
 * reuse them. AttachmentAccessibilityDelegate casts its holder to this type when its type is 0,
 * and reads the context from itemView.
 */
package attachments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.instabug.bug.R;
import com.instabug.library.view.IconView;

/**
 * A holder class for the views of an image attachment item.
 */
public final class ImageAttachmentViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageView editButton;
    public RelativeLayout itemLayout;
    public IconView removeButton;
    public RelativeLayout thumbBackground;
    public View removeCircle;

    /**
     * findViewById returns null when the inflated layout lacks that id, so any of these six fields
     * may be null.
     */
    public ImageAttachmentViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.instabug_img_attachment);
        editButton = itemView.findViewById(R.id.instabug_btn_image_edit_attachment);
        itemLayout = itemView.findViewById(R.id.instabug_attachment_img_item);
        removeButton = itemView.findViewById(R.id.instabug_btn_remove_attachment);
        thumbBackground =
                itemView.findViewById(R.id.instabug_attachemnt_thumb_background);
        removeCircle =
                itemView.findViewById(R.id.instabug_btn_remove_attachment_circle);
    }
}
