package channel

import viewmodel.BannerEvent

// The room host screen's events (ChannelHostViewModel's): open the room's chat page, clear the chat.

object ShowChatsEvent : BannerEvent

object ClearChatEvent : BannerEvent
