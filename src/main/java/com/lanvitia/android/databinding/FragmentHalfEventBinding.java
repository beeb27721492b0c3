/*
 * Binds a layout rooted at a NestedScrollView to typed fields for its two buttons and three list
 * views, so callers reach these views as fields instead of by id. inflate builds the layout with
 * no parent and passes it to bind. bind looks up each child in a fixed order and returns a fully
 * populated binding, or throws an exception naming the first id it could not find. The binding
 * holds the references it is given and exposes the root through getRoot.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentHalfEventBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final MaterialButton endedConversation;

  public final ClubhouseEpoxyRecyclerView eventActionsList;

  public final ClubhouseEpoxyRecyclerView eventClubActionsList;

  public final MaterialButton joinCreateRoomButton;

  public final ClubhouseEpoxyRecyclerView singleEventList;

  public FragmentHalfEventBinding(NestedScrollView rootView, MaterialButton endedConversation, ClubhouseEpoxyRecyclerView eventActionsList,
      ClubhouseEpoxyRecyclerView eventClubActionsList, MaterialButton joinCreateRoomButton,
      ClubhouseEpoxyRecyclerView singleEventList) {
    this.rootView = rootView;
    this.endedConversation = endedConversation;
    this.eventActionsList = eventActionsList;
    this.eventClubActionsList = eventClubActionsList;
    this.joinCreateRoomButton = joinCreateRoomButton;
    this.singleEventList = singleEventList;
  }

  public static FragmentHalfEventBinding bind(View view) {
    // id always holds the id of the latest lookup, so when the chain of null checks falls through
    // it names the first absent view. For example, if event_actions_list is missing, the message
    // ends with its resource name in the form package:id/event_actions_list.
    int id;
    id = R.id.ended_conversation;
    MaterialButton endedConversation = (MaterialButton) ViewBindings.findChildViewById(view, id);
    if (endedConversation != null) {
      id = R.id.event_actions_list;
      ClubhouseEpoxyRecyclerView eventActionsList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
      if (eventActionsList != null) {
        id = R.id.event_club_actions_list;
        ClubhouseEpoxyRecyclerView eventClubActionsList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
        if (eventClubActionsList != null) {
          id = R.id.join_create_room_button;
          MaterialButton joinCreateRoomButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
          if (joinCreateRoomButton != null) {
            id = R.id.single_event_list;
            ClubhouseEpoxyRecyclerView singleEventList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
            if (singleEventList != null) {
              // the root view must be a NestedScrollView
              NestedScrollView root = (NestedScrollView) view;
              // This cast throws ClassCastException if the passed view is not a NestedScrollView,
              // and it runs only after all five children were found.
              return new FragmentHalfEventBinding((NestedScrollView) view, endedConversation, eventActionsList, eventClubActionsList, joinCreateRoomButton, singleEventList);
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentHalfEventBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root to a container itself.
    View root = inflater.inflate(R.layout.fragment_half_event, null, false);
    return bind(root);
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
