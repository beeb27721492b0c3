/*
 * Binds the topic title layout, a single TextView. bind null-checks and casts the view, then
 * exposes it through the public rootView field and through getRoot.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitia.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class TopicTitleBinding implements ViewBinding {
    public final TextView rootView;

    /**
     * The stored value comes from title, not root. bind supplies the same TextView for both
     * arguments.
     */
    public TopicTitleBinding(TextView root, TextView title) {
        this.rootView = title;
    }

    public static TopicTitleBinding bind(View view) {
        // A null view throws a NullPointerException with the message "rootView" here. Without this
        // check it would fail at the cast on the next line.
        Objects.requireNonNull(view, "rootView");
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
