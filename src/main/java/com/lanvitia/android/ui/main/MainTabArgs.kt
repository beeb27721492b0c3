/*
 * Parcelable argument holder for one DeeplinkTarget; Parcelize generates its Parcel code.
 */
package com.lanvitia.android.ui.main

import android.os.Parcelable
import com.lanvitia.android.ui.main.model.DeeplinkTarget
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainTabArgs(val deeplinkTarget: DeeplinkTarget) : Parcelable
