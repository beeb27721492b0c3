/*
 * Defines four fixed constants; any exhaustive when over them must cover each one.
 */
package com.lanvitia.android.data.models.local.navigation

enum class MainTabAccessorySource {
  CHANNEL,
  INVITES,
  ACTIVITY,
  BACKCHANNEL,
}
