/*
 * Fills in accessibility info for one attachment row in a RecyclerView, choosing an image or a
 * video variant from the type field. Both variants call the base delegate first. They then set the
 * content description and pass an empty string to N. Next they install a FocusChangeListener built
 * with this delegate, and finally add a custom click action whose label comes from string
 * resources. The viewHolder passed in must match type, because each branch casts it.
 */
package attachments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clubs.create.FocusChangeListener;

import com.instabug.bug.R;

public final class AttachmentAccessibilityDelegate extends m0.a_2 {
    public static final int DEFAULT_TYPE = 0;
    public final RecordHandler adapterHolder;
    public final String contentDescription;

    /**
     * 0 selects the image branch with an edit label; any other value selects the video branch with
     * a play label.
     */
    public final int type;

    /**
     * Cast to ImageAttachmentViewHolder when type is 0 and to VideoAttachmentViewHolder otherwise,
     * so a holder that does not match type throws ClassCastException.
     */
    public final RecyclerView.ViewHolder viewHolder;

    public AttachmentAccessibilityDelegate(
            RecordHandler adapterHolder,
            String contentDescription,
            RecyclerView.ViewHolder viewHolder,
            int type) {
        this.type = type;
        this.adapterHolder = adapterHolder;
        this.contentDescription = contentDescription;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, n0.c_2 accessibilityNodeInfo) {
        switch (type) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                accessibilityNodeInfo.D(contentDescription);
                accessibilityNodeInfo.N("");
                host.setOnFocusChangeListener(new FocusChangeListener(this, 1));
                // Id 16 is the Android accessibility click action, so the edit label is what gets
                // announced for a tap; the label is resolved through adapterHolder with the
                // holder's context.
                accessibilityNodeInfo.b(
                        new n0.c_2.a_2(
                                16,
                                adapterHolder.getString(
                                        R.string.ibg_bug_report_attachment_edit_content_description,
                                        (((ImageAttachmentViewHolder) viewHolder).itemView.getContext()))));
                break;

            default:
                super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                accessibilityNodeInfo.D(contentDescription);
                accessibilityNodeInfo.N("");
                // Same steps as case 0, but the listener is built with 2, and the play label is
                // read straight from the video holder's context.
                host.setOnFocusChangeListener(new FocusChangeListener(this, 2));
                accessibilityNodeInfo.b(
                        new n0.c_2.a_2(
                                16,
                                ((VideoAttachmentViewHolder) viewHolder)
                                        .itemView
                                        .getContext()
                                        .getString(R.string.ibg_bug_report_video_play_content_description)));
                break;
        }
    }
}
