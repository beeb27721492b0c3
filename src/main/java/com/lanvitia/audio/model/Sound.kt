/*
 * Ties each chime sound to its raw resource id in the app's R class.
 */
package com.lanvitia.audio.model

import com.lanvitia.app.R

enum class Sound(val resourceId: Int) {
    CHIME_POP(resourceId = R.raw.chime_pop),
    CHIME_ENTER(resourceId = R.raw.chime_enter),
    CHIME_WAVE_ROOM(resourceId = R.raw.chime_wave_room)
}
