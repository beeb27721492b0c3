/*
 * Dispatches each banner event from the settings view model to the fragment. After delete, leave,
 * photo or name changes it updates the wall view model. It also opens the editor, viewer or image
 * picker, shows banners and dialogs, and reports some actions through a fragment result. The when
 * has no else, so events that match no branch are ignored.
 */
package com.lanvitia.dralerex.settings.ui

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import banners.showBanner
import banners.showNegativeBanner
import com.lanvitia.android.extensions.setFragmentResult
import com.lanvitia.app.R
import com.lanvitia.dralerex.ui.EvneBexWallViewModel
import viewmodel.BannerEvent
import viewmodel.ErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.airbnb.mvrx.withState

class SettingsEvneBexFragmentLaunchAndCollectDefault1_1A(private val scope: CoroutineScope, private val fragment: SettingsEvneBexFragment) : FlowCollector<BannerEvent> {
  override suspend fun emit(it: BannerEvent) {
    when (it) {
      is SettingsEvneBexViewModel.DeleteEvneBexSuccess -> {
        // Delete and leave end the same way: the wall is asked to reload.
        fragment.evneBexWallViewModel.processAction(EvneBexWallViewModel.RefreshWall)
      }
      is SettingsEvneBexViewModel.LeaveEvneBexSuccess -> {
        fragment.evneBexWallViewModel.processAction(EvneBexWallViewModel.RefreshWall)
      }
      is SettingsEvneBexViewModel.OpenDescriptionEditor -> {
        // withState reads the current view state once and passes it to the description-editor
        // opener.
        withState(fragment.viewModel, SettingsEvneBexFragmentOpenDescriptionEditor1(fragment))
      }
      is SettingsEvneBexViewModel.OpenSharingScreen -> {
        // The MIME filter limits the picker to images.
        fragment.imagePickerLauncher.launch("image/*")
      }
      is SettingsEvneBexViewModel.EvneBexPhotoWasUpdated -> {
        fragment.evneBexWallViewModel.processAction(EvneBexWallViewModel.RefreshPhoto(it.localPhotoUri))
        val bundle = Bundle()
        // This branch sends 2 and the description viewer branch sends 1, so the receiver of
        // house_setting_updated can tell them apart.
        bundle.putInt("guide_action_update", 2)
        fragment.setFragmentResult("house_setting_updated", bundle)
      }
      is SettingsEvneBexViewModel.EvneBexNameUpdated -> {
        val newClubName = it.newClubName
        // The wall receives the name carried by the event rather than reading it from view state.
        fragment.showBanner(SettingsEvneBexFragmentHandleEvneBexNameUpdated_1)
        fragment.evneBexWallViewModel.processAction(
            EvneBexWallViewModel.EvneBexNameUpdated(newClubName)
        )
      }
      is SettingsEvneBexViewModel.OpenEvneBexDescription -> {
        withState(fragment.viewModel, SettingsEvneBexFragmentOpenDescriptionViewer1(fragment))
        val bundle = Bundle()
        bundle.putInt("guide_action_update", 1)
        fragment.setFragmentResult("house_setting_updated", bundle)
      }
      is ErrorMessage -> {
        // The event is passed as a BannerEvent and cast back to ErrorMessage inside the banner
        // lambda.
        fragment.showNegativeBanner(SettingsEvneBexFragmentOnViewCreated_1_3(it))
      }
      is SettingsEvneBexViewModel.ShowDisableAutoInviteConfirmation -> {
        val isEnabled = it.isEnabled
        val dialogContent = SettingsEvneBexFragmentShowDisableAutoInviteConfirmationDialog1(fragment, isEnabled)
        // Uses a themed builder with a red positive button and passes the event's isEnabled flag
        // to the dialog content.
        val builder = AlertDialog.Builder(fragment.requireContext(), R.style.Clubhouse_AlertDialog_Rounded_Whiteout_RedPositiveButton)
        dialogContent.invoke(builder)
        builder.show()
      }
    }
  }
}
