/*
 * Wraps the notification fragment layout: a ConstraintLayout root with a body and a header text
 * view. inflate creates the tree without a parent. bind looks up the body and then the header, and
 * returns a binding only when both exist; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentEvneBexNotificationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView notificationBody;

  public final TextView notificationHeader;

  public FragmentEvneBexNotificationBinding(ConstraintLayout rootView, final TextView notificationBody,
      final TextView notificationHeader) {
    this.rootView = rootView;
    this.notificationBody = notificationBody;
    this.notificationHeader = notificationHeader;
  }

  /**
   * The body is checked first, so a layout missing both views reports notification_body and never
   * tries the header.
   */
  public static FragmentEvneBexNotificationBinding bind(final View view) {
    int id;
    final TextView notificationBody;
    id = R.id.notification_body;
    notificationBody = (TextView) ViewBindings.findChildViewById(view, id);
    if (notificationBody != null) {
      final TextView notificationHeader;
      id = R.id.notification_header;
      notificationHeader = (TextView) ViewBindings.findChildViewById(view, id);
      if (notificationHeader != null) {
        final ConstraintLayout rootView = (ConstraintLayout) view;
        return new FragmentEvneBexNotificationBinding((ConstraintLayout) view, notificationBody, notificationHeader);
      }
    }
    final String resourceName = view.getResources().getResourceName(id);
    final String missingId = "Missing required view with ID: ".concat(resourceName);
    throw new NullPointerException(missingId);
  }

  public static FragmentEvneBexNotificationBinding inflate(final LayoutInflater layoutInflater) {
    // The tree comes back unattached, for the caller to add via getRoot().
    return bind(layoutInflater.inflate(R.layout.fragment_social_club_notification, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
