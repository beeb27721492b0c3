package com.lanvitia.rooms.creation.ui

import events.BannerEvent

/**
 * Carries no data, so one shared object serves every emission.
 */
object CreationDismissed : BannerEvent
