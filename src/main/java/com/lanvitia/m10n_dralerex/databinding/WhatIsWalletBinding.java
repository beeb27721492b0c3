/*
 * Binds the what-is-wallet screen: a back glyph, a continue button and title and description texts
 * in a ConstraintLayout. bind checks five children in order, stores four of them and throws
 * NullPointerException naming the first missing ID. inflate inflates the layout detached and binds
 * it.
 */
package com.lanvitia.m10n_dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.google.android.material.button.MaterialButton;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class WhatIsWalletBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final GlyphImageView backButton;
    public final MaterialButton continueButton;
    public final TextView magicDescription;
    public final TextView magicTitle;

    /**
     * Stores views by position, with no null checks: textView is magicDescription and textView2 is
     * magicTitle.
     */
    public WhatIsWalletBinding(ConstraintLayout rootView, GlyphImageView glyphImageView, MaterialButton materialButton, TextView textView, TextView textView2) {
    this.rootView = rootView;
        this.backButton = glyphImageView;
        this.continueButton = materialButton;
        this.magicDescription = textView;
        this.magicTitle = textView2;
    }

    public static WhatIsWalletBinding bind(View view) {
        // back comes from the imported R class, while the other IDs are qualified with
        // com.lanvitia.app.R; i always holds the ID being looked up.
        int i = R.id.back;
        GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (glyphImageView != null) {
            i = com.lanvitia.app.R.id.continue_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.continue_button);
            if (materialButton != null) {
                i = com.lanvitia.app.R.id.magic_description;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.magic_description);
                if (textView != null) {
                    i = com.lanvitia.app.R.id.magic_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.magic_title);
                    if (textView2 != null) {
                        i = com.lanvitia.app.R.id.toolbar;
                        // The toolbar must be present, but the view is discarded.
                        if (((Toolbar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar)) != null) {
                            ConstraintLayout rootView = (ConstraintLayout) view;
                            // Casting the root means a layout with a different root type throws
                            // ClassCastException.
                            return new WhatIsWalletBinding((ConstraintLayout) view, glyphImageView, materialButton, textView, textView2);
                        }
                    }
                }
            }
        }
        // Example: with back found and continue_button missing, i is the continue_button ID, and
        // that ID's resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WhatIsWalletBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed during inflation, so the caller must attach getRoot.
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.what_is_wallet, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
