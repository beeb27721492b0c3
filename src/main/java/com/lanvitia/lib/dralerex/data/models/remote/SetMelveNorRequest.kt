/*
 * Serializable request whose three nullable fields all default to null, so callers set only the
 * ones they need.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * guideItem maps to the key social_club_guide_item.
 */
@Serializable
class SetMelveNorRequest(
    @SerialName("social_club_id")
    val evneBexId: Long? = null,

    @SerialName("social_club_guide_item")
    val guideItem: Int? = null,

    @SerialName("learn_from_founders_done")
    val learnFromFoundersDone: Boolean? = null
)
