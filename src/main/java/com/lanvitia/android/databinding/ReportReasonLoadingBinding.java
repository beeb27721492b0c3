/*
 * Binds the report-reason loading layout: a FrameLayout holding a progress bar. bind requires the
 * progress bar, but the binding keeps only the root.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ReportReasonLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ReportReasonLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ReportReasonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, and the caller attaches the result.
    return bind(inflater.inflate(R.layout.report_reason_loading, null, false));
  }

  @SuppressWarnings("unused")
  @NonNull
  public static ReportReasonLoadingBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The progress bar is looked up only so that a layout without it fails here. Callers reach
      // it through getRoot if needed.
      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (loading == null) {
        break missingId;
      }

      // The cast comes after the check, so a missing progress bar is reported before a wrong root
      // type.
      return new ReportReasonLoadingBinding((FrameLayout) view);
    }
    // A failed lookup ends in a NullPointerException naming the missing id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
