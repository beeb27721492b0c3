package com.lanvitia.android.ui.profile.reports

import android.os.Bundle
import android.view.View
import app.report.incident.ActionReportProfileFragmentToReportIncidentSelectCategoryFragment
import app.report.incident.ReportOptionClickListener
import com.airbnb.mvrx.args
import com.lanvitia.android.data.models.local.report.IncidentReportDetails
import com.lanvitia.android.databinding.FragmentReportProfileBinding
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import id.NavigationUtils
import viewbinding.FragmentViewBindingProperty
import kotlin.reflect.KProperty

/**
 * The full profile's report screen (main_graph reportProfileFragment, opened by its menu with the report's
 * [IncidentReportDetails]): who is reported, and the report's steps (report_incident_graph) or a way back.
 */
@AndroidEntryPoint
class ReportProfileFragment : Hilt_ReportProfileFragment(R.layout.fragment_report_profile) {
    val binding by FragmentViewBindingProperty(FragmentReportProfileBinding::class.java, this)
    private val details: IncidentReportDetails by args()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = details.user
        binding.avatar.setUser(user)
        binding.name.text = user?.name
        binding.username.text = user?.username?.let { "@$it" }
        binding.reportProfile.setOnClickListener {
            NavigationUtils.navigate(this, ActionReportProfileFragmentToReportIncidentSelectCategoryFragment(ReportIncidentSelectCategoryArgs(details)))
        }
        binding.cancel.setOnClickListener { NavigationUtils.navigateUp(this) }
        binding.reportCommunityGuidelines.setOnClickListener(ReportOptionClickListener(this, 1))
        // the help row opens the contact link, as the shared ClickDispatcher (case 12, out of the build) does
        binding.reportGetHelp.setOnClickListener { NavigationUtils.openLink(this, getString(R.string.clubhouse_contact)) }
    }

    override fun invalidate() {}

    companion object {
        /** The delegated properties, as the click listeners read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = emptyArray()
    }
}
