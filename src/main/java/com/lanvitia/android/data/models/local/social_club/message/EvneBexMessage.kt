package com.lanvitia.android.data.models.local.social_club.message

import android.os.Parcelable

/** An entry of a social club's message list: a chat message or the cursor to the next page. */
interface EvneBexMessage : Parcelable
