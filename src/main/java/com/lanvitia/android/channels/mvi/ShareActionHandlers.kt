package com.lanvitia.android.channels.mvi

// The room's share actions' handlers, under the names handleChannelAction calls them by.

internal fun ChannelViewModel.handleShareChannel() = launchAction(HandleShareChannelLambda(this))

internal fun ChannelViewModel.handleShowShareComposer() = launchAction(ChannelViewModelHandleShowShareComposer1(this))

internal fun ChannelViewModel.showNativeShareSheet() = launchAction(ShowNativeShareSheetHandler(this))
