package com.lanvitia.android.ui.profile.reports

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.report.incident.BottomSheetKeyListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KProperty

/**
 * The incident report's sheet (FragmentName.REPORT_INCIDENT_SELECT_CATEGORY): a nested navigation host over
 * report_incident_graph, which starts on the categories with the sheet's [ReportIncidentSelectCategoryArgs].
 */
@AndroidEntryPoint
class ReportIncidentSelectCategoryContainerFragment : Hilt_ReportIncidentSelectCategoryContainerFragment() {

    override fun createBottomSheetDialog(savedInstanceState: Bundle?): BottomSheetDialog =
        super.createBottomSheetDialog(savedInstanceState).apply { setOnKeyListener(BottomSheetKeyListener(this)) } // back closes the whole sheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.id = R.id.report_nav_host
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.report_incident_graph, arguments)
            childFragmentManager.beginTransaction().replace(R.id.report_nav_host, host).setPrimaryNavigationFragment(host).commitNow()
        }
    }

    override fun invalidate() {}

    companion object {
        /** The delegated properties, as the listeners read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = emptyArray()
    }
}
