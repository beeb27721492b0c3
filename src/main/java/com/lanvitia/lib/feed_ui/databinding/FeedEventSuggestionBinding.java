/*
 * Binds the event-suggestion card: a MaterialCardView root with an RSVP bell button, edit text, a
 * hosts recycler view, two subtitles, time, title and an included reason sub-layout wrapped in
 * FeedReasonBinding. bind resolves the ids in order and turns the reason container into its own
 * binding as soon as it is found. It throws a NullPointerException naming the first id that
 * resolves to no view. inflate builds the layout with no parent and passes it to bind.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitia.android.core.ui.RSVPButton;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FeedEventSuggestionBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot; both refer to the same card view.
   */
  public final MaterialCardView rootView;

  public final RSVPButton bellIcon;

  public final TextView edit;

  public final ClubhouseEpoxyRecyclerView hosts;

  /**
   * Built from the reason_container view by FeedReasonBinding.bind during this class's bind,
   * before the subtitle lookups run.
   */
  public final FeedReasonBinding reasonContainer;

  public final TextView subtitleClub;

  public final TextView subtitleFrom;

  public final TextView time;

  public final TextView title;

  public FeedEventSuggestionBinding(MaterialCardView rootView,
      RSVPButton bellIcon, TextView edit,
      ClubhouseEpoxyRecyclerView hosts, FeedReasonBinding reasonContainer,
      TextView subtitleClub, TextView subtitleFrom, TextView time,
      TextView title) {
    this.rootView = rootView;
    this.bellIcon = bellIcon;
    this.edit = edit;
    this.hosts = hosts;
    this.reasonContainer = reasonContainer;
    this.subtitleClub = subtitleClub;
    this.subtitleFrom = subtitleFrom;
    this.time = time;
    this.title = title;
  }

  public static FeedEventSuggestionBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing id for the message. Example: if
    // bell_icon, edit and hosts resolve but reason_container does not, the message names
    // reason_container and FeedReasonBinding.bind is never called.
    missingId: {
      id = R.id.bell_icon;
      RSVPButton bellIcon = (RSVPButton) ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.hosts;
      // The view at hosts must be this recycler-view subclass; a view of another class at that id
      // throws ClassCastException.
      ClubhouseEpoxyRecyclerView hosts = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (hosts == null) {
        break missingId;
      }

      id = R.id.reason_container;
      View reasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (reasonContainer == null) {
        break missingId;
      }
      FeedReasonBinding binding_reasonContainer = FeedReasonBinding.bind(reasonContainer);

      id = R.id.subtitle_club;
      TextView subtitleClub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleClub == null) {
        break missingId;
      }

      id = R.id.subtitle_from;
      TextView subtitleFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleFrom == null) {
        break missingId;
      }

      // time and title come from com.instabug.all.R, while the other ids use com.lanvitia.app.R.
      id = com.instabug.all.R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new FeedEventSuggestionBinding((MaterialCardView) rootView, bellIcon, edit, hosts,
          binding_reasonContainer, subtitleClub, subtitleFrom, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FeedEventSuggestionBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.feed_event_suggestion, null, false));
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
