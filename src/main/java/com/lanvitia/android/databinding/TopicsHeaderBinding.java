/*
 * Binds the topics header layout, a lone TextView. bind null-checks and casts the view, then keeps
 * it as the private root returned by getRoot, the only way callers reach the header text.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitia.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class TopicsHeaderBinding implements ViewBinding {
  private final TextView rootView;


    /**
     * bind passes one TextView for all three parameters. Only rootView is kept.
     */
    public TopicsHeaderBinding(TextView rootView, TextView root, TextView header) {
    this.rootView = rootView;
    }

    public static TopicsHeaderBinding bind(View view) {
        // A null argument stops here with the message "rootView". A view that is not a TextView
        // then fails at the first cast.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new TopicsHeaderBinding((TextView) view, textView, textView);
    }

    public static TopicsHeaderBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.topics_header, null, false));
    }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
