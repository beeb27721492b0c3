package com.lanvitia.android.ui.profile.settings

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentAccountBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import navigation.safeNavigateTo
import viewbinding.FragmentViewBindingProperty
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

/** The account screen under settings: the linked accounts and protected profile, and the way to deactivate. */
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment(R.layout.fragment_account) {
    val binding: FragmentAccountBinding by FragmentViewBindingProperty(FragmentAccountBinding::class.java, this)
    val viewModel: AccountViewModel by fragmentViewModel()

    /** Contact sync is turned on once the contacts permission is granted. */
    private val contactsPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.process(AccountViewModel.ContactPermissionResponse(granted))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.deactivate.setOnClickListener { safeNavigateTo(R.id.deactivateFragment) }
        // The switch only asks; the toggle flips once the dialog is confirmed (AccountDeleteDialogListener).
        binding.protectedProfileSwitch.setOnClickListener {
            val turningOn = withState(viewModel) { !it.protectedProfileToggleEnabled }
            binding.protectedProfileSwitch.isChecked = !turningOn
            val message = getString(if (turningOn) R.string.protected_profile_on_message else R.string.protected_profile_off_message)
            AlertDialog.Builder(requireContext()).also { ToggleProtectedProfileConfirmationDialog(message, this).invoke(it) }.show()
        }
        // The sync switch asks the view model which way to go (SyncContactToggleHandler); the switch stays as
        // the state has it until the server answers.
        binding.syncContactsSwitch.setOnClickListener {
            withState(viewModel) { SyncContactToggleHandler(viewModel).invoke(it) }
            invalidate()
        }
        // Asks first; its yes removes the uploaded contacts (AccountLogoutDialogListener), and the outcome shows as a banner.
        binding.removeAllContacts.setOnClickListener {
            AlertDialog.Builder(requireContext()).also { RemoveAllContactsConfirmationDialog(this).invoke(it) }.show()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        AccountViewModel.EnableSyncContacts ->
                            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                                EnableContactPermissionRequest(this@AccountFragment).invoke()
                            } else {
                                contactsPermission.launch(Manifest.permission.READ_CONTACTS)
                            }
                        // Turning sync off needs no permission: the upload status goes off, and the switch and the
                        // remove-all row with it.
                        AccountViewModel.DisableSyncContacts -> viewModel.execute({ viewModel.userRepo.updateContactUploadStatus(false); Unit }) {
                            if (it is Success) CanDeleteContactsReducer(false, viewModel).invoke(ResetContactUploadReducer(this)) else this
                        }
                        is ClubBannerSuccess -> showBanner { text(event.message) }
                        is ErrorMessage -> showNegativeBanner { text(event.message) }
                    }
                }
            }
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            binding.loading.setVisible(state.loading)
            binding.twitter.text = state.twitterUsername
            binding.instagram.text = state.instagramUsername
            binding.protectedProfileCard.setVisible(state.showProtectedProfileToggle)
            binding.protectedProfileSwitch.isChecked = state.protectedProfileToggleEnabled
            binding.protectedProfileLoading.setVisible(state.protectedProfileToggleLoading)
            binding.syncContactsSwitch.isEnabled = state.enableContactSyncToggle
            binding.syncContactsSwitch.isChecked = state.contactSyncToggleState
            binding.removeAllContacts.setVisible(state.showRemoveAllContactsButton)
            binding.removeAllContactsDivider.setVisible(state.showRemoveAllContactsButton)
        }
    }
}
