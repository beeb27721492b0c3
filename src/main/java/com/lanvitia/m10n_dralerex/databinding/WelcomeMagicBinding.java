/*
 * Binds the welcome magic screen: a back glyph, a checkbox, a continue button, a loading indicator
 * and title and description texts in a ConstraintLayout. bind checks eight children in order,
 * keeps six of them in fields and throws NullPointerException for the first absent one. inflate
 * inflates the layout detached and binds it.
 */
package com.lanvitia.m10n_dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.google.android.material.button.MaterialButton;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class WelcomeMagicBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    /**
     * Looked up under the back ID rather than an ID that matches the field name.
     */
    public final GlyphImageView backButton;
    public final CheckBox checkbox;
    public final MaterialButton continueButton;
    public final ProgressBar loadingIndicator;
    public final TextView magicDescription;
    public final TextView magicTitle;

    /**
     * Stores views by position without checks: textView becomes magicDescription and textView2
     * becomes magicTitle.
     */
    public WelcomeMagicBinding(ConstraintLayout rootView, GlyphImageView glyphImageView, CheckBox checkBox, MaterialButton materialButton, ProgressBar progressBar, TextView textView, TextView textView2) {
    this.rootView = rootView;
        this.backButton = glyphImageView;
        this.checkbox = checkBox;
        this.continueButton = materialButton;
        this.loadingIndicator = progressBar;
        this.magicDescription = textView;
        this.magicTitle = textView2;
    }

    public static WelcomeMagicBinding bind(View view) {
        // i is reset before each lookup, so its value at the throw is the ID that failed.
        int i = R.id.back;
        GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (glyphImageView != null) {
            i = com.lanvitia.app.R.id.barrier;
            // The barrier must be present but, like the toolbar, is not kept in a field.
            if (((Barrier) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.barrier)) != null) {
                // checkbox and back come from the R imported at the top, the rest from
                // com.lanvitia.app.R. The exception message uses whichever ID was last set.
                i = R.id.checkbox;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
                if (checkBox != null) {
                    i = com.lanvitia.app.R.id.continue_button;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.continue_button);
                    if (materialButton != null) {
                        i = com.lanvitia.app.R.id.loading_indicator;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.loading_indicator);
                        if (progressBar != null) {
                            i = com.lanvitia.app.R.id.magic_description;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.magic_description);
                            if (textView != null) {
                                i = com.lanvitia.app.R.id.magic_title;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.magic_title);
                                if (textView2 != null) {
                                    i = com.lanvitia.app.R.id.toolbar;
                                    // Reached only when all earlier lookups succeeded; the toolbar
                                    // is the last required child.
                                    if (((Toolbar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar)) != null) {
                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                        // The cast requires the root to be a ConstraintLayout;
                                        // another root type throws ClassCastException.
                                        return new WelcomeMagicBinding((ConstraintLayout) view, glyphImageView, checkBox, materialButton, progressBar, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with back and barrier found but checkbox missing, i is R.id.checkbox and the
        // message ends with that ID's resource name; a missing barrier would report the barrier ID
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WelcomeMagicBinding inflate(LayoutInflater layoutInflater) {
        // Inflates welcome_magic without a parent, so attaching getRoot is up to the caller.
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.welcome_magic, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    // The same view that bind received, now typed as ConstraintLayout.
    return rootView;
  }
}
