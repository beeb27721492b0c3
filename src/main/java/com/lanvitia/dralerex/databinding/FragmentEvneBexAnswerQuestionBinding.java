/*
 * Binds the answer-question layout so callers get its editable answer field and its description
 * and title text views as non-null fields. inflate creates the view tree and passes it to bind;
 * bind looks up each required id and either returns a binding holding the kept views or throws
 * naming the missing one, and getRoot returns the top ConstraintLayout for the caller to attach.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentEvneBexAnswerQuestionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText answer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  public FragmentEvneBexAnswerQuestionBinding(ConstraintLayout rootView, 
      @NonNull EditText answer, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.answer = answer;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static FragmentEvneBexAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_social_club_answer_question, null, false));
  }

  @NonNull
  public static FragmentEvneBexAnswerQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer;
      EditText answer = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      // answer_card has to be present for bind to return, but the card is checked only for
      // presence and gets no field.
      id = R.id.answer_card;
      CardView answerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (answerCard == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The title id is taken from a library's R class rather than the app's own, so the layout
      // must declare that same id for this lookup to match.
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new FragmentEvneBexAnswerQuestionBinding((ConstraintLayout) rootView, answer,
          description, title);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message; bind
    // throws rather than returning null, so a returned binding holds every field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
