/*
 * Binds the dialog_publish_topics_migration layout and keeps only its root, body and title. bind
 * checks five children in order and throws for the first id it cannot find, so the layout must
 * contain all of them even though three are not stored. inflate creates a detached tree and passes
 * it to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogPublishTopicsMigrationBinding implements ViewBinding {
  /**
   * Unlike the view fields, this is private, so callers reach the root only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final TextView body;

  public final TextView title;

  public DialogPublishTopicsMigrationBinding(ConstraintLayout rootView, TextView body, TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
  }

  public static DialogPublishTopicsMigrationBinding bind(View rootView) {
    int id;
    // After a break, id still holds the id just tried, so the exception names exactly the absent
    // view. For example, with no progress bar, the message ends in the resource name of
    // R.id.loading.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button_hide;
      Button buttonHide = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonHide == null) {
        break missingId;
      }

      id = R.id.button_publish;
      Button buttonPublish = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonPublish == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The title id is taken from a different R class than the ids before it.
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout even though it is not kept.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      return new DialogPublishTopicsMigrationBinding((ConstraintLayout) rootView, body, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogPublishTopicsMigrationBinding inflate(LayoutInflater inflater) {
    // The tree is inflated without a parent, so the caller is responsible for attaching getRoot.
    return bind(inflater.inflate(R.layout.dialog_publish_topics_migration, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
