/*
 * Steps the clip palette to the next value and regenerates the preview.
 */
package com.lanvitia.rooms.clips

import com.lanvitia.android.clips.model.ClipPalette
import app.clips.share.ShareChannelClipDialogViewState

fun changeClipPalette(model: ShareChannelClipDialogViewModel, state: ShareChannelClipDialogViewState) {
  // Ignored during clip or preview generation.
  if (state.isGeneratingClip || state.isGeneratingPreview) {
    return
  }
  // Wraps from the last palette back to the first.
  model.clipPalette = ClipPalette.values()[(model.clipPalette.ordinal + 1) % ClipPalette.values().size]
  model.generatePreview()
}
