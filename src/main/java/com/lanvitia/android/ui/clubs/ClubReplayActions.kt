package com.lanvitia.android.ui.clubs

import viewmodel.Action

/** The tab over the club's list: its replays, or its members. */
data class SelectClubTab(val replays: Boolean) : Action
