/*
 * Gives typed references to the views of the create-chat screen, either by inflating that layout
 * with inflate or by wrapping an already inflated tree with bind. bind looks up seven required
 * children one after another, each lookup nested inside the success of the previous one. It builds
 * the holder only once every lookup has returned a view, and the first missing child ends the
 * search with an exception. All fields are final and are set once in the constructor, so callers
 * read them directly after bind returns and attach the root obtained from getRoot.
 */
package com.lanvitia.backchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentBackchannelCreateChatBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

    public final GlyphImageView back;
    public final FloatingActionButton create;
    public final FrameLayout fullScreenLoading;
    public final ProgressBar loading;
    public final ClubhouseEpoxyRecyclerView results;
    public final EditText search;
    public final Toolbar toolbar;

    /**
     * i is updated before each lookup, so it always holds the ID currently being searched; for
     * example, if back and create are found but full_screen_loading is not, i still holds that ID
     * when control falls out of the nesting to the throw.
     */
    public static FragmentBackchannelCreateChatBinding bind(View view) {
        int i = R.id.back;
        GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (glyphImageView != null) {
            i = com.lanvitia.app.R.id.create;
            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.create);
            if (floatingActionButton != null) {
                i = com.lanvitia.app.R.id.full_screen_loading;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.full_screen_loading);
                if (frameLayout != null) {
                    i = com.lanvitia.app.R.id.loading;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.loading);
                    if (progressBar != null) {
                        i = com.lanvitia.app.R.id.results;
                        ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.results);
                        if (clubhouseEpoxyRecyclerView != null) {
                            i = com.lanvitia.app.R.id.search;
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.search);
                            if (editText != null) {
                                i = com.lanvitia.app.R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar);
                                if (toolbar != null) {
                                    // the root view must be a ConstraintLayout
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    // The cast throws ClassCastException if the root is some other
                                    // layout type, even when all seven children were found.
                                    return new FragmentBackchannelCreateChatBinding((ConstraintLayout) view, glyphImageView, floatingActionButton, frameLayout, progressBar, clubhouseEpoxyRecyclerView, editText, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID in i
        // into its resource name so the message identifies the missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * A null parent and attachToRoot false mean the root is not added to any hierarchy, so the
     * caller must attach getRoot itself.
     */
    public static FragmentBackchannelCreateChatBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_backchannel_create_chat, null, false));
    }

    public FragmentBackchannelCreateChatBinding(ConstraintLayout rootView, GlyphImageView glyphImageView, FloatingActionButton floatingActionButton, FrameLayout frameLayout, ProgressBar progressBar, ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView, EditText editText, Toolbar toolbar) {
    this.rootView = rootView;
        this.back = glyphImageView;
        this.create = floatingActionButton;
        this.fullScreenLoading = frameLayout;
        this.loading = progressBar;
        this.results = clubhouseEpoxyRecyclerView;
        this.search = editText;
        this.toolbar = toolbar;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
