/*
 * Holds typed references to the views of the interests screen so callers can skip repeated
 * lookups. inflate builds the layout with no parent and passes the result to bind. bind looks up
 * each required child by ID in a fixed order, then either returns a binding or throws an exception
 * naming the first ID it could not find. The root is cast to ConstraintLayout and returned by
 * getRoot. The toolbar and the scroll container are checked for presence but are not kept as
 * fields.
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
import androidx.core.widget.NestedScrollView;

import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentInterestsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final ImageView back;
    public final View bottomShadow;
    public final ProgressBar loading;
    public final LinearLayout mainTopicsList;
    public final TextView toolbarTitle;

    /**
     * Receives every view that bind found, in lookup order, but stores only the root and the five
     * public fields.
     */
    public FragmentInterestsBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, ImageView imageView, View view, ProgressBar progressBar, LinearLayout linearLayout, Toolbar toolbar, TextView textView, NestedScrollView nestedScrollView) {
    this.rootView = rootView;
        this.back = imageView;
        this.bottomShadow = view;
        this.loading = progressBar;
        this.mainTopicsList = linearLayout;
        this.toolbarTitle = textView;
    }

    /**
     * Each lookup first writes its ID into i. When a findViewById call returns null, control drops
     * out of the nesting to the throw with i still holding that ID. For example, if bottom_shadow
     * is absent, the message names bottom_shadow and the later IDs are never checked.
     */
    public static FragmentInterestsBinding bind(View view) {
        int i = R.id.back;
        ImageView imageView = (ImageView) view.findViewById(R.id.back);
        if (imageView != null) {
            i = com.lanvitia.app.R.id.bottom_shadow;
            View shadowView = view.findViewById(com.lanvitia.app.R.id.bottom_shadow);
            if (shadowView != null) {
                i = com.lanvitia.app.R.id.loading;
                ProgressBar progressBar = (ProgressBar) view.findViewById(com.lanvitia.app.R.id.loading);
                if (progressBar != null) {
                    i = com.lanvitia.app.R.id.main_topics_list;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(com.lanvitia.app.R.id.main_topics_list);
                    if (linearLayout != null) {
                        i = com.lanvitia.app.R.id.toolbar;
                        Toolbar toolbar = (Toolbar) view.findViewById(com.lanvitia.app.R.id.toolbar);
                        if (toolbar != null) {
                            i = com.lanvitia.app.R.id.toolbar_title;
                            TextView textView = (TextView) view.findViewById(com.lanvitia.app.R.id.toolbar_title);
                            if (textView != null) {
                                i = com.lanvitia.app.R.id.topics_list_container;
                                NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(com.lanvitia.app.R.id.topics_list_container);
                                if (nestedScrollView != null) {
                                    // The same root view is passed twice, as the root and as the
                                    // constraint layout. A root that is not a ConstraintLayout
                                    // fails here with ClassCastException rather than the
                                    // missing-view exception.
                                    return new FragmentInterestsBinding((ConstraintLayout) view, (ConstraintLayout) view, imageView, shadowView, progressBar, linearLayout, toolbar, textView, nestedScrollView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int held in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentInterestsBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the inflated root is attached to nothing. The
        // caller must add getRoot to a container itself.
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_interests, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
