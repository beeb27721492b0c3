/*
 * Binds the club_topics_header layout, whose root is a TextView that also serves as title, so both
 * fields hold the same view.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ClubTopicsHeaderBinding implements ViewBinding {
  /**
   * Public, and the same object as title after bind.
   */
  public final TextView rootView;

  public final TextView title;

  public ClubTopicsHeaderBinding(TextView rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  public static ClubTopicsHeaderBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.club_topics_header, null, false));
  }

  public static ClubTopicsHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView title = (TextView) rootView;

    // The same view is passed for both parameters, so text set through either field shows in the
    // one view.
    return new ClubTopicsHeaderBinding(title, title);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
