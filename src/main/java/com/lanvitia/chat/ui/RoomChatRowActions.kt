package com.lanvitia.chat.ui

/** A tap on a chat row, and a long press on a shared-room row: MessageMenuClickListener opens its menu. */
internal typealias MessageTapHandler = MessageMenuClickListener
internal typealias MessageLongPressHandler = MessageMenuClickListener
