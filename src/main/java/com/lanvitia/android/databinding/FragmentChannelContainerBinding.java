/*
 * Binds the channel container layout. inflate builds the tree, and bind finds four required
 * children in order: the collapse icon, the leave button, the pager and the toolbar. It throws on
 * the first one missing and returns a binding over the LinearLayout root.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanvitia.android.core.ui.CustomSwipeViewPager;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentChannelContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final GlyphImageView collapseButton;

  public final TextView leaveButton;

  public final CustomSwipeViewPager pager;

  public FragmentChannelContainerBinding(LinearLayout rootView, GlyphImageView collapseButton,
      TextView leaveButton, CustomSwipeViewPager pager) {
    this.rootView = rootView;
    this.collapseButton = collapseButton;
    this.leaveButton = leaveButton;
    this.pager = pager;
  }

  public static FragmentChannelContainerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_channel_container, null, false));
  }

  /**
   * The first null lookup breaks out with id still set to that view's id, which feeds the
   * exception message.
   */
  public static FragmentChannelContainerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.collapse;
      GlyphImageView collapseButton = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.leave_button;
      TextView leaveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leaveButton == null) {
        break missingId;
      }

      // The pager id is read from a library's R class, and the view must be the project's
      // CustomSwipeViewPager or the cast fails.
      id = com.instabug.all.R.id.pager;
      CustomSwipeViewPager pager = (CustomSwipeViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The toolbar must exist for bind to succeed, yet the binding keeps no field for it.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentChannelContainerBinding((LinearLayout) rootView, collapseButton, leaveButton, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
