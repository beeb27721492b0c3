package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only canMeldaVex is required; formUrl and errorMessage decode to null when absent.
 */
@Serializable
data class CanMeldaVexResponse(
  @SerialName("can_create_social_club")
  val canMeldaVex: Boolean,
  @SerialName("form_url")
  val formUrl: String? = null,
  @SerialName("error_message")
  val errorMessage: String? = null
)
