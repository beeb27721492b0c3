/*
 * Action for an explore button click, carrying an optional target string that may be null.
 */
package com.lanvitia.android.ui.hallway.feed

import viewmodel.Action

data class ExploreButtonClicked(val target: String?) : Action
