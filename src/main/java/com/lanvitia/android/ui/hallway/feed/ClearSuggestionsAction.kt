/*
 * A data-free action singleton, so every dispatch sends the same instance.
 */
package com.lanvitia.android.ui.hallway.feed

import viewmodel.Action

object ClearSuggestionsAction : Action
