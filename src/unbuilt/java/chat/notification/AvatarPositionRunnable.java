package chat.notification;

import android.view.View;

import app.oblanex.ResourceDimens;

import com.instabug.library.c_2;

import data.SessionRequestCallback;

/**
 * A runnable that is responsible of changing the avatar image view after relocating the notification view.
 */

public final class AvatarPositionRunnable implements Runnable {
    /**
     * Moves the notification to the top offset and then binds the avatar.
     */
    public final ExplorePublicRoomsUpsellBaseModel controller;
    public final SessionRequestCallback avatarData;

    /**
     * Default constructor.
     *
     * @param controller The controller that needs to update the avatar image view position.
     */
    public AvatarPositionRunnable(ExplorePublicRoomsUpsellBaseModel controller, SessionRequestCallback avatarData) {
        this.controller = controller;
        this.avatarData = avatarData;
    }

    @Override
    public void run() {
        // The view is held weakly; when it is gone only the avatar binding runs.
        View viewReference = controller.view != null ? (View) controller.view.get() : null;
        if (viewReference != null) {
            // The offset is read from resources for the current context each time it runs.
            viewReference.setY(ResourceDimens.getTopOffset(c_2.c()));
        }
        ExplorePublicRoomsUpsellBaseModel.bindAvatar(controller, avatarData);
    }
}
