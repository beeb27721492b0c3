/*
 * Picks the concrete error-response deserializer by checking which keys the JSON object contains.
 * The checks run top to bottom, and the first match wins; anything unmatched becomes
 * BaseErrorResponse.
 */
package app.data.errors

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
    override fun selectSerializer(element: JsonElement): DeserializationStrategy<ErrorResponse> {
        return when {
            // The element must be a JSON object. Any other element makes jsonObject throw at this
            // first check.
            element.jsonObject.containsKey("replay_status") -> JoinChannelErrorResponse.serializer()
            element.jsonObject.containsKey("suggested_username") -> UpdateUsernameErrorResponse.serializer()
            // Only a primitive whose content reads as true counts here; a false value or a missing
            // key falls through. A body with both replay_status and is_suspended true is still
            // decoded as JoinChannelErrorResponse, because that check comes first.
            element.jsonObject["is_suspended"].let { it is JsonPrimitive && it.booleanOrNull == true } -> SuspendedErrorResponse.serializer()
            element.jsonObject["force_logout"].let { it is JsonPrimitive && it.booleanOrNull == true } -> ForceLogoutErrorResponse.serializer()
            else -> BaseErrorResponse.serializer()
        }
    }
}
