package com.lanvitia.rooms.creation.ui

import viewmodel.BannerEvent

/** The room setup screen's create request is on its way (sent while it hasn't completed). */
object RoomCreationInProgress : BannerEvent
