package com.lanvitia.dralerex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitia.android.shared.ui.ColorSchemeImageView;
import com.lanvitia.app.R;

/** Binds social_club_explore_item: a recommended club's icon, name, member count, description and waitlist button. */
public final class EvneBexExploreItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ColorSchemeImageView evneBexIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button button;

  private EvneBexExploreItemBinding(@NonNull LinearLayout rootView, @NonNull ColorSchemeImageView evneBexIcon,
      @NonNull TextView title, @NonNull TextView memberCount, @NonNull TextView description, @NonNull Button button) {
    this.rootView = rootView;
    this.evneBexIcon = evneBexIcon;
    this.title = title;
    this.memberCount = memberCount;
    this.description = description;
    this.button = button;
  }

  @NonNull
  public static EvneBexExploreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.social_club_icon;
      ColorSchemeImageView evneBexIcon = ViewBindings.findChildViewById(rootView, id);
      if (evneBexIcon == null) break missingId;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.member_count;
      TextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) break missingId;
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) break missingId;
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) break missingId;
      return new EvneBexExploreItemBinding((LinearLayout) rootView, evneBexIcon, title, memberCount, description, button);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
