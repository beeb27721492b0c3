package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.shared.ui.ThemedSwipeRefreshLayout;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.android.ui.text.SearchEditText;
import com.lanvitia.app.R;

/** The binding of fragment_explore, the explore screens' layout. */
public final class FragmentExploreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final GlyphImageView back;

  @NonNull
  public final GlyphImageView close;

  @NonNull
  public final TextView header;

  @NonNull
  public final GlyphImageView contactsButton;

  @NonNull
  public final GlyphImageView recentSpeakers;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ThemedSwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final ClubhouseEpoxyRecyclerView resultsList;

  private FragmentExploreBinding(ConstraintLayout rootView, GlyphImageView back, GlyphImageView close,
      TextView header, GlyphImageView contactsButton, GlyphImageView recentSpeakers, SearchEditText search,
      TextView empty, ProgressBar loading, ThemedSwipeRefreshLayout swipeToRefresh,
      ClubhouseEpoxyRecyclerView resultsList) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.header = header;
    this.contactsButton = contactsButton;
    this.recentSpeakers = recentSpeakers;
    this.search = search;
    this.empty = empty;
    this.loading = loading;
    this.swipeToRefresh = swipeToRefresh;
    this.resultsList = resultsList;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_explore, null, false));
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.back, R.id.close, R.id.header, R.id.contacts_button, R.id.recent_speakers, R.id.search,
        R.id.empty, R.id.loading, R.id.swipe_to_refresh, R.id.results_list};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new FragmentExploreBinding((ConstraintLayout) rootView, (GlyphImageView) views[0],
        (GlyphImageView) views[1], (TextView) views[2], (GlyphImageView) views[3], (GlyphImageView) views[4],
        (SearchEditText) views[5], (TextView) views[6], (ProgressBar) views[7],
        (ThemedSwipeRefreshLayout) views[8], (ClubhouseEpoxyRecyclerView) views[9]);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
