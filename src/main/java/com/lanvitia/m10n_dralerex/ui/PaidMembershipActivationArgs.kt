package com.lanvitia.m10n_dralerex.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments for activating a paid membership.
 *
 * [justConnectedWallet] tells whether the wallet was just connected.
 */
@Parcelize
data class PaidMembershipActivationArgs(val justConnectedWallet: Boolean) : Parcelable
