/*
 * Wraps a view tree whose only required child is the message text view. There is no inflate
 * method, so callers inflate the layout themselves and pass its root to bind.
 */
package com.lanvitia.backchannel.databinding;

import android.view.View;
import android.widget.TextView;

import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SystemMessageBinding implements ViewBinding {
    public final View rootView;
    public final TextView message;

    public SystemMessageBinding(View view, TextView textView) {
        this.rootView = view;
        this.message = textView;
    }

    public static SystemMessageBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.message);
        if (textView != null) {
            // The root is stored uncast, so any view type works as long as it contains the message
            // child.
            return new SystemMessageBinding(view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.message)));
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
