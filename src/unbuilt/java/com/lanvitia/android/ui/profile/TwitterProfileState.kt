/*
 * Reducer that sets the connecting flag, marking a Twitter connection as in progress.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2
import kotlin.jvm.internal.Lambda

object TwitterProfileState : Lambda<ProfileState2>(1),
  Function1<ProfileState2, ProfileState2> {
  override fun invoke(it: ProfileState2): ProfileState2 {
    return it.copy(isConnecting = true)
  }
}
