/*
 * Binds the number validation screen's layout to typed view references. inflate builds the tree
 * from fragment_validate_number and hands it to bind. bind checks eight children by id and stores
 * seven of them. The toolbar is checked last and is required, but no field keeps it. bind either
 * returns a complete instance or throws, naming the first child it could not find.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentValidateNumberBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, while the buttons, code field and title are public.
   */
  private final ConstraintLayout rootView;

  public final GlyphImageView back;

  public final EditText code;

  public final ProgressBar loading;

  public final Button lostAccess;

  public final Button nextButton;

  public final Button resendButton;

  public final TextView title;

  public FragmentValidateNumberBinding(ConstraintLayout rootView, GlyphImageView back, EditText code, ProgressBar loading,
      Button lostAccess, Button nextButton, Button resendButton, TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.code = code;
    this.loading = loading;
    this.lostAccess = lostAccess;
    this.nextButton = nextButton;
    this.resendButton = resendButton;
    this.title = title;
  }

  public static FragmentValidateNumberBinding bind(View rootView) {
    int id;
    // Each failed lookup exits the block with id still holding the id just tried, so the exception
    // names the first missing view. For example, if resend_button and toolbar are both absent,
    // resend_button is reported because it is looked up first.
    missingId: {
      id = R.id.back;
      GlyphImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.lost_access;
      Button lostAccess = ViewBindings.findChildViewById(rootView, id);
      if (lostAccess == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.resend_button;
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar;
      // Checked last and only for presence: bind fails without a toolbar, yet the view is
      // discarded once the check passes.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException if it
      // is not.
      return new FragmentValidateNumberBinding((ConstraintLayout) rootView, back, code, loading, lostAccess, nextButton, resendButton, title);
    }
    // getResourceName turns the leftover id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentValidateNumberBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns a detached tree whose root the
    // caller must attach.
    View root = inflater.inflate(com.lanvitia.app.R.layout.fragment_validate_number, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
