/*
 * Shows a club's settings screen, where admins can change the photo, invites, waitlist and room
 * options, and members see a read-only view. Changing the photo is a chain: the picker launcher
 * returns a URI, requestCrop sends it to CropImageActivity for a square crop, and onActivityResult
 * passes the cropped URI to the view model as AddPhoto. onViewCreated attaches the click handlers
 * once. Most handlers read a snapshot of the view model's state with withState and either dispatch
 * an action or hand the state to a helper object. invalidate redraws every view from that state,
 * so what an admin and a member see is decided there.
 */
package com.lanvitia.dralerex.settings.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import banners.showBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import com.lanvitia.android.extensions.bindClick
import com.lanvitia.android.extensions.hide as hideView
import androidx.lifecycle.Lifecycle
import com.lanvitia.android.extensions.setVisibleOrGone
import com.lanvitia.android.extensions.show as showView
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.FragmentSettingsEvneBexBinding
import com.lanvitia.dralerex.ui.EvneBexWallViewModel
import androidx.activity.result.contract.ActivityResultContracts.GetContent as PickImageContract
import numbers.formatCount
import images.loadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import app.ui.banner.ThemeColors
import timber.log.Timber
import viewbinding.FragmentViewBindingProperty

class SettingsEvneBexFragment : Hilt_SettingsEvneBexFragment() {
    /**
     * Scoped to this fragment. Its state drives invalidate, and each settings change goes through
     * its processAction.
     */
    val viewModel: SettingsEvneBexViewModel by fragmentViewModel()
    /**
     * Taken from the parent fragment's scope, so this is the parent's instance and not a new one.
     */
    val evneBexWallViewModel: EvneBexWallViewModel by parentFragmentViewModel()
    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is created. A null URI means the user backed out of the
     * picker, so nothing happens.
     */
    val imagePickerLauncher = registerForActivityResult(PickImageContract()) { uri ->
        if (uri != null) { requestCrop(uri) }
    }
    val binding: FragmentSettingsEvneBexBinding by FragmentViewBindingProperty(
        FragmentSettingsEvneBexBinding::class.java,
        this
    )

    companion object {
        const val UPDATE_PHOTO = "UPDATE_PHOTO"
        const val UPDATE_DESCRIPTION = "UPDATE_DESCRIPTION"
    }

    /**
     * Handles only the crop request started by requestCrop. Results for any other request code are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 203 is the crop activity's request code, 204 its error result code
        if (requestCode == 203) {
            // The safe cast leaves result null if the extra is missing or has another type, so
            // both branches below must handle a null result.
            val result =
                data?.getParcelableExtra<Parcelable>("CROP_IMAGE_EXTRA_RESULT") as? CropImage.ActivityResult
            if (resultCode == Activity.RESULT_OK) {
                (viewLifecycleOwner.lifecycleScope + Dispatchers.IO).launch {
                    // Fall back to the cropped image itself if it could not be resized
                    val uri = result?.uriContent
                    // If the crop gave no URI, no photo action is sent.
                    if (uri != null) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.processAction(SettingsEvneBexViewModel.AddPhoto(uri))
                        }
                    }
                }
            } else if (resultCode == 204) {
                // Shows an error banner. The log line gets null if the result could not be read.
                showBanner(SettingsEvneBexFragmentOnActivityResult_2)
                Timber.d(result?.error)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collects viewModel.events only while the view lifecycle is at least STARTED, using the
        // shown collector block.
        viewLifecycleOwner.lifecycleScope.launch(
            block = SettingsEvneBexFragmentLaunchAndCollectDefault1(viewLifecycleOwner, Lifecycle.State.STARTED, viewModel.events, this)
        )

        binding.deleteOrLeaveButton.bindClick(viewLifecycleOwner.lifecycleScope) {
            withState(viewModel, SettingsEvneBexFragmentOnViewCreated_2_1(this@SettingsEvneBexFragment))
        }

        with(binding) {
            clubPhoto.setAvatarBackgroundColor(
                ThemeColors.resolveAttrColor(
                    requireContext(),
                    R.attr.clickableElementBackgroundColor
                )
            )
            clubPhoto.setSquareness(0.88f)
            closeIcon.setOnClickListener {
                dismiss()
            }
            clubName.bindClick(viewLifecycleOwner.lifecycleScope) {
                handleClickOnClubName()
            }
            // withState hands over the current state at click time, so the helper always sees the
            // latest members data.
            members.setOnClickListener {
                withState(viewModel, SettingsEvneBexFragmentOnViewCreated51(this@SettingsEvneBexFragment))
            }
            invitationRow.setOnClickListener {
                openMemberInviteNumberPicker()
            }
            descriptionRow.setOnClickListener {
                openDescriptionEditor()
            }
            notificationSettingsRowUpper.setOnClickListener {
                openNotificationSettings()
            }
            notificationSettingsRow.setOnClickListener {
                openNotificationSettings()
            }
            autoInvitesRow.setOnClickListener {
                viewModel.processAction(SettingsEvneBexViewModel.ToggleAutoInvites)
            }
            // Turning the waitlist off needs confirmation, but turning it on does not. If the
            // switch is checked, a dialog appears and ToggleWaitlist is sent only on "disable". If
            // it is unchecked, ToggleWaitlist is sent right away.
            waitlistRow.setOnClickListener {
                if (binding.waitlistSwitch.isChecked) {
                    AlertDialog.Builder(
                        requireContext(),
                        R.style.Clubhouse_AlertDialog_Rounded_Whiteout_RedPositiveButton
                    ).disableWaitlistConfirmationAction(
                        binding.waitlistSwitch.isChecked
                    ).show()
                } else {
                    viewModel.processAction(SettingsEvneBexViewModel.ToggleWaitlist)
                }
            }
            proposalRow.setOnClickListener {
                Unit // waits for a proposals setting in SettingsEvneBexViewModel: viewModel.toggleProposals()
            }
            publicRoomsRow.setOnClickListener {
                // Sends the negated current value, not a blind toggle. For example, if
                // isPublicRoomsEnabled is true, ToggleAllowPublicRooms(false) is sent.
                withState(viewModel) { viewModel.processAction(SettingsEvneBexViewModel.ToggleAllowPublicRooms(!it.isPublicRoomsEnabled)) }
            }
            editRecurringRoomRow.setOnClickListener {
                withState(viewModel, SettingsEvneBexFragmentOpenEditRecurringRoom1(this@SettingsEvneBexFragment))
            }
            linkSettingsRow.setOnClickListener {
                shareHouseLink()
            }
            telleToRowEdit.setOnClickListener {
                openNewHouseMemberQuestionEdit()
            }
        }

        // This runs only once, at view creation. The photo click handlers are attached only if the
        // club is already loaded and the user is an admin at that moment.
        withState(viewModel) { state ->
            if (state.fullEvneBex != null && state.isAdmin) {
                binding.clubPhoto.loadImage(state.fullEvneBex.evneBex.photoUrl, null)
                binding.clubPhoto.bindClick(viewLifecycleOwner.lifecycleScope) {
                    imagePickerLauncher.launch("image/*")
                }
                binding.choosePhoto.bindClick(viewLifecycleOwner.lifecycleScope) {
                    imagePickerLauncher.launch("image/*")
                }
            } else {
                // For non-admins, or before the club is loaded, the read-only photo view loads the
                // URL if there is one.
                state.fullEvneBex?.evneBex?.photoUrl?.let { photoUrl ->
                    binding.clubColorSchemePhoto.loadImage(photoUrl, null)
                }
                // This is also true when evneBex is null; then the name is set to null and no
                // color scheme is applied.
                if (state.fullEvneBex?.evneBex?.photoUrl.isNullOrEmpty()) {
                    // With no photo, the name is shown instead, and the colour scheme is keyed on
                    // the club's id.
                    binding.clubColorSchemePhoto.name = state.fullEvneBex?.evneBex?.name
                    state.fullEvneBex?.evneBex?.let { club ->
                        binding.clubColorSchemePhoto.setColoredSchemeFor(club.evneBexId)
                    }
                }
            }
        }
    }

    /**
     * Called again after each state change, so every view is set in both directions here: shown
     * and hidden, enabled and disabled, and each text.
     */
    override fun invalidate(): Unit = withState(viewModel) { state ->
        binding.run {
            // A locally picked image takes precedence over the club's photo URL and is loaded into
            // both photo views.
            if (state.localImageUri != null) {
                clubPhoto.loadImage(state.localImageUri.toString(), null)
                clubColorSchemePhoto.loadImage(state.localImageUri.toString(), null)
            } else {
                clubPhoto.loadImage(state.fullEvneBex?.evneBex?.photoUrl, null)
            }
            // Admins see the editable clubPhoto and members see clubColorSchemePhoto. The two
            // conditions are opposite, so exactly one is visible.
            clubPhoto.setVisibleOrGone(state.isAdmin)
            clubColorSchemePhoto.setVisibleOrGone(!state.isAdmin)
            loading.setVisibleOrGone(state.loading)
            plusIcon.setVisibleOrGone(state.showPlusIcon)
            choosePhoto.setVisibleOrGone(state.isAdmin)
            // The button's action is decided by the view model's state inside the withState
            // helper. Only the label is set here.
            deleteOrLeaveButton.text =
                if (state.canDelete) getString(
                    R.string.delete_the_house
                ) else getString(R.string.leave_the_house)
            clubName.text = state.fullEvneBex?.evneBex?.name
            clubNameMember.text = state.fullEvneBex?.evneBex?.name
            clubNameMember.setVisibleOrGone(!state.isAdmin)
            // If the club or its count is missing, let yields null and the text is cleared.
            memberCount.text = state.fullEvneBex?.evneBex?.memberCount?.let(::formatCount)
            notificationSettingsRowUpper.setVisibleOrGone(state.isAdmin)
            notificationSettingsDividerUpper.setVisibleOrGone(state.isAdmin)
            editRecurringRoomRow.setVisibleOrGone(state.showRecurringRoomEdit)
            editRecurringRoomDivider.setVisibleOrGone(state.showRecurringRoomEdit)
            notificationSettingsRow.setVisibleOrGone(!state.isAdmin)
            notificationSettingsDivider.setVisibleOrGone(!state.isAdmin)
            invitationRow.setVisibleOrGone(state.canShowInviteActionCard)
            invitationRowDivider.setVisibleOrGone(state.canShowInviteActionCard)
            autoInvitesRow.setVisibleOrGone(state.showInviteAutoActionCard)
            autoInvitesRowDivider.setVisibleOrGone(state.showInviteAutoActionCard)
            inviteDescription.setVisibleOrGone(state.isAdmin)
            if (!state.showRoomSettings) {
                roomSettings.hideView()
                roomSettingsDescription.hideView()
            } else {
                roomSettings.showView()
                roomSettingsDescription.showView()
                publicRoomsSwitch.apply {
                    isChecked = state.isPublicRoomsEnabled
                    // Makes the switch jump to the state's value with no animation, so a redraw
                    // doesn't look like a user toggle.
                    this.jumpDrawablesToCurrentState()
                }
                // Disabled while loading, so the row can't send a second request before the first
                // finishes.
                publicRoomsRow.isEnabled = !state.loading
            }

            // Only one invite mode is shown. With the auto-invites card, the switch shows
            // isInvitesEnabled. Otherwise the description changes and the invite count is filled
            // in. invitationCount is only updated in the second case.
            if (state.showInviteAutoActionCard) {
                inviteDescription.text = getString(R.string.give_invites_description)
                invitationSwitch.apply {
                    isChecked = state.isInvitesEnabled
                    this.jumpDrawablesToCurrentState()
                }
                autoInvitesRow.isEnabled = !state.loading
            } else {
                inviteDescription.text = getString(R.string.invite_description)
                invitationCount.text = state.fullEvneBex?.evneBex?.numberOfMemberInvites?.let(::formatCount)
                invitationRow.isEnabled = !state.loading
            }
            waitlistRowDividers.setVisibleOrGone(state.showWaitlist)
            waitlistRow.setVisibleOrGone(state.showWaitlist)
            // The switch and row are only updated while the waitlist row is visible.
            if (state.showWaitlist) {
                waitlistSwitch.apply {
                    isChecked = state.isWaitlistEnabled
                    this.jumpDrawablesToCurrentState()
                }
                waitlistRow.isEnabled = !state.loading
            }
            settings.setVisibleOrGone(state.isAdmin)
            proposalRow.setVisibleOrGone(state.showProposal)
            proposalRowDividers.setVisibleOrGone(state.showProposal)
            // The question editor row needs both admin rights and an existing question.
            telleToRowEdit.setVisibleOrGone(
                state.isAdmin && state.hasTelleTo
            )
        }
    }

    /**
     * Fixes a 1:1 aspect ratio so the cropped photo is always square. The bundle is wrapped under
     * CROP_IMAGE_EXTRA_BUNDLE, the key CropImageActivity reads from.
     */
    private fun requestCrop(uri: Uri) {
        val options = CropImageOptions().apply { aspectRatioX = 1; aspectRatioY = 1; fixAspectRatio = true }
        val bundle = Bundle().apply {
            putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, uri)
            putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options)
        }
        // Started with request code 203, which onActivityResult matches.
        startActivityForResult(Intent(requireContext(), CropImageActivity::class.java).putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle), 203)
    }

    /**
     * Does nothing until the club is loaded, and does nothing for non-admins.
     */
    private fun handleClickOnClubName() = withState(viewModel) { state ->
        state.fullEvneBex ?: return@withState
        if (state.isAdmin) {
            SettingsEvneBexFragmentHandleClickOnClubName_1(this).invoke(state)
        }
    }

    /**
     * Each of these helpers passes the current state snapshot to its helper object, which opens
     * the related editor or action.
     */
    private fun openMemberInviteNumberPicker() =
        withState(viewModel, SettingsEvneBexFragmentOpenMemberInviteNumberPicker1(this))

    private fun openDescriptionEditor() = withState(viewModel, SettingsEvneBexFragmentOpenDescriptionEditor1(this))

    private fun openNotificationSettings() = withState(viewModel, SettingsEvneBexFragmentOpenNotificationSettings1(this))

    private fun shareHouseLink() = withState(viewModel, SettingsEvneBexFragmentShareHouseLink1(this))

    private fun openNewHouseMemberQuestionEdit() =
        withState(viewModel, SettingsEvneBexFragmentOpenNewHouseMemberQuestionEdit1(this))

    /**
     * Builds the confirmation for turning the waitlist off. The negative button's listener is
     * null, so it only dismisses the dialog.
     */
    private fun AlertDialog.Builder.disableWaitlistConfirmationAction(
        isWaitlistSwitchChecked: Boolean,
    ): AlertDialog.Builder {
        return setTitle(R.string.are_you_sure)
            .setMessage(R.string.template_auto_invite_settings_disable_waitlist)
            .setPositiveButton(R.string.disable) { _, _ ->
                if (isWaitlistSwitchChecked) {
                    // Checks the switch value captured when the dialog was built. If the switch
                    // was unchecked at that time, no action is sent.
                    viewModel.processAction(SettingsEvneBexViewModel.ToggleWaitlist)
                }
            }
            .setNegativeButton(R.string.stay_with_waitlist, null)
    }
}
