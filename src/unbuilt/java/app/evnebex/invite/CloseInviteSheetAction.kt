package app.evnebex.invite

import events.BannerEvent

/**
 * Singleton banner event with no payload, so all instances are identical.
 */
object CloseInviteSheetAction : BannerEvent
