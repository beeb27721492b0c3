/*
 * Parcelable wrapper around one SourceLocation, so it can be passed in a Bundle or Intent.
 */
package com.lanvitia.android.ui.explore

import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicsByCategoryArgs(val sourceLocation: SourceLocation): Parcelable
