/*
 * Binds the paid confirmation screen, a ConstraintLayout with a back glyph, a club photo, a
 * continue button and two texts. bind requires six children, keeps five of them in fields and
 * throws on the first one that is absent. inflate inflates the layout with no parent and binds it.
 */
package com.lanvitia.m10n_dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ColorSchemeImageView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.google.android.material.button.MaterialButton;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PaidConfirmationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    /**
     * Filled from the back ID of the R class imported at the top; the other IDs come from
     * com.lanvitia.app.R.
     */
    public final GlyphImageView backButton;
    /**
     * Typed as ColorSchemeImageView, so the view under club_photo must be of that type or the cast
     * in bind fails.
     */
    public final ColorSchemeImageView clubPhoto;
    public final MaterialButton continueButton;
    public final TextView paidHouseDescription;
    public final TextView paidHouseWelcome;

    public PaidConfirmationBinding(ConstraintLayout rootView, GlyphImageView glyphImageView, ColorSchemeImageView colorSchemeImageView, MaterialButton materialButton, TextView textView, TextView textView2) {
    this.rootView = rootView;
        this.backButton = glyphImageView;
        this.clubPhoto = colorSchemeImageView;
        this.continueButton = materialButton;
        this.paidHouseDescription = textView;
        this.paidHouseWelcome = textView2;
    }

    public static PaidConfirmationBinding bind(View view) {
        // i tracks the ID of the current lookup, so the thrown message names the view that was not
        // found.
        int i = R.id.back;
        GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (glyphImageView != null) {
            i = com.lanvitia.app.R.id.club_photo;
            ColorSchemeImageView colorSchemeImageView = (ColorSchemeImageView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.club_photo);
            if (colorSchemeImageView != null) {
                i = com.lanvitia.app.R.id.continue_button;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.continue_button);
                if (materialButton != null) {
                    i = com.lanvitia.app.R.id.paid_house_description;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.paid_house_description);
                    if (textView != null) {
                        i = com.lanvitia.app.R.id.paid_house_welcome;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.paid_house_welcome);
                        if (textView2 != null) {
                            i = com.lanvitia.app.R.id.toolbar;
                            // The toolbar is only checked for presence and is not stored.
                            if (((Toolbar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar)) != null) {
                                ConstraintLayout rootView = (ConstraintLayout) view;
                                // Casting view to ConstraintLayout means a layout whose root is
                                // another type throws ClassCastException here.
                                return new PaidConfirmationBinding((ConstraintLayout) view, glyphImageView, colorSchemeImageView, materialButton, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the toolbar is the only missing child, every earlier check passes, i holds
        // the toolbar ID, and the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PaidConfirmationBinding inflate(LayoutInflater layoutInflater) {
        // The result is not attached to any parent; the caller adds getRoot to its hierarchy.
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.paid_confirmation, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
