/*
 * Binds the topic_title layout, whose root is a single TextView used as the title.
 */
package com.lanvitia.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class TopicTitleBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView title;

    public TopicTitleBinding(TextView rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    public static TopicTitleBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // The root is the title, so rootView and title are one view; a root that is not a TextView
        // throws ClassCastException.
        TextView textView = (TextView) view;
        return new TopicTitleBinding(textView, textView);
    }

    public static TopicTitleBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.topic_title, null, false));
    }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
