/*
 * Binds a screen whose ConstraintLayout root holds a back image, a list for the clubs, a toolbar
 * and a toolbar title. bind finds each child in order and throws with the name of the first
 * missing id. inflate creates the layout without a parent before calling bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentViewAllClubsBinding implements ViewBinding {
  /**
   * Kept private, unlike the child fields, and read through getRoot.
   */
  private final ConstraintLayout rootView;

    public final ImageView back;
    public final EpoxyRecyclerView list;
    public final TextView toolbarTitle;

    /**
     * The second ConstraintLayout and the toolbar are received but not stored. bind passes the
     * root twice, so callers reach the toolbar only through the view tree.
     */
    public FragmentViewAllClubsBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, ImageView imageView, EpoxyRecyclerView epoxyRecyclerView, Toolbar toolbar, TextView textView) {
    this.rootView = rootView;
        this.back = imageView;
        this.list = epoxyRecyclerView;
        this.toolbarTitle = textView;
    }

    public static FragmentViewAllClubsBinding bind(View view) {
        int i = R.id.back;
        ImageView imageView = (ImageView) view.findViewById(R.id.back);
        if (imageView != null) {
            i = com.lanvitia.app.R.id.list;
            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) view.findViewById(com.lanvitia.app.R.id.list);
            if (epoxyRecyclerView != null) {
                i = com.lanvitia.app.R.id.toolbar;
                // The toolbar must exist for bind to succeed even though the binding does not keep
                // it. A layout without it throws an exception naming the toolbar id.
                Toolbar toolbar = (Toolbar) view.findViewById(com.lanvitia.app.R.id.toolbar);
                if (toolbar != null) {
                    i = com.lanvitia.app.R.id.toolbar_title;
                    TextView textView = (TextView) view.findViewById(com.lanvitia.app.R.id.toolbar_title);
                    if (textView != null) {
                        return new FragmentViewAllClubsBinding((ConstraintLayout) view, (ConstraintLayout) view, imageView, epoxyRecyclerView, toolbar, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentViewAllClubsBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_view_all_clubs, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
