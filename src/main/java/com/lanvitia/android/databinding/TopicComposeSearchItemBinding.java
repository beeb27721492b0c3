/*
 * Binds the topic composer search row: a LinearLayout root holding an edit field and a suffix
 * text. bind requires both children, in that order, and throws an exception naming the first one
 * missing. Only the edit field is exposed, as topicsComposer, alongside getRoot.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class TopicComposeSearchItemBinding implements ViewBinding {
  private final LinearLayout rootView;

    public final EditText topicsComposer;

    /**
     * linearLayout and textView receive the root and the suffix view from bind, but only rootView
     * and editText are stored.
     */
    public TopicComposeSearchItemBinding(LinearLayout rootView, LinearLayout linearLayout, EditText editText, TextView textView) {
    this.rootView = rootView;
        this.topicsComposer = editText;
    }

    /**
     * If topics_composer is found but topics_composer_suffix is not, i has already moved on to the
     * suffix ID, so the exception names the suffix.
     */
    public static TopicComposeSearchItemBinding bind(View view) {
        int i = R.id.topics_composer;
        EditText editText = (EditText) view.findViewById(R.id.topics_composer);
        if (editText != null) {
            i = R.id.topics_composer_suffix;
            TextView textView = (TextView) view.findViewById(R.id.topics_composer_suffix);
            if (textView != null) {
                // The root is cast to LinearLayout twice, so a root of another type fails with
                // ClassCastException even when both children are present.
                return new TopicComposeSearchItemBinding((LinearLayout) view, (LinearLayout) view, editText, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TopicComposeSearchItemBinding inflate(LayoutInflater layoutInflater) {
        // The inflated root has no parent. The caller attaches getRoot where it is needed.
        return bind(layoutInflater.inflate(R.layout.topic_compose_search_item, null, false));
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
