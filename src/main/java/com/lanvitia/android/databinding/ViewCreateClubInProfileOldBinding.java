package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * <p>This class binds the layout file view_create_club_in_profile_old.xml; it holds no view references.
 * </p>
 */
public final class ViewCreateClubInProfileOldBinding implements ViewBinding {
  private final AvatarView rootView;

    /**
     * Checks only that the root is non-null and an AvatarView; no children are looked up, so the
     * binding carries no state.
     */
    public static ViewCreateClubInProfileOldBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // Fails early if the root view has an unexpected type.
        AvatarView root = (AvatarView) view;
        return new ViewCreateClubInProfileOldBinding((AvatarView) view);
    }

    public static ViewCreateClubInProfileOldBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the caller attaches the view.
        View root = inflater.inflate(R.layout.view_create_club_in_profile_old, null, false);
        return bind(root);
    }

  private ViewCreateClubInProfileOldBinding(AvatarView rootView) {
    this.rootView = rootView;
  }

  @Override
  public AvatarView getRoot() {
    return rootView;
  }
}
