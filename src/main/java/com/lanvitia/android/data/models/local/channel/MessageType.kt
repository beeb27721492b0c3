package com.lanvitia.android.data.models.local.channel

import app.serializers.MessageTypeSerializer
import kotlinx.serialization.Serializable

/**
 * The action a room's real-time message carries, sent as its code.
 */
@Serializable(with = MessageTypeSerializer::class)
enum class MessageType(val code: String) {
    AddSpeaker("add_speaker"),
    ChannelMessageCountUpdate("channel_message_count_update"),
    DeleteChannelMessage("delete_channel_message"),
    EmojiReaction("emoji_reaction"),
    EmojiSettingsChanged("emoji_settings_changed"),
    GifReaction("gif_reaction"),
    GifSettingsChanged("gif_settings_changed"),
    InviteSpeaker("invite_speaker"),
    JoinChannel("join_channel"),
    LeaveChannel("leave_channel"),
    MakeChannelPrivate("make_channel_private"),
    MakeChannelPublic("make_channel_public"),
    MakeChannelSocial("make_channel_social"),
    MuteSpeaker("mute_speaker"),
    NewChannelMessage("new_channel_message"),
    RaiseHands("raise_hands"),
    RemoveFromChannel("remove_from_channel"),
    RemoveSpeaker("remove_speaker"),
    SetChannelTitle("set_channel_title"),
    UnraiseHands("unraise_hands"),
    UpdateChannelGame("update_channel_game"),
    UpdateChannelImage("update_channel_image"),
    UpdateUserCapabilities("update_user_capabilities"),
    Unknown("unknown");

    companion object {
        val UNKNOWN = Unknown
    }
}
