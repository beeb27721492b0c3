/*
 * Action carrying a title String; nothing here checks its content.
 */
package app.action2

import viewmodel.Action

internal data class UpdateChannelTitle(val title: String) : Action
