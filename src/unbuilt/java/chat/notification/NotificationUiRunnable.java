/*
 * One runnable class doing one of three jobs, picked by the constructor used and kept in step:
 * attaching an overlay view to an activity, styling and filling the notification view, or saving a
 * step screenshot bitmap. The four loosely typed fields hold different objects in each mode and
 * run casts them back, so a field's meaning depends on step. Mode 0 schedules an avatar
 * positioning runnable after attaching; mode 1 reads the theme and custom texts; the last mode
 * hands the disk write to a background executor.
 */
package chat.notification;

import app.di.FrameworkMediaDrmFactory;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.instabug.chat.R;
import com.instabug.library.c_2;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.ui.custom.CircularImageView;
import com.instabug.library.util.a_2;

import app.defaults.CustomTextUtils;
import app.defaults.LocaleUtils2;

import files.FeatureFlags2;

import app.session2.StorageUtils;

import app.ixredex.DebugLogger;
import app.ixredex.IxreDexBuffer;

import logging.InstabugLog2;

import concurrent.BackgroundExecutor;

import data.SessionRequestCallback;

import java.io.File;

/**
 * A runnable that shows the notification overlay, styles the notification ui or saves a visual step bitmap.
 */
public final class NotificationUiRunnable implements Runnable {
    /**
     * Avatar position runnable in mode 0, the notification controller in mode 1, a debug logger in
     * mode 2.
     */
    public final Object owner;

    /**
     * The overlay view in modes 0 and 1; in mode 2 the buffer that supplies the session name.
     */
    public final Object host;

    /**
     * The activity in modes 0 and 2, the avatar image view in mode 1; typed as KeyEvent.Callback
     * because both Activity and View implement it.
     */
    public final KeyEvent.Callback activityOrView;
    /**
     * Layout params, notification data or the bitmap, by mode.
     */
    public final Object params;
    /**
     * Fixed by the constructor; run treats any value other than 0 or 1 as the bitmap-saving case.
     */
    public final int step;

    public NotificationUiRunnable(View view, Activity activity, FrameLayout.LayoutParams params, AvatarPositionRunnable avatarPositionRunnable) {
        step = 0;
        host = view;
        activityOrView = activity;
        this.params = params;
        owner = avatarPositionRunnable;
    }

    public NotificationUiRunnable(ExplorePublicRoomsUpsellBaseModel controller, View view, CircularImageView avatarView, SessionRequestCallback data) {
        step = 1;
        owner = controller;
        host = view;
        activityOrView = avatarView;
        params = data;
    }

    public NotificationUiRunnable(DebugLogger debugLogger, IxreDexBuffer ixreDexBuffer, Bitmap bitmap, Activity activity) {
        step = 2;
        owner = debugLogger;
        host = ixreDexBuffer;
        params = bitmap;
        activityOrView = activity;
    }

    public void run() {
        switch (step) {
            case 0:
                // Detaching first matters because adding a view that already has a parent throws
                // IllegalStateException.
                final View overLayView = (View) host;
                // remove the overlay view from its parent if exists
                if (overLayView.getParent() != null) {
                    ((ViewGroup) overLayView.getParent()).removeView(overLayView);
                }

                // add view to activity
                final View decorView = ((Activity) activityOrView).getWindow().getDecorView();
                ((ViewGroup) decorView).addView(overLayView, (FrameLayout.LayoutParams) params);

                // Gives the newly added view 100 ms before the avatar runnable repositions it and
                // binds the avatar.
                overLayView.postDelayed(((AvatarPositionRunnable) owner), 100);
                break;
            case 1:
                final Context context = c_2.c();
                ExplorePublicRoomsUpsellBaseModel explorePublicRoomsUpsellBaseModel = (ExplorePublicRoomsUpsellBaseModel) owner;
                final InstabugColorTheme theme = c_2.f();
                // The controller's view reference may be absent or empty; then colors are skipped,
                // but the labels and sender text below are still set on host.
                View viewReference = explorePublicRoomsUpsellBaseModel.view != null ? (View) explorePublicRoomsUpsellBaseModel.view.get() : null;
                if (viewReference != null) {
                    // set layout background
                    View layout = viewReference.findViewById(R.id_2.instabug_notification_layout);

                    Button replyButton = viewReference.findViewById(R.id_2.replyButton);
                    Button dismissButton = viewReference.findViewById(R.id_2.dismissButton);
                    TextView senderName = viewReference.findViewById(R.id_2.senderNameTextView);
                    TextView senderMessage = viewReference.findViewById(R.id_2.senderMessageTextView);
                    // Each lookup may return null when the layout lacks that id, so every view is
                    // checked before use.
                    if (dismissButton != null) {
                        // set dismiss button background color
                        dismissButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                        //set the dismiss text color
                        dismissButton.setTextColor(0xFF9B9B9B);
                    }
                    // MULTIPLY scales the background's own colors by the filter color rather than
                    // replacing them; for dismiss, white leaves them unchanged.
                    if (replyButton != null) {
                        // set Reply button background color
                        replyButton.getBackground().setColorFilter(c_2.e(), PorterDuff.Mode.MULTIPLY);
                        // set the reply text color
                        replyButton.setTextColor(Color.WHITE);
                    }


                    // Only the light theme gets the light palette; any other value, including
                    // null, takes the dark branch.
                    if (theme == InstabugColorTheme.InstabugColorThemeLight) {
                        // set layout background color
                        if (layout != null) {
                            layout.setBackgroundColor(0xFFFFFFFF);
                        }

                        if (senderName != null) {
                            // set sender name color
                            senderName.setTextColor(0xFF4A4A4A);
                        }
                        // set message color
                        if (senderMessage != null) {
                            senderMessage.setTextColor(0xFF8A8A8F);
                        }

                    } else {
                        // set layout background color
                        if (layout != null) {
                            layout.setBackgroundColor(0xFF424242);
                        }

                        if (senderName != null) {
                            // set sender name color
                            senderName.setTextColor(0xFFFFFFFF);
                        }

                        // set message color
                        if (senderMessage != null) {
                            senderMessage.setTextColor(0xFFD7D7D7);
                        }

                    }
                }

                // end of applying on the new button's color.
                final Button replyButton = ((View) host).findViewById(R.id_2.replyButton);
                // Buttons are looked up again on host, not on the controller's view, so labels are
                // applied even when that reference is missing.
                final Button dismissButton = ((View) host).findViewById(R.id_2.dismissButton);

                // The default label is the localized string for the locale from FeatureFlags2;
                // custom text set for the reply key replaces it.
                String defaultReplyText = LocaleUtils2.getLocalizedString(FeatureFlags2.getLocale(context), com.instabug.chat.R.string.instabug_str_reply, context, null);
                String replyText = CustomTextUtils.getCustomTextOrDefault(InstabugCustomTextPlaceHolder.Key.REPLIES_NOTIFICATION_REPLY_BUTTON, defaultReplyText);
                if (replyButton != null) {
                    replyButton.setText(replyText);
                    // The content description always stays the localized one, even when custom
                    // text changes the visible label.
                    replyButton.setContentDescription(LocaleUtils2.getLocalizedString(FeatureFlags2.getLocale(context), R.string.ibg_notification_reply_btn_content_description, context, null));
                }

                String defaultDismissText = LocaleUtils2.getLocalizedString(FeatureFlags2.getLocale(context), com.instabug.chat.R.string.instabug_str_dismiss, context, null);
                String dismissText = CustomTextUtils.getCustomTextOrDefault(InstabugCustomTextPlaceHolder.Key.REPLIES_NOTIFICATION_DISMISS_BUTTON, defaultDismissText);
                if (dismissButton != null) {
                    dismissButton.setText(dismissText);
                    dismissButton.setContentDescription(LocaleUtils2.getLocalizedString(FeatureFlags2.getLocale(context), R.string.ibg_notification_dismiss_btn_content_description, context, null));
                }

                ((CircularImageView) activityOrView).setBackgroundResource(R.drawable.ibg_core_ic_avatar);
                // Sender views also come from host; a null name or message leaves that view's
                // existing text in place.
                final TextView senderName = ((View) host).findViewById(R.id_2.senderNameTextView);
                final TextView senderMessage = ((View) host).findViewById(R.id_2.senderMessageTextView);
                // sets the text for sender's name and messages
                String senderNameText = (String) ((SessionRequestCallback) params).senderName;
                if (senderNameText != null && senderName != null) {
                    senderName.setText(senderNameText);
                }
                String senderMessageText = (String) ((SessionRequestCallback) params).senderMessage;
                if (senderMessageText != null && senderMessage != null) {
                    senderMessage.setText(senderMessageText);
                }
                break;
            default:
                // The file name is "step" followed by the session name, so a session named "s1"
                // gives "steps1" and repeated saves in one session reuse that name.
                String sessionName = ((IxreDexBuffer) host).sessionName;

                InstabugLog2.log("IBG-Core", FrameworkMediaDrmFactory.newBuilderWithString("Saving bitmap for user step step").append(sessionName).toString());

                final Bitmap bitmap = (Bitmap) params;
                final Activity activity = (Activity) activityOrView;
                // The directory is resolved on the calling thread; only the file write is moved to
                // the background.
                final File screenshotsDirectory = StorageUtils.getScreenshotsDirectory(activity);

                // Generate the bitmap file name
                final String bitmapFileName = FrameworkMediaDrmFactory.newBuilderWithString("step").append(sessionName).toString();
                // Start saving the bitmap file to disk from a background thread.
                BackgroundExecutor.execute(new a_2(screenshotsDirectory, bitmapFileName, bitmap, new com.airbnb.epoxy.a_2(this, 25)));
                break;
        }
    }
}
