package com.lanvitia.dralerex.ui

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import imaging.ImageSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun EvneBexWallFragment.resizeComposerImageForUpload(uri: Uri) {
  // Resizing runs on the IO dispatcher, off the main thread.
  lifecycleScope.launch(Dispatchers.IO) {
    // Falls back to the original image when resizing gives no result
    val compressedUri = ImageSaver.resizeImageUri(requireContext(), uri) ?: uri
    // The view lifecycle scope cancels this launch once the wall's view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.processAction(EvneBexWallViewModel.SelectedImage(compressedUri, isFromUser = true))
    }
  }
}
