/*
 * A dialog that starts a Twitter OAuth flow and reports the outcome to the screen that opened it.
 * The positive button asks the view model for an intent, dispatches ClearRoomChat, and launches
 * the intent through an activity-result launcher whose callback is built from the view model and
 * this fragment. The view model's event flow then closes the dialog with a navigation result or
 * shows banners, and its state drives the loading indicator.
 */
package com.lanvitia.android.ui.setup.twitter

import app.di2.ClearRoomChat
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import banners.showBanner
import banners.showNegativeBanner
import app.ui.listeners2.TwitterOAuthResultCallback
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.DialogConnectTwitterBinding
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.android.extensions.bindClick as setThrottledClick
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConnectTwitterDialogFragment : Hilt_ConnectTwitterDialogFragment() {
  private lateinit var binding: DialogConnectTwitterBinding
  /**
   * Registered in onCreateDialog, which runs before the fragment is started, as the Activity
   * Result API requires.
   */
  private lateinit var getTwitterOAuthToken: ActivityResultLauncher<Intent>
  private val viewModel: ConnectTwitterViewModel by fragmentViewModel()

  override fun invalidate() = withState(viewModel) { state ->
    binding.loading.setVisible(state.loading)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    binding = DialogConnectTwitterBinding.inflate(layoutInflater)

    // Shows a generic error banner when the OAuth result cannot be handled
    getTwitterOAuthToken = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
      TwitterOAuthResultCallback(viewModel, this, {
        showNegativeBanner {
          messageRes(R.string.twitter_connect_error)
        }
      }, false))

    binding.buttonNegative.setOnClickListener { dismissAllowingStateLoss() }
    // The intent is fetched in a lifecycle-bound coroutine, so it is cancelled if the fragment is
    // destroyed.
    binding.buttonPositive.setThrottledClick(lifecycleScope) {
      lifecycleScope.launch {
        // A null intent launches nothing and skips the ClearRoomChat dispatch.
        viewModel.connectTwitterIntent()?.let {
          viewModel.dispatch(ClearRoomChat)
          getTwitterOAuthToken.launch(it)
        }
      }
    }

    // Events of any other type fall through the when and are ignored.
    viewModel.events.onEach {
      when(it) {
        is ConnectTwitterViewModel.CloseDialog -> {
          // The caller reads the connected flag under this key.
          setNavigationResult("connect_twitter_success", it.connected)
          dismissAllowingStateLoss()
        }
        is ShowErrorEvent -> showNegativeBanner { message(it.message) }
        is ChannelMessageEvent -> showBanner { message(it.message) }
      }
    }.launchIn(lifecycleScope)

    return AlertDialog.Builder(requireContext())
      .setView(binding.root)
      .setCancelable(false)
      .create()
  }
}
