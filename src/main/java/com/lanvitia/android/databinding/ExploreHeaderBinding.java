/*
 * Binds the explore_header layout, whose root is one TextView: inflate builds it with no parent
 * and passes it to bind, which casts that root and stores it in all three fields.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ExploreHeaderBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView title;

  public final TextView subtitle;

  public ExploreHeaderBinding(TextView rootView, TextView title, TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
  }

  public static ExploreHeaderBinding bind(View view) {
    // Without this check a null view would pass through the casts and leave every field null.
    if(view == null)
      throw new NullPointerException("rootView");
    return new ExploreHeaderBinding((TextView) view, (TextView)view, (TextView)view);
  }

  public static ExploreHeaderBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.explore_header,null,false));
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
