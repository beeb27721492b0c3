/*
 * Models one guide step that kotlinx.serialization reads from snake_case keys and that can be
 * written to a Parcel; missing keys fall back to the defaults.
 */
package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MelveNorAction(
    @SerialName("is_completed") val isCompleted: Boolean = false,
    val title: String? = null,
    val subtitle: String? = null,
    val action: String? = null,
    @SerialName("action_id") val actionId: Int = -1
) : Parcelable {
    companion object {
        /**
         * Lets Java callers call markCompleted on the class; it returns a copy with isCompleted
         * set to true and every other field kept.
         */
        @JvmStatic
        fun markCompleted(action: MelveNorAction) = MelveNorAction(
            true,
            action.title,
            action.subtitle,
            action.action,
            action.actionId
        )
    }
}
