package com.lanvitia.android.ui.explore

import app.activity.state.ActivitySubItemViewState

// Matches the activity item that the action with the given id belongs to
private fun updateActionFilter(id: String): (ActivitySubItemViewState) -> Boolean = { viewState ->
    viewState.id == id
}
