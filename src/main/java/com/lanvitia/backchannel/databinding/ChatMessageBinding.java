/*
 * Binds one inflated chat message item. bind walks a fixed chain of lookups below the given root
 * and returns a binding of the message's views only when every required child exists. A constraint
 * Barrier is also required but not kept, so it only gates the result. The root is held as a plain
 * View.
 */
package com.lanvitia.backchannel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.ui.common.TightTextView;
import com.google.android.material.card.MaterialCardView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ChatMessageBinding implements ViewBinding {

    public final View rootView;

    public final AvatarView avatar;

    public final MaterialCardView chatBackground;

    public final TightTextView messageBody;

    public final TextView name;

    public final TextView notDelivered;

    public final ImageView retry;

    public ChatMessageBinding(View view, AvatarView avatarView, MaterialCardView materialCardView, TightTextView tightTextView, TextView textView, TextView textView2, ImageView imageView) {
        this.rootView = view;
        this.avatar = avatarView;
        this.chatBackground = materialCardView;
        this.messageBody = tightTextView;
        this.name = textView;
        this.notDelivered = textView2;
        this.retry = imageView;
    }

    /**
     * The id in i moves forward before each lookup, so the exception names the first child that
     * came back null. For example, with avatar and chat_background present but no message_barrier,
     * i holds message_barrier and the barrier's resource name is reported.
     */
    public static ChatMessageBinding bind(View view) {
        // Tracks the id of the view being looked up, for the error message.
        int i = R.id.avatar;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatarView != null) {
            i = com.lanvitia.app.R.id.chat_background;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.chat_background);
            if (materialCardView != null) {
                i = com.lanvitia.app.R.id.message_barrier;
                // The Barrier is looked up only to confirm it exists. A missing barrier fails the
                // bind even though no field holds it.
                if (((Barrier) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.message_barrier)) != null) {
                    i = com.lanvitia.app.R.id.message_body;
                    TightTextView tightTextView = (TightTextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.message_body);
                    if (tightTextView != null) {
                        i = com.lanvitia.app.R.id.name;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.name);
                        if (textView != null) {
                            i = com.lanvitia.app.R.id.not_delivered;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.not_delivered);
                            if (textView2 != null) {
                                i = com.lanvitia.app.R.id.retry;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.retry);
                                if (imageView != null) {
                                    // Reached only after all seven lookups, the barrier included,
                                    // succeeded.
                                    return new ChatMessageBinding(view, avatarView, materialCardView, tightTextView, textView, textView2, imageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves i against the root's resources into a readable resource name,
        // so the message shows the id's name rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
