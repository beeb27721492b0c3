/*
 * Parcelable arguments carrying an optional query and mode, each null by default.
 */
package com.lanvitia.android.ui.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExploreV2Args(val query: String? = null, val mode: Mode? = null): Parcelable
