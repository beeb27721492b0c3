/*
 * Wraps the layout for a card the user has not joined. Its root is the card view itself and it has
 * no child fields, so `bind` only checks for null and casts, and `inflate` builds the layout and
 * then binds it.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;
import com.lanvitia.dralerex.ui.lounges.view.EvneBexLoungeCardView;

import androidx.viewbinding.ViewBinding;

public final class EvneBexLoungeNotJoinedItemBinding implements ViewBinding {
  @NonNull
  public final EvneBexLoungeCardView rootView;

  public EvneBexLoungeNotJoinedItemBinding(@NonNull EvneBexLoungeCardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static EvneBexLoungeNotJoinedItemBinding bind(@NonNull View rootView) {
    // An explicit null check gives a `NullPointerException` whose message is `rootView` before the
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws `ClassCastException` if the layout root is not an `EvneBexLoungeCardView`.
    return new EvneBexLoungeNotJoinedItemBinding((EvneBexLoungeCardView) rootView);
  }

  @NonNull
  public static EvneBexLoungeNotJoinedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.social_club_lounge_not_joined_item, null, false));
  }

  @Override
  public EvneBexLoungeCardView getRoot() {
    return rootView;
  }
}
