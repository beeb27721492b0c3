/*
 * A singleton Action with no data, so every dispatch shares the same instance.
 */
package com.lanvitia.android.ui.hallway.feed

import viewmodel.Action

object ClearFeedSuggestions : Action
