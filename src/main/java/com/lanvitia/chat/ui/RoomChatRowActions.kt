package com.lanvitia.chat.ui

/** A tap on a chat row, and a long press on a shared-room row: the first commit's MessageMenuClickListener opens its menu. */
internal typealias MessageTapHandler = MessageMenuClickListener
internal typealias MessageLongPressHandler = MessageMenuClickListener
