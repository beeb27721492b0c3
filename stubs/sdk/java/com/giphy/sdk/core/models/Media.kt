// Stand-in for the Giphy SDK (not served by any registry; its GIF search is an outside service that can't be had here):
// a GIF, known by its id.
package com.giphy.sdk.core.models

class Media(val id: String)
