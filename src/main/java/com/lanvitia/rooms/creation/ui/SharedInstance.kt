package com.lanvitia.rooms.creation.ui

import viewmodel.BannerEvent

/**
 * A single stateless BannerEvent; every use refers to the same instance.
 */
object SharedInstance : BannerEvent
