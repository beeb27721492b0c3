/*
 * Binds the feed_section layout, a ConstraintLayout root with a separator ImageView and a title
 * TextView. bind looks up separator and then title, and throws a NullPointerException naming the
 * first one that is missing. Otherwise it casts the root and builds the binding.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FeedSectionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView separator;

  public final TextView title;

  public FeedSectionBinding(ConstraintLayout rootView, ImageView separator,
      TextView title) {
    this.rootView = rootView;
    this.separator = separator;
    this.title = title;
  }

  public static FeedSectionBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.feed_section, null, false));
  }

  public static FeedSectionBinding bind(View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // R here is the class imported from another package, so both child IDs come from it, while
      // inflate names the layout through the app's R written out in full.
      id = R.id.separator;
      ImageView separator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type.
      return new FeedSectionBinding((ConstraintLayout) rootView, separator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
