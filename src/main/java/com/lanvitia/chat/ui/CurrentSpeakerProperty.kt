/*
 * Exposes RoomChatViewState's currentSpeaker property reference inside this package.
 */
package com.lanvitia.chat.ui

import app.chat.RoomChatViewState

internal val currentSpeakerProperty = RoomChatViewState::currentSpeaker
