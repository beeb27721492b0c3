/*
 * Reducer applied once a Twitter account is linked: it ends the connecting flag and copies the
 * account's username into the profile's name, while a missing profile stays null.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2
import oauth.TwitterAuthResult
import com.lanvitia.android.data.models.local.user.UserProfile
import kotlin.jvm.internal.Lambda

class TwitterAccountState(
  private val account: TwitterAuthResult
) : Lambda<ProfileState2>(1), Function1<ProfileState2, ProfileState2> {
  override fun invoke(it: ProfileState2): ProfileState2 {
    return it.copy(
      isConnecting = false,
      userProfile = it.userProfile?.copy(
        name = account.username
      )
    )
  }
}
