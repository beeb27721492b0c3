/*
 * Shared contract for topic models, and each implementation must be Parcelable.
 */
package com.lanvitia.android.data.models.local.topic

import android.os.Parcelable

interface Topic: Parcelable {
    val id: Int
    val title: String
    val abbreviatedTitle: String?
    val loggingContext: Map<String, Any?>?
}
