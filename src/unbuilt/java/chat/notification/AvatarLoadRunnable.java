package chat.notification;

import android.view.View;

import com.instabug.library.c_2;
import com.instabug.library.ui.custom.CircularImageView;
import com.instabug.library.util.BitmapUtils;

import fragment.lifecycle.StepRecorder;

import data.SessionRequestCallback;

/**
 * A runnable that is responsible of load the avatar image and update the avatar image view with it.
 */
public final class AvatarLoadRunnable implements Runnable {
    /**
     * Loads the avatar bitmap asynchronously and hands the result to a callback holding this
     * runnable.
     */
    public final ExplorePublicRoomsUpsellBaseModel controller;
    public final SessionRequestCallback avatarData;
    public final CircularImageView avatarView;
    public final View view;

    /**
     * Default constructor.
     *
     * @param controller The controller that needs to update the avatar image view position.
     * @param avatarData The avatar data.
     * @param avatarView The avatar view.
     * @param view       The notification view.
     */
    public AvatarLoadRunnable(ExplorePublicRoomsUpsellBaseModel controller, SessionRequestCallback avatarData, CircularImageView avatarView, View view) {
        this.controller = controller;
        this.avatarData = avatarData;
        this.avatarView = avatarView;
        this.view = view;
    }

    @Override
    public void run() {
        // Without an avatar URL nothing is loaded and the view keeps its default background.
        if ((String) avatarData.avatarUrl != null) {
            BitmapUtils.f(c_2.c(), (String) avatarData.avatarUrl, new StepRecorder(this, 5));
        }
    }
}
