/*
 * Gives callers typed access to the views of R.layout.fragment_buddy_list without repeated
 * lookups. inflate builds the tree with no parent and hands it to bind. bind finds each required
 * child by ID in a fixed order, casts the root to SwipeRefreshLayout and passes everything to the
 * constructor. A binding is produced only when every child is found; otherwise bind throws, naming
 * the first ID that was absent.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvitia.android.shared.ui.ImpressionTrackingEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBuddyListBinding implements ViewBinding {
  @NonNull
  public final ImpressionTrackingEpoxyRecyclerView buddyList;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextView exploreButton;

  /**
   * Holds the view that was passed to bind, the top of the inflated tree, rather than a child
   * found by ID; getRoot returns this same object.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView retryButton;

  @NonNull
  public final FrameLayout roomLoading;

  public FragmentBuddyListBinding(@NonNull SwipeRefreshLayout layout,
      @NonNull ImpressionTrackingEpoxyRecyclerView buddyList, @NonNull LinearLayout emptyView,
      @NonNull LinearLayout errorView, @NonNull TextView exploreButton,
      @NonNull SwipeRefreshLayout root, @NonNull CardView retryButton,
      @NonNull FrameLayout roomLoading) {
    this.buddyList = buddyList;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.exploreButton = exploreButton;
    this.rootView = root;
    this.retryButton = retryButton;
    this.roomLoading = roomLoading;
  }

  @NonNull
  public static FragmentBuddyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree comes back detached, so the caller must
    // add getRoot() to its own container.
    return bind(inflater.inflate(R.layout.fragment_buddy_list, null, false));
  }

  @NonNull
  public static FragmentBuddyListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a break leaves the block it still names the view that
    // was not found. Only the first absent child is reported: if buddy_list is found but
    // empty_view is not, the message names empty_view and the later lookups never run.
    missingId: {
      id = R.id.buddy_list;
      ImpressionTrackingEpoxyRecyclerView buddyList = rootView.findViewById(id);
      if (buddyList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.explore_button;
      TextView exploreButton = rootView.findViewById(id);
      if (exploreButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a SwipeRefreshLayout, which
      // bypasses the missing-ID message.
      SwipeRefreshLayout root = (SwipeRefreshLayout) rootView;

      id = R.id.retry_button;
      CardView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.room_loading;
      FrameLayout roomLoading = rootView.findViewById(id);
      if (roomLoading == null) {
        break missingId;
      }

      // The same root view fills both the first parameter and the root parameter, and the
      // constructor stores the root parameter as rootView.
      return new FragmentBuddyListBinding(root, buddyList, emptyView,
          errorView, exploreButton, root, retryButton, roomLoading);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
