package com.lanvitia.android.ui.profile.reports

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The incident report's sheet (FragmentName.REPORT_INCIDENT_SELECT_CATEGORY): a nested navigation host over
 * report_incident_graph, which starts on the categories with the sheet's [ReportIncidentSelectCategoryArgs].
 */
@AndroidEntryPoint
class ReportIncidentSelectCategoryContainerFragment : Hilt_ReportIncidentSelectCategoryContainerFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.id = R.id.report_nav_host
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.report_incident_graph, arguments)
            childFragmentManager.beginTransaction().replace(R.id.report_nav_host, host).setPrimaryNavigationFragment(host).commitNow()
        }
    }

    override fun invalidate() {}
}
