/*
 * Resizes a picked composer image on the IO dispatcher, then passes the result to the view model
 * on the main thread as a user selection.
 */
package com.lanvitia.dralerex.ui

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import imaging.ImageSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun EvneBexWallFragment.resizeComposerImageForUpload(uri: Uri) {
  // The context is taken before launching, so the background work never calls requireContext.
  val context = requireContext()
  // Tied to the view lifecycle, so the work is cancelled when the fragment's view is destroyed.
  viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
    // Falls back to the original image when resizing gives no result
    val compressedUri = ImageSaver.resizeImageUri(context, uri) ?: uri
    withContext(Dispatchers.Main) {
      viewModel.processAction(EvneBexWallViewModel.SelectedImage(compressedUri, isFromUser = true))
    }
  }
}
