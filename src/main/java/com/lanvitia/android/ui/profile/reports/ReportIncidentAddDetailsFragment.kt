package com.lanvitia.android.ui.profile.reports

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.report.incident.ActionReportIncidentAddDetailsFragmentToReportIncidentThanksFragment
import app.report.incident.AddDetailsActivityResultListener
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentReportIncidentAddDetailsBinding
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import id.NavigationUtils
import images.loadImage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.Close
import reportdetails.DescriptionChanged
import reportdetails.ImageSelected
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage
import kotlin.reflect.KProperty

/** The last step of a report: what happened, in the reporter's words, and an image if one is attached; submitting sends it. */
@AndroidEntryPoint
class ReportIncidentAddDetailsFragment : Hilt_ReportIncidentAddDetailsFragment(R.layout.fragment_report_incident_add_details) {
    val binding by FragmentViewBindingProperty(FragmentReportIncidentAddDetailsBinding::class.java, this)
    val viewModel: ReportIncidentAddDetailsViewModel by fragmentViewModel()
    val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent(), AddDetailsActivityResultListener(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { NavigationUtils.navigateUp(this) }
        // the attach button picks an image, as the shared DispatchingClickListener (case 23, out of the build) does
        binding.attachImageButton.setOnClickListener { imagePicker.launch("image/*") }
        updateImagePreview(withState(viewModel) { it.details.reportImageUri }) // the full profile's report attaches its screenshot
        binding.submitText.setOnClickListener {
            viewModel.processAction(DescriptionChanged(binding.addDetailsInput.text.toString()))
            withState(viewModel) { viewModel.processAction(ImageSelected(it.details.reportImageUri)) }
        }
        viewModel.events.onEach {
            when (it) {
                Close -> withState(viewModel) { state ->
                    NavigationUtils.navigate(this, ActionReportIncidentAddDetailsFragmentToReportIncidentThanksFragment(
                        ReportIncidentThanksArgs(state.details.reportTarget, state.details.reportedChannelId)))
                }
                is ErrorMessage -> showNegativeBanner { message(it.message) }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** Shows the attached image, or hides the preview when there is none. */
    fun updateImagePreview(uri: Uri?) {
        binding.screenshotImage.loadImage(uri?.toString())
        binding.screenshotContainer.isVisible = uri != null
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.avatarView.setUser(state.details.user)
        binding.nameText.text = state.details.user?.name
        binding.reportingReasonText.text = state.details.categoryName
    }

    companion object {
        /** The delegated properties, as the listeners read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = emptyArray()
    }
}
