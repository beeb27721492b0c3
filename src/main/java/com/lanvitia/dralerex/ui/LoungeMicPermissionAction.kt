package com.lanvitia.dralerex.ui

import com.lanvitia.permission.util.PermissionUtil

/**
 * Handles mic permission and clicking of mute button on lounge card in wall
 *
 * @property fragment [EvneBexWallFragment] being interacted with
 */
internal class LoungeMicPermissionAction(
    private val fragment: EvneBexWallFragment
) : () -> Unit {
    
    /**
     * The mute toggle is dispatched only after audio permission is granted; otherwise nothing is
     * sent.
     */
    override fun invoke() {
        PermissionUtil.withAudioPermissions(fragment) {
            fragment.viewModel.onAction(EvneBexWallViewModel.ToggleMute)
        }
    }
}
