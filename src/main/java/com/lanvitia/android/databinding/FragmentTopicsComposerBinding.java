/*
 * Binds the topics composer screen: a toolbar with back and done controls, a loading indicator, an
 * added-topics panel, and two recycler lists split by a divider. inflate inflates the layout
 * without a parent and delegates to bind. bind finds ten required children in a fixed order and
 * stops at the first missing one. On success, the root is cast to ConstraintLayout and every view
 * is passed to the constructor. Of those views, only back, done, loading, the added-topics panel,
 * both lists and the divider are kept as fields for callers.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTopicsComposerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final ImageView back;
    public final TextView done;
    public final ProgressBar loading;
    public final LinearLayout topicsAddedRoot;
    public final EpoxyRecyclerView topicsComposer;
    public final View topicsDivider;
    public final EpoxyRecyclerView topicsList;

    /**
     * Parameters follow the lookup order in bind. The toolbar, the toolbar title and the
     * added-topics title and body text views are accepted but not stored, so callers reach them
     * only through getRoot.
     */
    public FragmentTopicsComposerBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, ImageView imageView, TextView doneText, ProgressBar progressBar, Toolbar toolbar, TextView toolbarTitleText, TextView addedBodyText, LinearLayout linearLayout, TextView addedTitleText, EpoxyRecyclerView composerList, View view, EpoxyRecyclerView topicsListView) {
    this.rootView = rootView;
        this.back = imageView;
        this.done = doneText;
        this.loading = progressBar;
        this.topicsAddedRoot = linearLayout;
        this.topicsComposer = composerList;
        this.topicsDivider = view;
        this.topicsList = topicsListView;
    }

    /**
     * This method uses the same pattern as the other bindings. i always holds the ID of the lookup
     * in progress, so a null result leaves the nesting with i naming that exact view. A layout
     * missing only topics_divider passes nine checks and then throws a message naming
     * topics_divider.
     */
    public static FragmentTopicsComposerBinding bind(View view) {
        // Only the back ID comes from a different generated R class than the rest. It must resolve
        // to the same ID the layout gives its back view, or this first lookup returns null.
        int i = R.id.back;
        ImageView imageView = (ImageView) view.findViewById(R.id.back);
        if (imageView != null) {
            i = com.lanvitia.app.R.id.done;
            TextView doneText = (TextView) view.findViewById(com.lanvitia.app.R.id.done);
            if (doneText != null) {
                i = com.lanvitia.app.R.id.loading;
                ProgressBar progressBar = (ProgressBar) view.findViewById(com.lanvitia.app.R.id.loading);
                if (progressBar != null) {
                    i = com.lanvitia.app.R.id.toolbar;
                    Toolbar toolbar = (Toolbar) view.findViewById(com.lanvitia.app.R.id.toolbar);
                    if (toolbar != null) {
                        i = com.lanvitia.app.R.id.toolbar_title;
                        TextView toolbarTitleText = (TextView) view.findViewById(com.lanvitia.app.R.id.toolbar_title);
                        if (toolbarTitleText != null) {
                            // The added-topics body and title are looked up and required, which
                            // makes their presence part of the layout contract even though no
                            // field exposes them.
                            i = com.lanvitia.app.R.id.topics_added_body;
                            TextView addedBodyText = (TextView) view.findViewById(com.lanvitia.app.R.id.topics_added_body);
                            if (addedBodyText != null) {
                                i = com.lanvitia.app.R.id.topics_added_root;
                                LinearLayout linearLayout = (LinearLayout) view.findViewById(com.lanvitia.app.R.id.topics_added_root);
                                if (linearLayout != null) {
                                    i = com.lanvitia.app.R.id.topics_added_title;
                                    TextView addedTitleText = (TextView) view.findViewById(com.lanvitia.app.R.id.topics_added_title);
                                    if (addedTitleText != null) {
                                        // Both lists are EpoxyRecyclerView. The casts at this
                                        // lookup and the one at topics_list fail with
                                        // ClassCastException if the layout declares a different
                                        // view type under these IDs.
                                        i = com.lanvitia.app.R.id.topics_composer;
                                        EpoxyRecyclerView composerList = (EpoxyRecyclerView) view.findViewById(com.lanvitia.app.R.id.topics_composer);
                                        if (composerList != null) {
                                            i = com.lanvitia.app.R.id.topics_divider;
                                            View dividerView = view.findViewById(com.lanvitia.app.R.id.topics_divider);
                                            if (dividerView != null) {
                                                i = com.lanvitia.app.R.id.topics_list;
                                                EpoxyRecyclerView topicsListView = (EpoxyRecyclerView) view.findViewById(com.lanvitia.app.R.id.topics_list);
                                                if (topicsListView != null) {
                                                    // The root is passed twice, as root and as
                                                    // constraint layout, so the root itself must be a
                                                    // ConstraintLayout.
                                                    return new FragmentTopicsComposerBinding((ConstraintLayout) view, (ConstraintLayout) view, imageView, doneText, progressBar, toolbar, toolbarTitleText, addedBodyText, linearLayout, addedTitleText, composerList, dividerView, topicsListView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after a null lookup. The message carries the full resource
        // name of the ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentTopicsComposerBinding inflate(LayoutInflater layoutInflater) {
        // Inflating without a parent means the caller is responsible for attaching getRoot to its
        // own container.
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_topics_composer, null, false));
    }

  /**
   * This returns the root given to the constructor, which is the view passed to bind.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
