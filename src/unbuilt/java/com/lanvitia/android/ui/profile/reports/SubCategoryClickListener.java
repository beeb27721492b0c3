/*
 * Ties a tap on one sub-category row to the fragment that built it and to that row's category.
 */
package com.lanvitia.android.ui.profile.reports;

import android.view.View;

import com.lanvitia.android.data.models.local.IncidentCategory;

/** Click handler for an incident sub-category row. */
public final class SubCategoryClickListener implements View.OnClickListener {
  public final ReportIncidentSelectSubCategoryFragment fragment;

  public final IncidentCategory category;

  public SubCategoryClickListener(ReportIncidentSelectSubCategoryFragment fragment,
      IncidentCategory category) {
    this.fragment = fragment;
    this.category = category;
  }

  @Override
  public final void onClick(View view) {
    // The constructor order here is category first, then fragment; the new object goes with the
    // view model to xm.d_2.E0.
    xm.d_2.E0(fragment.getViewModel(), new ReportIncidentSelectSubCategoryFragment$buildReportReasonsModels$1$2$2$1$1(category, fragment));
  }
}
