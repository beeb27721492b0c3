/*
 * Shows a dialog that is not cancelable and offers to publish the user's topics. It wires its two
 * buttons to click listeners and reacts to one-shot events from the view model. Publishing
 * successfully or hiding both store a boolean under "publish_topics_success" and dismiss the
 * dialog. An error shows a banner on the parent fragment and leaves the dialog open. invalidate
 * copies isLoading onto both buttons and the progress view.
 */
package com.lanvitia.android.ui.profile

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import banners.showNegativeBanner
import app.client.common.base.viewmodel.ErrorEvent
import app.client.common.features.profile.DismissEvent
import app.client.common.features.profile.HideClickListener
import app.client.common.features.profile.PublishClickListener
import app.client.common.features.profile.PublishSuccess
import app.client.common.navigation.setBooleanResult
import app.client.common.views.setEnabledOrAlpha
import app.client.common.views.setVisibleOrGone
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.core.ui.BaseDialogFragment
import com.lanvitia.android.core.ui.BaseFragment
import com.lanvitia.android.databinding.DialogPublishTopicsMigrationBinding
import com.lanvitia.app.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PublishTopicsMigrationDialogFragment : BaseDialogFragment() {

    private val viewModel: PublishTopicsMigrationViewModel by fragmentViewModel()

    /**
     * Inflated in onCreateDialog; invalidate reads it, so it must be assigned before the first
     * render.
     */
    private lateinit var binding: DialogPublishTopicsMigrationBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogPublishTopicsMigrationBinding.inflate(layoutInflater)
        binding.buttonHide.setOnClickListener(HideClickListener(this))
        binding.buttonPublish.setOnClickListener(PublishClickListener(this))

        // Events are collected in the fragment's lifecycleScope, so collection lasts as long as
        // the fragment and not as long as any view.
        viewModel.events.onEach { event ->
            when (event) {
                is PublishSuccess -> {
                    // A successful publish reports true under the same key that dismissWithResult
                    // uses.
                    setBooleanResult("publish_topics_success", true)
                    dismissAllowingStateLoss()
                }
                is ErrorEvent -> showError(event.message)
                is DismissEvent -> dismissWithResult(published = false)
            }
        }.launchIn(lifecycleScope)

        // setCancelable(false) keeps the back key and outside taps from closing the dialog. It
        // closes through the events handled above.
        return AlertDialog.Builder(requireContext(), R.style.Clubhouse_AlertDialog_Rounded)
            .setView(binding.root)
            .setCancelable(false)
            .create()
    }

    // The banner is shown on the hosting fragment, if it supports banners.
    private fun showError(message: CharSequence) {
        (parentFragment as? BaseFragment)?.showNegativeBanner { setMessage(message) }
    }

    /**
     * Hiding passes false, so the caller can tell a dismissal from a successful publish.
     */
    private fun dismissWithResult(published: Boolean) {
        setBooleanResult("publish_topics_success", published)
        dismissAllowingStateLoss()
    }

    /**
     * Both buttons are disabled while a publish runs, which stops a second publish from starting
     * during the first.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.buttonPublish.setEnabledOrAlpha(!state.isLoading)
        binding.buttonHide.setEnabledOrAlpha(!state.isLoading)
        binding.loading.setVisibleOrGone(state.isLoading)
    }
}
