/*
 * Shows a dialog that lets the user link a Twitter account and passes the outcome back to the
 * previous screen. onCreateDialog sets everything up. The positive button asks
 * ConnectTwitterViewModel for an auth intent and starts it through an activity-result launcher,
 * whose result goes to TwitterAuthResultHandler along with the view model. The view model then
 * answers through its events flow, which this fragment turns into banners or into a navigation
 * result followed by dismissal. Loading state is mirrored separately in invalidate, which reads
 * the binding assigned in onCreateDialog.
 */
package com.lanvitia.lib.profile_setup.twitter

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.bindClick
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.lib.profile_setup.databinding.DialogConnectTwitterBinding
import dagger.hilt.android.AndroidEntryPoint
import auth.ProfileSetupEvent
import app.auth.TwitterAuthResultHandler
import banners.showBanner
import banners.showNegativeBanner
import kotlinx.coroutines.launch
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

@AndroidEntryPoint
class ConnectTwitterDialogFragment : Hilt_ConnectTwitterDialogFragment() {
    val viewModel: ConnectTwitterViewModel by fragmentViewModel()

    lateinit var binding: DialogConnectTwitterBinding

    lateinit var getTwitterOAuthToken: ActivityResultLauncher<Intent>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogConnectTwitterBinding.inflate(layoutInflater)

        // The handler gets the view model, a callback that shows the connect error banner, and
        // false; the launcher is kept in a field so the click handler below can start it later.
        getTwitterOAuthToken = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            TwitterAuthResultHandler(
                viewModel,
                {
                    showNegativeBanner {
                        message(R.string.twitter_connect_error)
                    }
                },
                false,
            ),
        )

        binding.buttonNegative.setOnClickListener {
            // dismissAllowingStateLoss closes the dialog even after the fragment state has been
            // saved, instead of throwing.
            dismissAllowingStateLoss()
        }
        binding.buttonPositive.bindClick(lifecycleScope) {
            lifecycleScope.launch {
                // A null intent means there is nothing to launch, so the click ends without
                // recording an auth start.
                val intent = viewModel.connectTwitterIntent() ?: return@launch
                viewModel.onAuthStarted(ProfileSetupEvent.AUTH_STARTED_LINK_TWITTER)
                getTwitterOAuthToken.launch(intent)
            }
        }

        // Handle one-off view model events while the fragment is at least started
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts when it returns,
            // so banners and dismissal only run while it is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ConnectTwitterViewModel.CloseDialog -> {
                            // Returns event.connected under the key connect_twitter_success before
                            // dismissing, so the caller can read whether linking succeeded.
                            setNavigationResult(
                                "connect_twitter_success",
                                event.connected,
                            )
                            dismissAllowingStateLoss()
                        }

                        is ErrorMessage -> {
                            showNegativeBanner {
                                message(event.message)
                            }
                        }

                        is ClubBannerSuccess -> {
                            showBanner {
                                message(event.message)
                            }
                        }
                    }
                }
            }
        }

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setCancelable(false)
            .create()
    }

    /**
     * Runs with the latest state; the loading indicator shows only while state.isLoading is true.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.setVisible(state.isLoading)
    }
}
