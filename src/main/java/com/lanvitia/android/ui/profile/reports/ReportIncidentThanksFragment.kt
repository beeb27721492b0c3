package com.lanvitia.android.ui.profile.reports

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.report.incident.ReportOptionClickListener
import app.report.incident.ThanksKeyListener
import com.lanvitia.app.R
import com.lanvitia.android.databinding.FragmentReportIncidentThanksBinding
import dagger.hilt.android.AndroidEntryPoint
import id.NavigationUtils
import viewbinding.FragmentViewBindingProperty

/** The report was sent: thanks, and the way out of the report's sheet. */
@AndroidEntryPoint
class ReportIncidentThanksFragment : Hilt_ReportIncidentThanksFragment(R.layout.fragment_report_incident_thanks) {
    val binding by FragmentViewBindingProperty(FragmentReportIncidentThanksBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.reportedTitle.setText(R.string.report_thanks_title)
        binding.close.setOnClickListener { closeReportFlow() }
        binding.reportGetHelp.setOnClickListener(ReportOptionClickListener(this, 0))
        // the guidelines row opens their link, as the shared DispatchingClickListener (case 25, out of the build) does
        binding.reportCommunityGuidelines.setOnClickListener { NavigationUtils.openUrl(this, getString(R.string.clubhouse_guidelines)) }
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(ThanksKeyListener(this))
    }

    override fun invalidate() {}

    /** Back or close: the report's sheet closes, or the steps and report screen opened from the full profile. */
    fun closeReportFlow() {
        generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<DialogFragment>().firstOrNull()?.dismiss()
            ?: findNavController().popBackStack(R.id.reportProfileFragment, true) // or, from the full profile, its report screen
    }

    companion object
}
