/*
 * Binds the explore_topic_suggestions layout: a ConstraintLayout with an expander pill, a header
 * text and an Epoxy recycler list. bind resolves the three children in order and returns the
 * binding only when all are present. The expander is wrapped in its own
 * ViewExpandSectionPillBinding, so callers reach its inner views through that nested object.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ExploreTopicSuggestionsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ViewExpandSectionPillBinding expander;

  public final TextView header;

  public final ClubhouseEpoxyRecyclerView list;

  public ExploreTopicSuggestionsBinding(ConstraintLayout rootView,
      ViewExpandSectionPillBinding expander, TextView header, ClubhouseEpoxyRecyclerView list) {
    this.rootView = rootView;
    this.expander = expander;
    this.header = header;
    this.list = list;
  }

  public static ExploreTopicSuggestionsBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.explore_topics_expander;
      View explore_topics_expander = ViewBindings.findChildViewById(view,R.id.explore_topics_expander);
      if(explore_topics_expander == null)
        break missingId;
      // The nested binding is created as soon as the expander is found, before header and list are
      // checked, so it is built even when a later lookup makes bind throw.
      ViewExpandSectionPillBinding expander = ViewExpandSectionPillBinding.bind(explore_topics_expander);
      id = R.id.explore_topics_header;
      TextView header = (TextView)ViewBindings.findChildViewById(view,R.id.explore_topics_header);
      if(header == null)
        break missingId;
      id = R.id.explore_topics_list;
      ClubhouseEpoxyRecyclerView list = (ClubhouseEpoxyRecyclerView)ViewBindings.findChildViewById(view,R.id.explore_topics_list);
      if(list == null)
        break missingId;
      return new ExploreTopicSuggestionsBinding((ConstraintLayout)view, expander, header, list);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static ExploreTopicSuggestionsBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the detached root, and the
    // caller has to attach it.
    return bind(inflater.inflate(R.layout.explore_topic_suggestions,null,false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
