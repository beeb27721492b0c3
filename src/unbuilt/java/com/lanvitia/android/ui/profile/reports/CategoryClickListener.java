/*
 * Binds a tap on one category row to the fragment that listed it, keeping both for the click.
 */
package com.lanvitia.android.ui.profile.reports;

import android.view.View;

import com.lanvitia.android.data.models.local.IncidentCategory;

/** Click handler for an incident category row. */
public final class CategoryClickListener implements View.OnClickListener {
  public final ReportIncidentSelectCategoryFragment fragment;

  public final IncidentCategory category;

  public CategoryClickListener(ReportIncidentSelectCategoryFragment fragment,
      IncidentCategory category) {
    this.fragment = fragment;
    this.category = category;
  }

  @Override
  public final void onClick(View view) {
    // Passes the fragment's view model and a new
    // ReportIncidentSelectCategoryFragment$buildReportReasonsModels$1$2$2$1$1 built from this
    // fragment and category to xm.d_2.E0 on every tap.
    xm.d_2.E0(fragment.getViewModel(), new ReportIncidentSelectCategoryFragment$buildReportReasonsModels$1$2$2$1$1(fragment, category));
  }
}
