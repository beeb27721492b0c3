/*
 * Binds the topic_compose_search_item row: an EditText for the composer input and a suffix
 * TextView inside a LinearLayout root. bind requires both children and reports the first missing
 * one by resource name.
 */
package com.lanvitia.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class TopicComposeSearchItemBinding implements ViewBinding {
  private final LinearLayout rootView;

    public final EditText topicsComposer;
    public final TextView topicsComposerSuffix;

    public TopicComposeSearchItemBinding(LinearLayout rootView, EditText topicsComposer, TextView topicsComposerSuffix) {
    this.rootView = rootView;
        this.topicsComposer = topicsComposer;
        this.topicsComposerSuffix = topicsComposerSuffix;
    }

    public static TopicComposeSearchItemBinding bind(View view) {
        // i tracks the ID being looked up; if the EditText is missing, the message names
        // topics_composer, and if only the suffix is missing, it names topics_composer_suffix.
        int i = R.id.topics_composer;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.topics_composer);
        if (editText != null) {
            i = R.id.topics_composer_suffix;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.topics_composer_suffix);
            if (textView != null) {
                // The root view must be a LinearLayout.
                LinearLayout linearLayout = (LinearLayout) view;
                return new TopicComposeSearchItemBinding((LinearLayout) view, editText, textView);
            }
        }
        // Thrown only when a lookup returns null; a wrong root type fails earlier with
        // ClassCastException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TopicComposeSearchItemBinding inflate(LayoutInflater layoutInflater) {
        // Has no parent and is not attached, so the caller decides where the row goes.
        return bind(layoutInflater.inflate(R.layout.topic_compose_search_item, null, false));
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
