/*
 * Action carrying a Giphy media id string; compared by value.
 */
package app.action2

import viewmodel.Action

data class GiphyMediaItemSelected(val giphyMediaId: String): Action
