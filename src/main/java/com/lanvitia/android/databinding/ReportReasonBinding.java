/*
 * Binds a report-reason layout whose root is itself a TextView. There are no children to search,
 * so bind only casts the view.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ReportReasonBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public ReportReasonBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @NonNull
  public static ReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.report_reason, null, false));
  }

  @SuppressWarnings("unused")
  @NonNull
  public static ReportReasonBinding bind(@NonNull View view) {
    // The null check runs despite the @NonNull annotation, because the annotation does not stop a
    // null argument at runtime.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) view;
    // The same object is passed twice, so text and rootView always refer to one TextView.
    return new ReportReasonBinding(textView, textView);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
