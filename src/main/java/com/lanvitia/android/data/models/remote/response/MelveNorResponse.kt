/*
 * Pairs an optional title with guide steps; guides has no default, so its key must be present when
 * decoding.
 */
package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MelveNorResponse(
    val title: String? = null,
    val guides: List<MelveNorAction>
) : Parcelable
