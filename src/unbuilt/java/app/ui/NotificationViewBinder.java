/*
 * Styles and fills the reply popup in two passes. The first pass colors the buttons, background
 * and text of the owner's popup view, which it reaches through a weak reference and skips if that
 * view is gone; the current theme picks a light or dark palette. The second pass sets localized
 * button labels and content descriptions, a default avatar drawable, and the sender's name and
 * message on the view given at construction. Every child view looked up is null-checked, so a
 * layout missing an id is left partly unstyled instead of failing.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.instabug.chat.R;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.c_2;
import com.instabug.library.ui.custom.CircularImageView;

import app.accessibility.LocalizedStrings;
import app.accessibility.PlaceholderHelper;

import app.notification.NotificationData;

import java.lang.ref.Reference;

import app.settings.ConfigGate;

/** A runnable that binds data from a {@link NotificationData} to a popup view. */
public final class NotificationViewBinder implements Runnable {

    public final ReplyPopup owner;
    public final View view;
    public final CircularImageView avatarView;
    public final NotificationData notification;

    public NotificationViewBinder(ReplyPopup owner, View view, CircularImageView avatarView,
                                  NotificationData notification) {
        this.owner = owner;
        this.view = view;
        this.avatarView = avatarView;
        this.notification = notification;
    }

    @Override
    public void run() {

        final Context context = c_2.c();

        ReplyPopup replyPopup = owner;
        InstabugColorTheme theme = c_2.f();
        View popupView = null;
        // viewRef can be null or already cleared, and in either case the whole styling pass is
        // skipped and only the text pass below runs.
        Reference rootView = replyPopup.viewRef;
        if (rootView != null) {
            popupView = ((View) rootView.get());
        }
        if (popupView != null) {
            View mainView = popupView.findViewById(R.id_2.instabug_notification_layout);
            Button replyButton = ((Button) popupView.findViewById(R.id_2.replyButton));
            Button dismissButton = ((Button) popupView.findViewById(R.id_2.dismissButton));
            TextView senderNameTv = ((TextView) popupView.findViewById(R.id_2.senderNameTextView));
            TextView senderMessageTv = ((TextView) popupView.findViewById(R.id_2.senderMessageTextView));

            // MULTIPLY tints the button's background drawable. The dismiss button is tinted white
            // and gets a fixed text color, while the reply button takes its tint from c_2.e() and
            // gets white text.
            if (dismissButton != null) {
                dismissButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                dismissButton.setTextColor(-6579301);
            }

            if (replyButton != null) {
                replyButton.getBackground().setColorFilter(c_2.e(), PorterDuff.Mode.MULTIPLY);
                replyButton.setTextColor(Color.WHITE);
            }

            // Only the light theme gets the white background; every other theme value falls
            // through to the dark palette in the else branch.
            if (theme == InstabugColorTheme.InstabugColorThemeLight) {
                if (mainView != null) {
                    mainView.setBackgroundColor(Color.WHITE);
                }
                if (senderNameTv != null) {
                    senderNameTv.setTextColor(-11908534);
                }
                if (senderMessageTv != null) {
                    senderMessageTv.setTextColor(-7697777);
                }
            } else {
                if (mainView != null) {
                    mainView.setBackgroundColor(-12434878);
                }
                if (senderNameTv != null) {
                    senderNameTv.setTextColor(Color.WHITE);
                }
                if (senderMessageTv != null) {
                    senderMessageTv.setTextColor(-2631721);
                }
            }
        }

        // Looked up again on the constructor's view, which is not necessarily the popup view
        // styled above.
        Button replyButton = ((Button) view.findViewById(R.id_2.replyButton));
        Button dismissButton = ((Button) view.findViewById(R.id_2.dismissButton));

        // The label comes from PlaceholderHelper.getText, given its placeholder key and the
        // localized default for the configured locale.
        String replyText = PlaceholderHelper.getText(InstabugCustomTextPlaceHolder.Key.REPLIES_NOTIFICATION_REPLY_BUTTON,
                LocalizedStrings.getString(ConfigGate.getLocale(context), R.string.instabug_str_reply, context, null));

        if (replyButton != null) {
            replyButton.setText(replyText);
            replyButton.setContentDescription(LocalizedStrings.getString(
                    ConfigGate.getLocale(context), R.string.ibg_notification_reply_btn_content_description, context, null));
        }

        String dismissText = PlaceholderHelper.getText(InstabugCustomTextPlaceHolder.Key.REPLIES_NOTIFICATION_DISMISS_BUTTON,
                LocalizedStrings.getString(ConfigGate.getLocale(context), R.string.instabug_str_dismiss, context, null));

        if (dismissButton != null) {
            dismissButton.setText(dismissText);
            dismissButton.setContentDescription(LocalizedStrings.getString(ConfigGate.getLocale(context), R.string.ibg_notification_dismiss_btn_content_description, context, null));
        }

        // The default avatar drawable is set as the background; the avatar view is the constructor
        // argument and is not null-checked.
        avatarView.setBackgroundResource(R.drawable.ibg_core_ic_avatar);
        TextView senderName = (TextView) view.findViewById(R.id_2.senderNameTextView);
        TextView senderMessage = (TextView) view.findViewById(R.id_2.senderMessageTextView);

        // Name and message are set only when both the text and its view exist, so a null field
        // leaves whatever text the view already had.
        String senderNameString = (String) notification.senderName;
        if (senderNameString != null && senderName != null) {
            senderName.setText(senderNameString);
        }

        String senderMessageString = (String) notification.message;
        if (senderMessageString != null && senderMessage != null) {
            senderMessage.setText(senderMessageString);
        }
    }

}
