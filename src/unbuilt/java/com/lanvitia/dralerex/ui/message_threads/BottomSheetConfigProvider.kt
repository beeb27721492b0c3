/*
 * Builds a new bottom sheet configuration on every call, with two null arguments and a fixed
 * number.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.navigation.ui.BottomSheetContents

internal object BottomSheetConfigProvider : Function0<BottomSheetContents.Config> {

  override fun invoke(): BottomSheetContents.Config {
    return BottomSheetContents.Config(null, null, 61)
  }
}
