/*
 * Parcelable argument holder carrying one Long id, evneBexId, between screens.
 */
package com.lanvitia.dralerex.onboarding.welcome

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvneBexOnboardingWelcomeFragmentArgs(val evneBexId: Long) : Parcelable
