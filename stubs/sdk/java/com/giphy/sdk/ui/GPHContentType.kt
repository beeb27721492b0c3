// Stand-in for the Giphy SDK (not served by any registry; its GIF search is an outside service that can't be had here):
// the kinds of content the picker offers.
package com.giphy.sdk.ui

enum class GPHContentType {
    gif, recents
}
