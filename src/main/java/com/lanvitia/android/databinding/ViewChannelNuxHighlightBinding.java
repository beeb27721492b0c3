/*
 * Wraps a layout whose root has no children looked up. bind only rejects a null view and then
 * stores it in both fields, so root and rootView are the same object, and getRoot returns it.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvitia.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ViewChannelNuxHighlightBinding implements ViewBinding {
    public final View root;
    public final View rootView;

    public ViewChannelNuxHighlightBinding(View rootView, View root) {
        this.rootView = rootView;
        this.root = root;
    }

    public static ViewChannelNuxHighlightBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_channel_nux_highlight, null, false));
    }

    /**
     * Any View class is accepted, since no cast is made.
     */
    public static ViewChannelNuxHighlightBinding bind(View rootView) {
        // Throws NullPointerException with the message rootView before anything is stored.
        Objects.requireNonNull(rootView, "rootView");
        View view = rootView;
        return new ViewChannelNuxHighlightBinding(rootView, view);
    }

  @Override
  public View getRoot() {
    return root;
  }
}
