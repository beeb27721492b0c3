/*
 * Holds typed references to the views of the fragment_edit_alias layout, produced by bind from an
 * inflated root or by inflate, which inflates the layout detached and then calls bind. bind
 * requires seven ids, checked in order, and throws a NullPointerException naming the first one
 * absent; five of the found views become final fields.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditAliasBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The alias's EditText
   */
  @NonNull
  public final EditText alias;

  /**
   * The back button
   */
  @NonNull
  public final GlyphImageView back;

  @NonNull
  public final TextView label;

  /**
   * The button to go to the next screen
   */
  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView title;

  /**
   * Positional parameters; label and title are both TextView, so swapping them compiles but
   * crosses the two fields.
   */
  public FragmentEditAliasBinding(ConstraintLayout rootView, @NonNull EditText alias,
      @NonNull GlyphImageView back, @NonNull TextView label, @NonNull Button nextButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.alias = alias;
    this.back = back;
    this.label = label;
    this.nextButton = nextButton;
    this.title = title;
  }

  /**
   * A view found under one of these ids but of a different class raises ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public static FragmentEditAliasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alias;
      EditText alias = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (alias == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // loading and toolbar are not stored, yet bind still throws if either is missing.
      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Runs only after all seven lookups succeed; the cast throws if the root element is not a
      // ConstraintLayout.
      return new FragmentEditAliasBinding((ConstraintLayout) rootView, alias, back, label,
          nextButton, title);
    }
    // Looks up the name of the id held when the break happened, e.g. one ending in id/next_button
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The root comes back with no parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentEditAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_edit_alias, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
