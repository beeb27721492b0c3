package app.explore

import app.ui.Action

/**
 * Action that stands for no action.
 */
object NoOpAction: Action
