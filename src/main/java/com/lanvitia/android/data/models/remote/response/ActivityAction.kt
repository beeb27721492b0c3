package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys still decode; JSON "target" maps to
 * targetUri, separate from target_url.
 */
@Parcelize
@Serializable
data class ActivityAction(
    @SerialName("action_type")
    val actionType: Int? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("target")
    val targetUri: String? = null,
    @SerialName("target_id")
    val targetId: Long? = null,
    @SerialName("target_url")
    val targetUrl: String? = null
) : Parcelable {
    companion object {
        /** The same action with a new type and title, as the activity screen shows a tapped action's result. */
        fun withActionTypeAndTitle(action: ActivityAction, actionType: Int, title: String?) =
            action.copy(actionType = actionType, title = title)
    }
}
