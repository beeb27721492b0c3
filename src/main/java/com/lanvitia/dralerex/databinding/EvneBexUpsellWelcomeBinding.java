/*
 * Binds the social_club_upsell_welcome layout's body, go button, list view and title to typed
 * fields. inflate creates the tree without a parent and calls bind. bind checks eight child IDs in
 * order and throws a NullPointerException naming the first one absent, so a binding is built only
 * from a fully matched layout.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EvneBexUpsellWelcomeBinding implements ViewBinding {
  public final FrameLayout root;

  public final TextView body;

  public final Button goButton;

  public final ClubhouseEpoxyRecyclerView evneBexSingleItem;

  public final TextView title;

  public EvneBexUpsellWelcomeBinding(FrameLayout root, TextView body, Button goButton,
                                        ClubhouseEpoxyRecyclerView evneBexSingleItem, TextView title) {
    this.root = root;
    this.body = body;
    this.goButton = goButton;
    this.evneBexSingleItem = evneBexSingleItem;
    this.title = title;
  }

  public static EvneBexUpsellWelcomeBinding bind(View rootView) {
    int id;
    // A null lookup breaks out here with id set to the failed ID. This order decides which ID is
    // reported when several are absent: a layout lacking both go_button and title reports
    // go_button.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.go_button;
      Button goButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.social_club_single_item;
      // If a view with this ID exists but is not a ClubhouseEpoxyRecyclerView, the cast throws
      // ClassCastException instead of the missing-view error.
      ClubhouseEpoxyRecyclerView evneBexSingleItem = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (evneBexSingleItem == null) {
        break missingId;
      }

      id = R.id.star_1;
      ImageView star1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      ImageView star4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only now, after every child check has passed. A root of
      // another type fails here with ClassCastException.
      return new EvneBexUpsellWelcomeBinding((FrameLayout) rootView, body, goButton,
              evneBexSingleItem, title);
    }
    // getResourceName converts the failed numeric ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static EvneBexUpsellWelcomeBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.social_club_upsell_welcome, null, false);
    return bind(view);
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
