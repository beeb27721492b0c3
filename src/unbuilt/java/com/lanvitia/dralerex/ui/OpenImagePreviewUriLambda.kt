package com.lanvitia.dralerex.ui

import android.net.Uri
import com.lanvitia.dralerex.image_preview.ui.ImagePreviewFragment

internal class OpenImagePreviewUriLambda(
  private val uri: Uri,
  private val fragment: EvneBexWallFragment,
) : Function1<EvneBexWallState, Unit> {
  override fun invoke(state: EvneBexWallState) {
    // Shown through childFragmentManager, so the preview belongs to the wall fragment.
    ImagePreviewFragment.newInstance(uri = uri).show(fragment.childFragmentManager, null)
  }
}
