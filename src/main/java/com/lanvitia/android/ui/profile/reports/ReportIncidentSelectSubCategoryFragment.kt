package com.lanvitia.android.ui.profile.reports

import android.os.Bundle
import android.view.View
import app.report.incident.ActionReportIncidentSelectSubCategoryFragmentToReportIncidentAddDetailsFragment
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentReportIncidentSelectSubCategoryBinding
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import id.NavigationUtils
import reportreason.reportReason
import reportreason.reportReasonLoading
import viewbinding.FragmentViewBindingProperty

/** The kind of incident within the picked category; the pick goes on to the details. */
@AndroidEntryPoint
class ReportIncidentSelectSubCategoryFragment : Hilt_ReportIncidentSelectSubCategoryFragment(R.layout.fragment_report_incident_select_sub_category) {
    val binding by FragmentViewBindingProperty(FragmentReportIncidentSelectSubCategoryBinding::class.java, this)
    val viewModel: ReportIncidentSelectSubCategoryViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { NavigationUtils.navigateUp(this) }
    }

    override fun invalidate() = withState(viewModel) { state ->
        val user = state.incidentReportDetails.user
        binding.avatar.setUser(user)
        binding.name.text = user?.name
        binding.reportingReason.text = state.parentIncidentCategory.name
        binding.reportReasonsList.withModels {
            if (state.categories is Loading) reportReasonLoading { id("loading") }
            state.categories()?.forEach { category ->
                reportReason {
                    id(category.id)
                    label(category.name)
                    clickListener { _ ->
                        val details = state.incidentReportDetails.copy(incidentCategories = listOf(category))
                        NavigationUtils.navigate(this@ReportIncidentSelectSubCategoryFragment,
                            ActionReportIncidentSelectSubCategoryFragmentToReportIncidentAddDetailsFragment(ReportIncidentAddDetailsArgs(details)))
                    }
                }
            }
        }
    }
}
