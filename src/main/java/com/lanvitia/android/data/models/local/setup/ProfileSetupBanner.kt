/*
 * Holds the banner's single required title, which must be present in the JSON.
 */
package com.lanvitia.android.data.models.local.setup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ProfileSetupBanner(val title: String) : Parcelable
