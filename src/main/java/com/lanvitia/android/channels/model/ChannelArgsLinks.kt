package com.lanvitia.android.channels.model

import android.net.Uri

/** The room's own link (a "channel" or "replay" link), which the app's deep-link handling opens as this room. */
val ChannelArgs.deeplink: Uri get() = Uri.parse("lanvitia://${if (isReplay) "replay" else "channel"}/$channel")
