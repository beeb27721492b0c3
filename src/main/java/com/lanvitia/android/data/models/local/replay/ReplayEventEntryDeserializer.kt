package com.lanvitia.android.data.models.local.replay

import com.lanvitia.android.data.models.local.channel.PinnedLink
import com.lanvitia.android.data.models.local.channel.UserInChannel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads each event as a JSON array [time, type, details]. It only works with the Json format,
 * since the decoder is cast to JsonDecoder.
 */
internal class ReplayEventEntryDeserializer : KSerializer<ReplayEventEntry> {
    override fun deserialize(decoder: Decoder): ReplayEventEntry {
        val jsonDecoder = decoder as JsonDecoder
        val json = jsonDecoder.decodeJsonElement()
        // A non-array fails here with IllegalArgumentException, not SerializationException.
        require(json is JsonArray)
        val elements = json.toList()
        val rawTime = elements.getOrNull(0)
        val rawEventType = elements.getOrNull(1)
        val rawDetails = elements.getOrNull(2)
        // Elements after the third are ignored.
        if (rawTime == null || rawEventType == null || rawDetails == null) {
            throw SerializationException("Invalid json for ReplayEventEntry: $json")
        }
        // A time that is not numeric or does not fit in an Int throws.
        val time = (rawTime as? JsonPrimitive)?.intOrNull
        ?: throw SerializationException("Invalid time for ReplayEventEntry: $rawTime")
        // Unrecognised type names become Unknown instead of failing, so one new event type does
        // not break the whole replay. A type that is not a primitive still throws.
        return when (ServerEventType.values().firstOrNull { it.wireName == rawEventType.jsonPrimitive.content }) {
            ServerEventType.JoinSection -> {
                val key = readSectionKey(rawDetails)
                val userProfile = readUserInChannel(jsonDecoder, rawDetails)
                ReplayEventEntry(time, ReplayEvent.AddUser(key, userProfile))
            }

            ServerEventType.LeaveSection -> {
                val key = readSectionKey(rawDetails)
                val userId = readIntField("user_profile_id", rawDetails)
                ReplayEventEntry(time, ReplayEvent.RemoveUser(key, userId))
            }

            ServerEventType.Mute -> {
                val userId = readIntField("user_profile_id", rawDetails)
                ReplayEventEntry(time, ReplayEvent.Mute(userId))
            }

            ServerEventType.Unmute -> {
                val userId = readIntField("user_profile_id", rawDetails)
                ReplayEventEntry(time, ReplayEvent.Unmute(userId))
            }

            ServerEventType.Speak -> {
                val duration = readIntField("duration_ms", rawDetails)
                val userId = readIntField("user_profile_id", rawDetails)
                ReplayEventEntry(time, ReplayEvent.Speak(userId, duration))
            }

            // All three carry a full user_profile and replace the user's stored data.
            ServerEventType.ChangeAvatar, ServerEventType.SetUserEmoji, ServerEventType.RemoveUserEmoji -> {
                val userProfile = readUserInChannel(jsonDecoder, rawDetails)
                ReplayEventEntry(time, ReplayEvent.UpdateUser(userProfile))
            }

            ServerEventType.BecomeMod -> {
                val userId = readIntField("user_profile_id", rawDetails)
                ReplayEventEntry(time, ReplayEvent.BecomeModerator(userId))
            }

            ServerEventType.BecomePrimarySpeaker -> {
                val userId = readIntField("user_profile_id", rawDetails)
                ReplayEventEntry(time, ReplayEvent.BecomePrimarySpeaker(userId))
            }

            ServerEventType.LoseMod -> {
                val userId = readIntField("user_profile_id", rawDetails)
                ReplayEventEntry(time, ReplayEvent.LoseMod(userId))
            }

            ServerEventType.SpeakerInCall -> {
                val userId = readIntField("user_profile_id", rawDetails)
                ReplayEventEntry(time, ReplayEvent.SpeakerInCall(userId))
            }

            ServerEventType.SpeakerNotInCall -> {
                val userId = readIntField("user_profile_id", rawDetails)
                ReplayEventEntry(time, ReplayEvent.SpeakerNotInCall(userId))
            }

            // The whole details object is decoded as the link, using the caller's Json
            // configuration.
            ServerEventType.AddLink -> {
                val jsonSerializer = jsonDecoder.json
                val entry = jsonSerializer.decodeFromJsonElement<PinnedLink>(rawDetails)
                ReplayEventEntry(time, ReplayEvent.AddLink(entry))
            }

            // Unlike the other types, a missing or non-string link_id gives an empty id instead of
            // throwing.
            ServerEventType.RemoveLink -> {
                val ref = (rawDetails as? JsonObject)?.get("link_id") as? JsonPrimitive
                val value = ref?.contentOrNull ?: ""
                ReplayEventEntry(time, ReplayEvent.RemoveLink(value))
            }

            null -> ReplayEventEntry(time, ReplayEvent.Unknown)
        }
    }

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ReplayEventEntry") {}

    /**
     * Encoding produces no output, so entries cannot be written back.
     */
    override fun serialize(encoder: Encoder, value: ReplayEventEntry) {
        // This serializer doesn't do any encoding.
    }

    /**
     * user_profile must be a JSON object. It is decoded with the caller's Json settings.
     */
    fun readUserInChannel(input: JsonDecoder, parent: JsonElement): UserInChannel {
        val userProfile = (parent as? JsonObject)?.get("user_profile") as? JsonObject
            ?: throw SerializationException("Invalid event details key for ReplayEvent: $parent")
        return input.json.decodeFromJsonElement<UserInChannel>(userProfile)
    }

    /**
     * The section must match an apiName exactly. Unknown sections throw, unlike unknown event
     * types.
     */
    fun readSectionKey(parent: JsonElement): ReplaySectionKey {
        val sectionName = (parent as? JsonObject)?.get("section") as? JsonPrimitive
        val sectionStringName = sectionName?.contentOrNull
            ?: throw SerializationException("Invalid section key for ReplayEventDetails: $parent")
        return ReplaySectionKey.values()
            .firstOrNull { it.wireName == sectionStringName }
            ?: throw SerializationException("Invalid section, $sectionStringName, for ReplayEventDetails:$parent")
    }

    /**
     * The field must be a primitive whose value fits in an Int, otherwise this throws.
     */
    fun readIntField(key: String, parent: JsonElement): Int {
        val value = (parent as? JsonObject)?.get(key) as? JsonPrimitive
        return value?.intOrNull ?: throw SerializationException("Invalid key: $key for ReplayEventDetails: $parent")
    }

    /**
     * wireName is compared exactly and case-sensitively against the event's type string.
     */
    enum class ServerEventType(val wireName: String) {
        JoinSection("JOIN_SECTION"),
        LeaveSection("LEAVE_SECTION"),
        Mute("MUTE"),
        Unmute("UNMUTE"),
        Speak("SPEAK"),
        BecomeMod("BECOME_MOD"),
        BecomePrimarySpeaker("BECOME_PRIMARY_SPEAKER"),
        LoseMod("LOSE_MOD"),
        AddLink("ADD_LINK"),
        RemoveLink("REMOVE_LINK"),
        ChangeAvatar("CHANGE_AVATAR"),
        SetUserEmoji("SET_USER_CHANNEL_EMOJI"),
        RemoveUserEmoji("REMOVE_USER_CHANNEL_EMOJI"),
        SpeakerInCall("SPEAKER_IN_CALL"),
        SpeakerNotInCall("SPEAKER_NOT_IN_CALL")
    }
}
