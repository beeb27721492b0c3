package com.lanvitia.android.ui.hallway.feed

import viewmodel.Action

/** Load the feed, from the cache when it holds one. */
object LoadFeedAction : Action

/** Load the feed again from the server (pull to refresh). */
object RefreshFeedAction : Action

/** The value prop was shown once more. */
object ValuePropImpressionAction : Action
