/*
 * Binds the explore_topic layout, a ConstraintLayout holding an emoji label, a follow button, a
 * follower count and a title. inflate creates the tree without a parent and passes it to bind.
 * bind looks up each child by ID in a fixed order and returns a binding only when all four are
 * present; otherwise it throws, naming the first missing ID.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.FollowingButton;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ExploreTopicBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView emoji;

  public final FollowingButton followButton;

  public final TextView followersCount;

  public final TextView title;

  public ExploreTopicBinding(ConstraintLayout rootView, TextView emoji, FollowingButton followButton,
      TextView followersCount, TextView title) {
    this.rootView = rootView;
    this.emoji = emoji;
    this.followButton = followButton;
    this.followersCount = followersCount;
    this.title = title;
  }

  public static ExploreTopicBinding bind(View view) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw, and id always holds
    // the ID just searched for, so the message names the first missing child. For example, if the
    // emoji is found but follow_button is not, the exception carries follow_button's resource
    // name.
    missingId: {
      id = R.id.emoji;
      TextView emoji = (TextView)ViewBindings.findChildViewById(view,R.id.emoji);
      if(emoji == null)
        break missingId;
      id = R.id.follow_button;
      FollowingButton followButton = (FollowingButton)ViewBindings.findChildViewById(view,R.id.follow_button);
      if(followButton == null)
        break missingId;
      id = R.id.followers_count;
      TextView followersCount = (TextView)ViewBindings.findChildViewById(view,R.id.followers_count);
      if(followersCount == null)
        break missingId;
      id = com.instabug.all.R.id.title;
      TextView title = (TextView)ViewBindings.findChildViewById(view,com.instabug.all.R.id.title);
      if(title == null)
        break missingId;
      return new ExploreTopicBinding((ConstraintLayout)view, emoji, followButton,
          followersCount, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static ExploreTopicBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.explore_topic,null,false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
