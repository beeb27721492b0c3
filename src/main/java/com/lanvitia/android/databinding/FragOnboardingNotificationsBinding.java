/*
 * Binds the frag_onboarding_notifications layout: a ConstraintLayout with an allow button, a skip
 * label, a subtitle and a title. bind checks five children in order and throws with the first
 * missing ID. On success it returns a binding that exposes four of them.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragOnboardingNotificationsBinding implements ViewBinding {
  /**
   * Private; reachable only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final Button allow;

  public final TextView skip;

  public final TextView subtitle;

  public final TextView title;

  public FragOnboardingNotificationsBinding(ConstraintLayout rootView, Button allow, TextView skip, TextView subtitle,
      TextView title) {
    this.rootView = rootView;
    this.allow = allow;
    this.skip = skip;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static FragOnboardingNotificationsBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.allow;
      Button allow = (Button)ViewBindings.findChildViewById(view,R.id.allow);
      if(allow == null)
        break missingId;
      // The image view must be present for bind to succeed, but it is only tested and never
      // stored, so the binding gives no access to it. Removing it from the layout makes every bind
      // throw.
      id = com.instabug.all.R.id.image;
      if((ImageView)ViewBindings.findChildViewById(view,com.instabug.all.R.id.image) == null)
        break missingId;
      id = R.id.skip;
      TextView skip = (TextView)ViewBindings.findChildViewById(view,R.id.skip);
      if(skip == null)
        break missingId;
      id = R.id.subtitle;
      TextView subtitle = (TextView)ViewBindings.findChildViewById(view,R.id.subtitle);
      if(subtitle == null)
        break missingId;
      id = com.instabug.all.R.id.title;
      TextView title = (TextView)ViewBindings.findChildViewById(view,com.instabug.all.R.id.title);
      if(title == null)
        break missingId;
      ConstraintLayout rootView = (ConstraintLayout)view;
      return new FragOnboardingNotificationsBinding((ConstraintLayout) view, allow, skip, subtitle, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static FragOnboardingNotificationsBinding inflate(LayoutInflater inflater) {
    // inflate uses a null parent and attachToRoot false, so the returned root is detached and the
    // caller must place it in a hierarchy.
    return bind(inflater.inflate(R.layout.frag_onboarding_notifications,null,false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
