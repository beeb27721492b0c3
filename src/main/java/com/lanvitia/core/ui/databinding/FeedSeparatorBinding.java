/*
 * Binds the feed_separator layout, a ConstraintLayout root with a single title TextView; the title
 * is a public field and the root is reached through getRoot.
 */
package com.lanvitia.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FeedSeparatorBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot.
   */
  private final ConstraintLayout rootView;

    public final TextView title;

    public FeedSeparatorBinding(ConstraintLayout rootView, TextView title) {
    this.rootView = rootView;
        this.title = title;
    }

    public static FeedSeparatorBinding bind(View view) {
        // A missing title ends in a NullPointerException that carries the title id's resource
        // name.
        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (title != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            // The passed view is cast to ConstraintLayout, so a root of another type throws a
            // ClassCastException.
            return new FeedSeparatorBinding((ConstraintLayout) view, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
    }

    public static FeedSeparatorBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.feed_separator, (ViewGroup) null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
