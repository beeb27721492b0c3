/*
 * Binds the views of the social_club_upsell_turn_club_to_house layout to typed final fields so
 * callers avoid repeated lookups. inflate builds the view tree without a parent and hands it to
 * bind. bind finds each required child by ID in a fixed order, casts it, and passes the kept ones
 * to the constructor. The first absent child stops binding with a NullPointerException naming its
 * ID, so every instance returned by bind has all fields non-null.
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

public final class EvneBexUpsellTurnClubToHouseBinding implements ViewBinding {
  public final FrameLayout root;

  public final Button acceptButton;

  public final TextView body;

  public final Button declineButton;

  public final ClubhouseEpoxyRecyclerView evneBexSingleItem;

  public final TextView title;

  public EvneBexUpsellTurnClubToHouseBinding(FrameLayout root, Button acceptButton,
                                                TextView body, Button declineButton, ClubhouseEpoxyRecyclerView evneBexSingleItem,
                                                TextView title) {
    this.root = root;
    this.acceptButton = acceptButton;
    this.body = body;
    this.declineButton = declineButton;
    this.evneBexSingleItem = evneBexSingleItem;
    this.title = title;
  }

  public static EvneBexUpsellTurnClubToHouseBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. For example, if accept_button is found but body is not, the message names body and
    // the later IDs are never searched.
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.decline_button;
      Button declineButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.social_club_single_item;
      ClubhouseEpoxyRecyclerView evneBexSingleItem = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (evneBexSingleItem == null) {
        break missingId;
      }

      // bind succeeds only if all four star images exist under these IDs.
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

      // The title ID is read from com.instabug.all.R rather than the app's R class.
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EvneBexUpsellTurnClubToHouseBinding((FrameLayout) rootView, acceptButton, body,
              declineButton, evneBexSingleItem, title);
    }
    // This runs only after a break, so id is the failed ID, and getResourceName turns it into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static EvneBexUpsellTurnClubToHouseBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's root comes back unattached, and the
    // caller must add getRoot() to a container itself.
    View view = inflater.inflate(R.layout.social_club_upsell_turn_club_to_house, null, false);
    return bind(view);
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
