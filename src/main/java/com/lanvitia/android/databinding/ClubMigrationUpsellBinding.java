/*
 * Binds the club_migration_upsell layout, a LinearLayout with a title, body text and three
 * buttons. bind finds the body, faq, no, title and yes views in that order, stopping at the first
 * absent one and reporting its resource name in a NullPointerException. When all five exist it
 * casts the root and builds the binding; inflate passes bind a tree with no parent.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ClubMigrationUpsellBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView body;

  public final Button faqButton;

  public final Button noButton;

  public final TextView title;

  public final Button yesButton;

  public ClubMigrationUpsellBinding(LinearLayout rootView, TextView body, Button faqButton, Button noButton,
      TextView title, Button yesButton) {
    this.rootView = rootView;
    this.body = body;
    this.faqButton = faqButton;
    this.noButton = noButton;
    this.title = title;
    this.yesButton = yesButton;
  }

  public static ClubMigrationUpsellBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.club_migration_upsell, null, false));
  }

  public static ClubMigrationUpsellBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Order matters only for the error: if both body and title are missing, the message names
    // body.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.faq_button;
      Button faqButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.no_button;
      Button noButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_button;
      Button yesButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      // Arguments follow the constructor's parameter order, body through yesButton; the three
      // buttons share a type, so swapping two of them would still compile.
      return new ClubMigrationUpsellBinding((LinearLayout) rootView, body, faqButton, noButton, title, yesButton);
    }
    // getResourceName resolves the recorded id to its entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
