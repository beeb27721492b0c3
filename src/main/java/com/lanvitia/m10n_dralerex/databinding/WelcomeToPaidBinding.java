/*
 * Binds the welcome to paid screen, a ConstraintLayout with a back glyph, a club photo, a continue
 * button, a loading indicator and three texts. bind checks eight children in order, keeps seven of
 * them and throws NullPointerException naming the first missing ID. inflate inflates the layout
 * with no parent and binds it.
 */
package com.lanvitia.m10n_dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ColorSchemeImageView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.google.android.material.button.MaterialButton;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class WelcomeToPaidBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    /**
     * Bound from the back ID of the imported R class; all other lookups use com.lanvitia.app.R.
     */
    public final GlyphImageView backButton;
    public final ColorSchemeImageView clubPhoto;
    public final MaterialButton continueButton;
    public final TextView haveWallet;
    public final ProgressBar loadingIndicator;
    public final TextView notSureLink;
    public final TextView paidHouseWelcome;

    /**
     * Views are stored by position: textView is haveWallet, textView2 is notSureLink and textView3
     * is paidHouseWelcome. No argument is checked for null here.
     */
    public WelcomeToPaidBinding(ConstraintLayout rootView, GlyphImageView glyphImageView, ColorSchemeImageView colorSchemeImageView, MaterialButton materialButton, TextView textView, ProgressBar progressBar, TextView textView2, TextView textView3) {
    this.rootView = rootView;
        this.backButton = glyphImageView;
        this.clubPhoto = colorSchemeImageView;
        this.continueButton = materialButton;
        this.haveWallet = textView;
        this.loadingIndicator = progressBar;
        this.notSureLink = textView2;
        this.paidHouseWelcome = textView3;
    }

    public static WelcomeToPaidBinding bind(View view) {
        // i is updated before every lookup, so the exception below reports exactly the ID whose
        // lookup came back null.
        int i = R.id.back;
        GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (glyphImageView != null) {
            i = com.lanvitia.app.R.id.club_photo;
            ColorSchemeImageView colorSchemeImageView = (ColorSchemeImageView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.club_photo);
            if (colorSchemeImageView != null) {
                i = com.lanvitia.app.R.id.continue_button;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.continue_button);
                if (materialButton != null) {
                    i = com.lanvitia.app.R.id.have_wallet;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.have_wallet);
                    if (textView != null) {
                        i = com.lanvitia.app.R.id.loading_indicator;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.loading_indicator);
                        if (progressBar != null) {
                            i = com.lanvitia.app.R.id.not_sure_link;
                            // Only reached when back, club_photo, continue_button, have_wallet and
                            // loading_indicator were all found.
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.not_sure_link);
                            if (textView2 != null) {
                                i = com.lanvitia.app.R.id.paid_house_welcome;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.paid_house_welcome);
                                if (textView3 != null) {
                                    i = com.lanvitia.app.R.id.toolbar;
                                    // The toolbar is required, though no field holds it.
                                    if (((Toolbar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar)) != null) {
                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                        // view must be a ConstraintLayout; any other root type
                                        // makes this cast throw ClassCastException.
                                        return new WelcomeToPaidBinding((ConstraintLayout) view, glyphImageView, colorSchemeImageView, materialButton, textView, progressBar, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if not_sure_link is absent, i holds its ID and the message reads Missing
        // required view with ID: followed by that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WelcomeToPaidBinding inflate(LayoutInflater layoutInflater) {
        // The inflated tree is not attached to any parent, so the caller adds getRoot where it is
        // needed.
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.welcome_to_paid, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the root stored by the constructor.
    return rootView;
  }
}
