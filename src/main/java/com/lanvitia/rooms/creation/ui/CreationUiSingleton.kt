/*
 * Declares a single stateless instance that is a BannerEvent.
 */
package com.lanvitia.rooms.creation.ui

import viewmodel.BannerEvent

object CreationUiSingleton : BannerEvent
