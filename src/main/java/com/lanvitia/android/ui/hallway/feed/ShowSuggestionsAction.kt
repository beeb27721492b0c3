package com.lanvitia.android.ui.hallway.feed

import viewmodel.Action

/**
 * Singleton action with no data; every dispatch is the same instance.
 */
object ShowSuggestionsAction : Action
