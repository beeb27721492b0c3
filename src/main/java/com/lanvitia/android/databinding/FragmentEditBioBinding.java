/*
 * Wraps an inflated edit-bio layout so its views can be reached as typed fields. inflate builds
 * the layout and passes it to bind. bind looks up each required view by id and fails on the first
 * one it can't find; otherwise it casts the root to ConstraintLayout and returns the binding.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentEditBioBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText bio;

  public final Button done;

  public FragmentEditBioBinding(ConstraintLayout rootView, EditText bio,
      CardView bioCard, Button done, TextView title) {
    this.rootView = rootView;
    this.bio = bio;
    this.done = done;
  }

  public static FragmentEditBioBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is not yet part of any
    // view tree.
    return bind(inflater.inflate(R.layout.fragment_edit_bio, null, false));
  }

  public static FragmentEditBioBinding bind(View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, which skips
    // the return so the code below reports that view.
    missingId: {
      id = R.id.bio;
      EditText bio = (EditText) rootView.findViewById(id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.bio_card;
      CardView bioCard = (CardView) rootView.findViewById(id);
      if (bioCard == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = (Button) rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentEditBioBinding((ConstraintLayout) rootView, bio, bioCard, done, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
