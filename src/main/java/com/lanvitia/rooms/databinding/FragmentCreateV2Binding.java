/*
 * Binds the fragment_create_v2 layout, whose root is a FrameLayout holding a ProgressBar with id
 * loading, and exposes that root; bind checks for the required child before wrapping, and inflate
 * builds the layout with no parent and then binds it.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCreateV2Binding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentCreateV2Binding(FrameLayout frameLayout, ProgressBar progressBar, FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static FragmentCreateV2Binding bind(View view) {
        // The id is kept in a local so the failure message below can name the missing resource.
        int i = R.id.loading;
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading);
        if (progressBar != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new FragmentCreateV2Binding(frameLayout, progressBar, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentCreateV2Binding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_create_v2, null, false));
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
