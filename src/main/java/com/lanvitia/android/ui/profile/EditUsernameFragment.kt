/*
 * Lets a user change their username by reusing the onboarding username screen.
 * CollectUsernameHelper is built once the view exists; it binds the layout to
 * CollectUsernameViewModel and handles submission. The fragment relabels the screen, fills in the
 * current name from args and collects the view model's events. An error event shows a banner, and
 * any of the three onboarding navigation events just returns to the previous screen.
 */
package com.lanvitia.android.ui.profile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showNegativeBanner
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.android.databinding.FragmentCollectUsernameBinding
import com.lanvitia.android.ui.onboarding.CollectUsernameHelper
import com.lanvitia.android.ui.onboarding.CollectUsernameViewModel
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ErrorMessage
import kotlinx.coroutines.launch
import id.NavigationUtils
import onboarding.GoToDobCollection
import onboarding.GoToDobRequired
import onboarding.GoToNextStep
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class EditUsernameFragment: Hilt_EditUsernameFragment(R.layout.fragment_collect_username) {
    internal val binding by FragmentViewBindingProperty(FragmentCollectUsernameBinding::class.java, this)
    val viewModel: CollectUsernameViewModel by fragmentViewModel()
    private val args: EditUsernameArgs by args()
    lateinit var collectUsernameHelper: CollectUsernameHelper

    /**
     * collectUsernameHelper is lateinit, so this throws if it runs before onViewCreated has
     * assigned it.
     */
    override fun invalidate() {
        collectUsernameHelper.invalidate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new helper is built for each view, so it always holds the current binding.
        collectUsernameHelper = CollectUsernameHelper(this, binding, viewModel)
        collectUsernameHelper.bindViews()

        // Effects are only handled while the view is at least started
        val bannerFlow = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again on the
            // next start.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bannerFlow.collect { effect ->
                    if (effect is ErrorMessage) {
                        showNegativeBanner { message(effect.message) }
                    } else if (effect == GoToNextStep || effect == GoToDobRequired || effect == GoToDobCollection) {
                        // On this screen a claimed username only closes the editor; it does not go on to
                        // the sign-up steps that follow.
                        NavigationUtils.navigateUp(this@EditUsernameFragment)
                    }
                }
            }
        }

        binding.backButton.setOnClickListener { NavigationUtils.navigateUp(this) }
        binding.title.text = getString(R.string.change_your_username)
        binding.nextButton.text = getString(R.string.update)
        // Clears any icon the layout gives the button.
        binding.nextButton.icon = null
        binding.nextButton.setOnClickListener { collectUsernameHelper.submit() }

        // With a username the field starts as "@name", and with null it keeps what the layout
        // holds.
        args.username?.let {
            binding.username.setText("@$it")
        }
    }
}
