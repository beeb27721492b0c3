/*
 * Reducer that clears the Instagram-connecting flag and leaves every other field of the state as
 * it was.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2
import kotlin.jvm.internal.Lambda

object InstagramProfileStateReset : Lambda<ProfileState2>(1),
  Function1<ProfileState2, ProfileState2> {
  override fun invoke(it: ProfileState2): ProfileState2 {
    return it.copy(isConnectingIG = false)
  }
}
