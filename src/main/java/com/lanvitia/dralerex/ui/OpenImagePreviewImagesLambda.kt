/*
 * Opens an image preview dialog for a set of chat images, shown in the given wall fragment's child
 * fragment manager. The state it receives is ignored.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.ChatImages
import com.lanvitia.dralerex.image_preview.ui.ImagePreviewFragment

internal class OpenImagePreviewImagesLambda(
  private val images: ChatImages,
  private val fragment: EvneBexWallFragment,
) : Function1<EvneBexWallViewState, Unit> {
  override fun invoke(state: EvneBexWallViewState) {
    ImagePreviewFragment.newInstance(images = images).show(fragment.childFragmentManager, null)
  }
}
