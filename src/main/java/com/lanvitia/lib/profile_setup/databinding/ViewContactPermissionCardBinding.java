/*
 * Binds the contact permission card layout: a LinearLayout root holding a CardView and the card's
 * title, body and button text views. bind looks them up in order and throws naming the first
 * missing ID; inflate inflates the layout without a parent and binds it.
 */
package com.lanvitia.lib.profile_setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewContactPermissionCardBinding implements ViewBinding {
    public final TextView body;
    /**
     * The button is held as a TextView, not a button widget.
     */
    public final TextView button;
    public final CardView card;
    public final LinearLayout rootView;
    public final TextView title;

    /**
     * After the card, the positional arguments are body, button and title, all TextViews, so a
     * mix-up in their order would still compile.
     */
    public ViewContactPermissionCardBinding(LinearLayout linearLayout, CardView cardView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.card = cardView;
        this.body = textView;
        this.button = textView2;
        this.title = textView3;
    }

    public static ViewContactPermissionCardBinding bind(View view) {
        // i follows the current lookup; e.g. if the card and body are found but the button is not,
        // the exception names contact_permission_card_button.
        int i = R.id.contact_permission_card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.contact_permission_card);
        if (cardView != null) {
            i = R.id.contact_permission_card_body;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.contact_permission_card_body);
            if (textView != null) {
                i = R.id.contact_permission_card_button;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.contact_permission_card_button);
                if (textView2 != null) {
                    i = R.id.contact_permission_card_title;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.contact_permission_card_title);
                    if (textView3 != null) {
                        // The root is cast to LinearLayout, which throws ClassCastException if the
                        // layout's root is another type.
                        return new ViewContactPermissionCardBinding((LinearLayout) view, cardView, textView, textView2, textView3);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewContactPermissionCardBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.view_contact_permission_card, null, false));
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
