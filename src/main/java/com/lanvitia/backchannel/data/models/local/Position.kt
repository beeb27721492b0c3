package com.lanvitia.backchannel.data.models.local

/** A message's place in a run of messages from one sender. */
enum class Position { ONLY, FIRST, MIDDLE, LAST }
