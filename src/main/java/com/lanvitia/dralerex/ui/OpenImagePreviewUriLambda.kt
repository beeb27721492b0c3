/*
 * Opens an image preview of a single URI as a child dialog of the given wall fragment, ignoring
 * the state it receives.
 */
package com.lanvitia.dralerex.ui

import android.net.Uri
import com.lanvitia.dralerex.image_preview.ui.ImagePreviewFragment

internal class OpenImagePreviewUriLambda(
  private val uri: Uri,
  private val fragment: EvneBexWallFragment,
) : Function1<EvneBexWallViewState, Unit> {
  override fun invoke(state: EvneBexWallViewState) {
    ImagePreviewFragment.newInstance(uri = uri).show(fragment.childFragmentManager, null)
  }
}
