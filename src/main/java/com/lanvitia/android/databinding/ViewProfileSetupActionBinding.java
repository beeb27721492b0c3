/*
 * Gives typed access to the message and title text of the view_profile_setup_action layout. bind
 * requires four children in a fixed order, keeps only the two text views and throws a
 * NullPointerException naming the first one absent. inflate builds the layout detached and routes
 * it through bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * <p>This class hold a reference to the views defined in the layout file view_profile_setup_action.xml.
 * </p>
 */
public final class ViewProfileSetupActionBinding implements ViewBinding {
    public final CardView root;

    public final TextView message;

    public final TextView title;

    public ViewProfileSetupActionBinding(CardView rootView, TextView message, TextView title) {
        this.root = rootView;
        this.message = message;
        this.title = title;
    }

    public static ViewProfileSetupActionBinding bind(View view) {
        int id;
        missingId: {
            // caret_forward and checkbox are both required but not stored, so a layout without
            // them fails to bind even though callers never reach them.
            id = R.id.caret_forward;
            ImageView caretForward = (ImageView) ViewBindings.findChildViewById(view, R.id.caret_forward);
            if (caretForward == null) {
                break missingId;
            }

            // The ids for checkbox, message and title come from a different R class than
            // caret_forward and the layout.
            id = com.instabug.all.R.id.checkbox;
            ImageView checkbox = (ImageView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.checkbox);
            if (checkbox == null) {
                break missingId;
            }

            id = com.instabug.all.R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.message);
            if (message == null) {
                break missingId;
            }

            id = com.instabug.all.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a CardView.
            return new ViewProfileSetupActionBinding((CardView) view, message, title);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewProfileSetupActionBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.view_profile_setup_action, null, false);
        return bind(root);
    }

  @Override
  public CardView getRoot() {
    return root;
  }
}
