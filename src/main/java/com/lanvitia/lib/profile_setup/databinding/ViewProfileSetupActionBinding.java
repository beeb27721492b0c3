/*
 * Binds the profile setup action layout: a CardView root with a menu glyph plus title and message
 * text. bind requires a checkbox image, the menu, the message and the title in that order, and
 * throws naming the first missing ID; inflate inflates the layout without a parent and binds it.
 */
package com.lanvitia.lib.profile_setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewProfileSetupActionBinding implements ViewBinding {
    public final CardView rootView;
    public final GlyphImageView menu;
    public final TextView message;
    public final TextView title;

    public ViewProfileSetupActionBinding(CardView cardView, GlyphImageView glyphImageView, TextView textView, TextView textView2) {
        this.rootView = cardView;
        this.menu = glyphImageView;
        this.message = textView;
        this.title = textView2;
    }

    public static ViewProfileSetupActionBinding bind(View view) {
        // The checkbox must exist for binding to succeed, but the binding keeps no reference to
        // it.
        int i = R.id.checkbox;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.checkbox)) != null) {
            i = com.lanvitia.app.R.id.menu;
            GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.menu);
            if (glyphImageView != null) {
                i = R.id.message;
                // i was set just before this lookup, so if the message is missing the exception
                // names the message ID.
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.message);
                if (textView != null) {
                    i = R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (textView2 != null) {
                        // The root is cast to CardView; a different root type throws
                        // ClassCastException.
                        return new ViewProfileSetupActionBinding((CardView) view, glyphImageView, textView, textView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewProfileSetupActionBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so attach getRoot() to a hierarchy before display.
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.view_profile_setup_action, null, false));
    }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
