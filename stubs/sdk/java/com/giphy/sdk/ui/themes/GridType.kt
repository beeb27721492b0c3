// Stand-in for the Giphy SDK (not served by any registry; its GIF search is an outside service that can't be had here):
// the picker's grid layouts.
package com.giphy.sdk.ui.themes

enum class GridType {
    waterfall
}
