/*
 * Gives typed references to the views of a single inbox row: title, face pile, subtitle, timestamp
 * and unread badge. bind requires six children but keeps only five, because the arrow image is
 * checked and then dropped. Here rootView is a public field, unlike in the fragment bindings, so
 * callers can read it directly as well as through getRoot.
 */
package com.lanvitia.backchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;
import com.lanvitia.backchannel.ui.ChatFacePile;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class InboxItemBinding implements ViewBinding {
    public final TextView conversationTitle;
    public final ChatFacePile facepile;
    public final ConstraintLayout rootView;
    public final TextView subtitle;
    public final TextView timestamp;
    public final ImageView unreadBadge;

    /**
     * Stores the given views as they are; it performs no null checks of its own, which bind
     * supplies before calling it.
     */
    public InboxItemBinding(ConstraintLayout constraintLayout, TextView textView, ChatFacePile chatFacePile, TextView textView2, TextView textView3, ImageView imageView) {
        this.rootView = constraintLayout;
        this.conversationTitle = textView;
        this.facepile = chatFacePile;
        this.subtitle = textView2;
        this.timestamp = textView3;
        this.unreadBadge = imageView;
    }

    public static InboxItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.inbox_item, null, false));
    }

    public static InboxItemBinding bind(View view) {
        // The arrow must be present for the row to bind, but no field keeps a reference to it.
        int i = R.id.arrow;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.arrow)) != null) {
            i = R.id.conversation_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.conversation_title);
            if (textView != null) {
                i = R.id.facepile;
                ChatFacePile chatFacePile = (ChatFacePile) ViewBindings.findChildViewById(view, R.id.facepile);
                if (chatFacePile != null) {
                    i = R.id.subtitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                    if (textView2 != null) {
                        i = R.id.timestamp;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.timestamp);
                        if (textView3 != null) {
                            i = R.id.unread_badge;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.unread_badge);
                            if (imageView != null) {
                                // The root must be a ConstraintLayout, or the cast throws
                                // ClassCastException.
                                return new InboxItemBinding((ConstraintLayout) view, textView, chatFacePile, textView2, textView3, imageView);
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the first lookup that returned null, and the message gives its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
