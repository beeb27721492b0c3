/*
 * BannerEvent singleton with no data, so every emission is the same instance.
 */
package com.lanvitia.rooms.creation.ui

import viewmodel.BannerEvent

object CreationDismissed : BannerEvent
