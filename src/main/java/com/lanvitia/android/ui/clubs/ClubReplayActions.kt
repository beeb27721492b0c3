package com.lanvitia.android.ui.clubs

import viewmodel.Action
import viewmodel.BannerEvent

/** The tab over the club's list: its replays, or its members. */
data class SelectClubTab(val replays: Boolean) : Action

/** Takes a replay off the club's list (hide_replay for the club). */
data class HideClubReplay(val channel: String) : Action

/** Asks for the replay's full audio; the screen offers to open it. */
data class DownloadClubReplay(val channel: String) : Action

/** The replay's full audio is ready at [url]. */
data class ClubReplayAudioReady(val url: String) : BannerEvent
