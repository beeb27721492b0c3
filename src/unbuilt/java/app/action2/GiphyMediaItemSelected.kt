package app.action2

import app.events.Action

/**
 * Holds only the media id string, which this type never validates.
 */
data class GiphyMediaItemSelected(val giphyMediaId: String): Action
