/*
 * Suspending block that forwards an image Uri to the settings view model as an AddPhoto action.
 */
package com.lanvitia.dralerex.settings.ui

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class SettingsEvneBexFragmentOnActivityResult_1_1(private val fragment: SettingsEvneBexFragment,
    private val uri: Uri) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fragment.viewModel.processAction(SettingsEvneBexViewModel.AddPhoto(uri))
  }
}
