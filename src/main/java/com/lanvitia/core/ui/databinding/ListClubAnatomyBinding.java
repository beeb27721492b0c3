/*
 * Binds the list_club_anatomy row: a ConstraintLayout root with an avatar, a TightTextView name
 * and a subtitle. bind requires all three children, in the order avatar, name, subtitle, and
 * reports the first missing one by resource name. inflate creates a detached row and binds it.
 */
package com.lanvitia.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.ui.common.TightTextView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ListClubAnatomyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final AvatarView avatar;
    /**
     * name is typed as TightTextView, so the view found under that id must be of that class, or
     * the cast throws.
     */
    public final TightTextView name;
    public final TextView subtitle;

    public ListClubAnatomyBinding(ConstraintLayout rootView, AvatarView avatar, TightTextView name, TextView subtitle) {
    this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.subtitle = subtitle;
    }

    public static ListClubAnatomyBinding bind(View view) {
        // i is reassigned before each lookup; if avatar is present but subtitle is missing, for
        // example, the message names subtitle.
        int i = R.id.avatar;
        AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatar != null) {
            i = com.lanvitia.app.R.id.name;
            TightTextView name = (TightTextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.name);
            if (name != null) {
                i = com.lanvitia.app.R.id.subtitle;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.subtitle);
                if (subtitle != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    // The root must be a ConstraintLayout for this cast to succeed.
                    return new ListClubAnatomyBinding((ConstraintLayout) view, avatar, name, subtitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ListClubAnatomyBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the layout attributes of the XML root have no parent to apply to
        // until the caller attaches getRoot().
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.list_club_anatomy, (ViewGroup) null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
