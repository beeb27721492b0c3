/*
 * Action that carries the cursor string for requesting the next archive page.
 */
package app.backchannel.archive

import viewmodel.Action

data class RefreshNextArchivePage(val nextCursor: String):Action
