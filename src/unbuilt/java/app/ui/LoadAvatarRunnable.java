package app.ui;

import android.view.View;

import com.instabug.library.c_2;
import com.instabug.library.ui.custom.CircularImageView;
import com.instabug.library.util.BitmapUtils;

import app.notification.NotificationData;
import app.media.CompositeCallback;

/**
 * A {@link Runnable} that loads the avatar of a notification and hands the result to a
 * {@link CompositeCallback} wrapping this runnable. */
public final class LoadAvatarRunnable implements Runnable {

    public final ReplyPopup owner;
    public final NotificationData notification;
    public final CircularImageView avatarView;
    public final View view;

    public LoadAvatarRunnable(ReplyPopup owner, NotificationData notification,
                              CircularImageView avatarView, View view) {
        this.owner = owner;
        this.notification = notification;
        this.avatarView = avatarView;
        this.view = view;
    }


    @Override
    public void run() {
        // Without an avatar URL nothing is loaded and no callback runs, so the popup is not shown
        // from here.
        if ((String) notification.avatarUrl != null) {
            // The callback receives this runnable, so the bitmap handler can reach the owner,
            // avatar and view.
            BitmapUtils.f(c_2.c(), (String) notification.avatarUrl,
                    new CompositeCallback(this));
        }
    }
}
