/*
 * Exposes ChannelHostViewState's chatButtonSelected property reference inside this package.
 */
package com.lanvitia.chat.ui

import app.action2.ChannelHostViewState

internal val chatButtonSelectedProperty = ChannelHostViewState::chatButtonSelected
