/*
 * Binds the welcome layout for a new club, rooted at a ConstraintLayout, to an avatar, two text
 * views and a schedule button. inflate creates the layout without a parent and passes it to bind.
 * bind checks six children in order and throws on the first one missing. It also hands the grab
 * handle to that view's own binding class and requires a start badge, but this binding keeps
 * neither in a field.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

import com.lanvitia.android.core.databinding.BottomSheetGrabHandleBinding;
import com.lanvitia.android.shared.ui.AvatarView;
import com.google.android.material.button.MaterialButton;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentHalfWelcomeNewClubBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AvatarView avatar;

  public final TextView clubDescription;

  public final TextView clubWelcome;

  public final MaterialButton scheduleButton;

  public FragmentHalfWelcomeNewClubBinding(ConstraintLayout rootView, AvatarView avatar, TextView clubDescription,
      TextView clubWelcome, MaterialButton scheduleButton) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clubDescription = clubDescription;
    this.clubWelcome = clubWelcome;
    this.scheduleButton = scheduleButton;
  }

  /**
   * avatar uses com.instabug.all.R, imported as R here, while the other ids are fully qualified
   * from com.lanvitia.app.R.
   */
  public static FragmentHalfWelcomeNewClubBinding bind(View view) {
    // id keeps the latest looked-up value. If club_welcome is missing, for example, id is left at
    // com.lanvitia.app.R.id.club_welcome and the exception names that view.
    int id;
    id = R.id.avatar;
    AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(view, id);
    if (avatar != null) {
      id = com.lanvitia.app.R.id.club_description;
      TextView clubDescription = (TextView) ViewBindings.findChildViewById(view, id);
      if (clubDescription != null) {
        id = com.lanvitia.app.R.id.club_welcome;
        TextView clubWelcome = (TextView) ViewBindings.findChildViewById(view, id);
        if (clubWelcome != null) {
          id = com.lanvitia.app.R.id.grab_handle;
          View grabHandle = ViewBindings.findChildViewById(view, id);
          if (grabHandle != null) {
            // The grab handle's binding is built and then discarded. Any exception its bind raises
            // propagates out of this method before schedule_button is checked.
            BottomSheetGrabHandleBinding.bind(grabHandle);
            id = com.lanvitia.app.R.id.schedule_button;
            MaterialButton scheduleButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (scheduleButton != null) {
              id = com.lanvitia.app.R.id.start_badge;
              // start_badge must be present and must be an EmojiTextView, or bind fails, though no
              // field stores it.
              EmojiTextView startBadge = (EmojiTextView) ViewBindings.findChildViewById(view, id);
              if (startBadge != null) {
                // the root view must be a ConstraintLayout
                ConstraintLayout root = (ConstraintLayout) view;
                return new FragmentHalfWelcomeNewClubBinding((ConstraintLayout) view, avatar, clubDescription, clubWelcome, scheduleButton);
              }
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentHalfWelcomeNewClubBinding inflate(LayoutInflater inflater) {
    // The layout id is fully qualified because the unqualified R in this file is imported from
    // com.instabug.all.
    View root = inflater.inflate(com.lanvitia.app.R.layout.fragment_half_welcome_new_club, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
