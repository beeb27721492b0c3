/*
 * Wraps the survey card layout, whose root is a CardView, exposing its single description
 * TextView, and throws a NullPointerException naming that ID when it is absent.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class InsightsSurveyBinding implements ViewBinding {
  public final CardView rootView;

  public final TextView description;

  public InsightsSurveyBinding(CardView rootView, TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  public static InsightsSurveyBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.insights_survey, null, false));
  }

  public static InsightsSurveyBinding bind(View rootView) {
    int id;
    // There is only one required child, so any failure comes from the description lookup, or from
    // the CardView cast that follows it.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root is cast to CardView after the lookup, so a root of another type throws
      // ClassCastException here.
      return new InsightsSurveyBinding(((CardView) rootView), description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
