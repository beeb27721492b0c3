/*
 * Puts a loaded avatar bitmap on the avatar view of the LoadAvatarRunnable held as the callback's
 * target, then makes sure the popup is on screen.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.instabug.library.ui.custom.CircularImageView;

import app.media.CompositeCallback;

public final class SetBitmapRunnable implements Runnable{
        public final CompositeCallback holder;
        public final Bitmap bitmap;

    public SetBitmapRunnable(CompositeCallback holder, Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }
    @Override
    public final void run() {
        // The holder's target must be a LoadAvatarRunnable, or this cast throws
        // ClassCastException.
        LoadAvatarRunnable loader = (LoadAvatarRunnable)this.holder.target;
        CircularImageView avatarView = loader.avatarView;
        if (bitmap != null) {
            // Resource 0 removes the background so the placeholder does not show behind the
            // bitmap; a null bitmap leaves the current background in place.
            avatarView.setBackgroundResource(0);
            avatarView.setImageBitmap(bitmap);
        }
        // Shows the popup if it is not shown yet. Otherwise, if the view is not VISIBLE, it is made
        // VISIBLE.
        if (!((LoadAvatarRunnable)this.holder.target).owner.shown) {
            ReplyPopup.showNow(((LoadAvatarRunnable)this.holder.target).owner);
        } else if (((LoadAvatarRunnable)this.holder.target).view.getVisibility() != View.VISIBLE) {
            (((LoadAvatarRunnable)this.holder.target).view).setVisibility(View.VISIBLE);
        }
    }
}
