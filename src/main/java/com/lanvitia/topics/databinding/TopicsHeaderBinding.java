/*
 * Binds the topics_header layout, whose root is a single TextView used as the header.
 */
package com.lanvitia.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class TopicsHeaderBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView header;

    public TopicsHeaderBinding(TextView rootView, TextView header) {
        this.rootView = rootView;
        this.header = header;
    }

    public static TopicsHeaderBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // rootView and header get the same TextView; a null view fails with "rootView", and a view
        // that is not a TextView fails the cast.
        TextView textView = (TextView) view;
        return new TopicsHeaderBinding(textView, textView);
    }

    public static TopicsHeaderBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.topics_header, null, false));
    }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
