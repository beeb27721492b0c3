/*
 * Binds the age-collection layout, whose root is a NestedScrollView, to typed fields for an input
 * field, two text labels, a progress bar and a next button. inflate creates the tree and then
 * delegates to bind, which looks up each required id in turn. bind throws on the first missing id
 * and otherwise returns a binding whose fields point into that same tree.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCollectAgeBinding implements ViewBinding {
  /**
   * A scroll container rather than a ConstraintLayout, so callers that need the root get a
   * NestedScrollView from getRoot.
   */
  private final NestedScrollView rootView;

  public final EditText ageInput;

  public final TextView label;

  public final ProgressBar loading;

  public final MaterialButton nextButton;

  public final TextView title;

  public FragmentCollectAgeBinding(NestedScrollView rootView, EditText ageInput, TextView label, ProgressBar loading,
      MaterialButton nextButton, TextView title) {
    this.rootView = rootView;
    this.ageInput = ageInput;
    this.label = label;
    this.loading = loading;
    this.nextButton = nextButton;
    this.title = title;
  }

  public static FragmentCollectAgeBinding inflate(LayoutInflater inflater) {
    // The tree is not attached to any parent here; attaching it stays the caller's job.
    return bind(inflater.inflate(R.layout.fragment_collect_age, null, false));
  }

  public static FragmentCollectAgeBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so if several views are missing, the error names the
      // earliest one; with both age_input and next_button absent, only age_input is reported.
      id = R.id.age_input;
      EditText ageInput = ViewBindings.findChildViewById(rootView, id);
      if (ageInput == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException at this point, even though
      // all the children were found.
      NestedScrollView root = (NestedScrollView) rootView;
      return new FragmentCollectAgeBinding((NestedScrollView) rootView, ageInput, label, loading,
          nextButton, title);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is not a known
    // resource, in which case the NullPointerException below is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
