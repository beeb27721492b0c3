/*
 * Binds the feed_topic_suggestions layout: a ConstraintLayout root with a LinearLayout of main
 * topics and a title TextView. bind finds both children by ID and throws a NullPointerException
 * naming the first one that is missing. Otherwise it builds the binding around the cast root.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FeedTopicSuggestionsBinding implements ViewBinding {
  /**
   * The root is private, so outside code reaches it only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout mainTopicsList;

  public final TextView title;

  public FeedTopicSuggestionsBinding(ConstraintLayout rootView, LinearLayout mainTopicsList, TextView title) {
    this.rootView = rootView;
    this.mainTopicsList = mainTopicsList;
    this.title = title;
  }

  public static FeedTopicSuggestionsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.feed_topic_suggestions, null, false));
  }

  public static FeedTopicSuggestionsBinding bind(View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.main_topics_list;
      // The cast requires a LinearLayout; any other ViewGroup under this ID throws
      // ClassCastException instead of the missing-ID exception.
      LinearLayout mainTopicsList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainTopicsList == null) {
        break missingId;
      }

      // The title ID is read from another package's R class, unlike main_topics_list.
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root type is checked, but the root itself is not kept.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new FeedTopicSuggestionsBinding((ConstraintLayout) rootView, mainTopicsList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
