/*
 * Picks which error-response subtype to decode by looking at the raw JSON object's keys before any
 * field is read. The checks run in a fixed order and the first match wins, so a body holding both
 * replay_status and is_suspended set to true decodes as a join-channel error. A body that matches
 * nothing decodes as the base error type. The body must be a JSON object, because jsonObject
 * throws on arrays and primitives.
 */
package app.network.errors

import com.lanvitia.data_core.models.remote.response.error.BaseErrorResponse
import com.lanvitia.data_core.models.remote.response.error.ErrorResponse
import com.lanvitia.data_core.models.remote.response.error.ForceLogoutErrorResponse
import com.lanvitia.data_core.models.remote.response.error.JoinChannelErrorResponse
import com.lanvitia.data_core.models.remote.response.error.SuspendedErrorResponse
import com.lanvitia.data_core.models.remote.response.error.UpdateUsernameErrorResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject

object ErrorResponseSerializer : JsonContentPolymorphicSerializer<ErrorResponse>(ErrorResponse::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ErrorResponse> =
        if (element.jsonObject.containsKey("replay_status")) {
            JoinChannelErrorResponse.serializer()
        } else if (element.jsonObject.containsKey("suggested_username")) {
            UpdateUsernameErrorResponse.serializer()
        } else if ((element.jsonObject["is_suspended"] as? JsonPrimitive)?.booleanOrNull == true) {
            SuspendedErrorResponse.serializer()
        } else if ((element.jsonObject["force_logout"] as? JsonPrimitive)?.booleanOrNull == true) {
            ForceLogoutErrorResponse.serializer()
        } else {
            BaseErrorResponse.serializer()
        }
}
