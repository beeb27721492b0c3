/*
 * Handles a click on an attachment by branching on the clicked view id. The image item and the
 * edit button open an annotation fragment with a shared-element transition, or a preview when a
 * screen reader is on. The remove button hands the attachment to the presenter, and the video item
 * pushes a video player fragment. The presenter is the fragment's c field cast to ReportingView.
 * After every branch, including an unmatched id, run removes the fragment's T1 callback from U1
 * and sets T1 to null.
 */
package app.core.callbacks;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.x_2;
import com.instabug.library.internal.video.VideoPlayerFragment;
import com.instabug.library.model.Attachment;

import java.io.File;

import app.accessibility.AccessibilityUtils;
import compat.ViewHelper;
import mvp.Presenter;
import preview.PreviewItem;
import views.AttachmentPreviewHost;

public final class AttachmentClickRunnable implements Runnable {
    public final x_2 fragment;
    public final int viewId;
    public final View view;
    public final Attachment attachment;

    public AttachmentClickRunnable(x_2 fragment, int viewId, View view, Attachment attachment) {
        this.fragment = fragment;
        this.viewId = viewId;
        this.view = view;
        this.attachment = attachment;
    }

    @Override
    public final void run() {
        // The image item and its edit button share one path.
        if (viewId == R.id.instabug_attachment_img_item || viewId == R.id.instabug_btn_image_edit_attachment) {
            if (fragment.c != null) {
                // l1 runs before the path check, so it runs even when the attachment has no path.
                fragment.l1();
                if (attachment.q != null) {
                    ImageView imageView = (ImageView) view.findViewById(R.id.instabug_img_attachment);
                    if (imageView != null) {
                        // With a screen reader on, no annotation editor opens; a PreviewItem is
                        // handed to M1 instead.
                        if (AccessibilityUtils.isScreenReaderOn()) {
                            String description = imageView.getContentDescription().toString();
                            String path = attachment.q;
                            Presenter presenter;
                            // The content description serves as the item's description and, when
                            // the presenter is null, also as its title.
                            PreviewItem item = new PreviewItem(
                                    (presenter = fragment.c) != null ? ((ReportingView) presenter).getTitle() : description,
                                    path,
                                    description);
                            AttachmentPreviewHost previewHost = fragment.M1;
                            // With no preview host the click does nothing visible.
                            if (previewHost != null) {
                                previewHost.showPreview(item);
                            }
                        } else {
                            Presenter presenter = fragment.c;
                            if (presenter != null) {
                                String title = ((ReportingView) presenter).getTitle();
                                if (attachment.q != null) {
                                    fragment.v(false);
                                    // The transaction stays null when the fragment has no fragment
                                    // manager, and both later steps check for that, so nothing is
                                    // committed.
                                    BackStackRecord transaction;
                                    if (fragment.getFragmentManager() != null) {
                                        FragmentManager fragmentManager = fragment.getFragmentManager();
                                        transaction = new BackStackRecord(fragmentManager);
                                    } else {
                                        transaction = null;
                                    }
                                    Uri uri = Uri.fromFile(new File(attachment.q));
                                    String transitionName = ViewHelper.Names.getTransitionName(imageView);
                                    // A shared element is added only when the image view has a
                                    // transition name.
                                    if (transitionName != null && transaction != null) {
                                        transaction.f(imageView, transitionName);
                                    }
                                    // The annotation fragment opens only when the image view
                                    // already shows a drawable.
                                    if ((BitmapDrawable) imageView.getDrawable() != null && transaction != null) {
                                        Fragment annotationFragment = new com.instabug.bug.view.annotation.b_2();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("title", title);
                                        // The image is passed as a file Uri; the video branch
                                        // passes a raw path string instead.
                                        bundle.putParcelable("image_uri", uri);
                                        bundle.putString("name", attachment.d);
                                        annotationFragment.setArguments(bundle);
                                        transaction.n(R.id.instabug_fragment_container, annotationFragment, "annotation");
                                        transaction.g("annotation");
                                        transaction.i();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (viewId == R.id.instabug_btn_remove_attachment) {
            // Removal is a no-op when the presenter is null.
            if (fragment.c != null) {
                ((ReportingView) fragment.c).removeAttachment(attachment);
            }
        } else if (viewId == R.id.instabug_attachment_video_item) {
            if (attachment.q != null) {
                String path = attachment.q;
                // The path is already known to be non-null here, so the else branch runs only when
                // the fragment has no fragment manager.
                if (path != null && fragment.getFragmentManager() != null) {
                    FragmentManager fragmentManager = fragment.getFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    Fragment playerFragment = new VideoPlayerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("video.uri", path);
                    playerFragment.setArguments(bundle);
                    // The player fragment is added under the tag "video_player", and "play video"
                    // is passed to g before the commit.
                    transaction.l(R.id.instabug_fragment_container, playerFragment, "video_player", 1);
                    transaction.g("play video");
                    transaction.i();
                } else {
                    // Without a fragment manager, K1.e is made visible unless it already is.
                    View progressView = fragment.K1.e;
                    if (!(progressView != null && progressView.getVisibility() == View.VISIBLE)) {
                        View hiddenProgressView = fragment.K1.e;
                        if (hiddenProgressView != null) {
                            hiddenProgressView.setVisibility(View.VISIBLE);
                        }
                    }
                    View playView = fragment.K1.f;
                    // K1.f is set to GONE only when it is currently visible.
                    if (playView != null && playView.getVisibility() == View.VISIBLE) {
                        ImageView playImage = fragment.K1.f;
                        if (playImage != null) {
                            playImage.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        // The removal runs for every view id; T1 is set to null even when U1 is null.
        if (fragment.U1 != null) {
            if (fragment.T1 != null) {
                fragment.U1.removeCallbacks(fragment.T1);
            }
        }
        fragment.T1 = null;
    }
}
