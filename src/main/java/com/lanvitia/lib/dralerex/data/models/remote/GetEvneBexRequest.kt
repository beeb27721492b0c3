/*
 * Request body whose fields all default to null, so a caller sets only the values it has, such as
 * an id, an invite code or a slug, plus optional flags and logging data.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import app.serializers.AnyValueSerializer
import app.serializers.SourceLocationSerializer
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Map values are typed Any, so AnyValueSerializer must handle each value's runtime type, and
 * source likewise relies on SourceLocationSerializer.
 */
@Serializable
class GetEvneBexRequest(
  @SerialName("social_club_id") val evneBexId: Long? = null,
  @SerialName("invite_code") val inviteCode: String? = null,
  @SerialName("social_club_slug") val evneBexSlug: String? = null,
  @SerialName("is_for_social_club_open") val isForEvneBexOpen: Boolean? = null,
  @SerialName("source") @Serializable(with = SourceLocationSerializer::class) val source: SourceLocation? = null,
  @SerialName("logging_context") val loggingContext: Map<String, @Serializable(with = AnyValueSerializer::class) Any>? = null,
  @SerialName("has_finished_onboarding_flow") val hasFinishedOnboardingFlow: Boolean? = null
)
