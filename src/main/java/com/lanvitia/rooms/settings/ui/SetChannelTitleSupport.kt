package com.lanvitia.rooms.settings.ui

import app.ui.banner.BannerBuilder
import viewmodel.Action
import viewmodel.BaseViewModel

/* What the title editor (SetChannelTitleFragment) calls under its own names. */

/** The banner's text. */
fun BannerBuilder.show(text: CharSequence?) = message(text)

fun BaseViewModel<*>.submitAction(action: Action) = processAction(action)

/** The room's current title, which the editor starts from. */
val SetChannelTitleArgs.title: String? get() = channelName
