// Stand-in for the Giphy SDK (not served by any registry; its GIF search is an outside service that can't be had here):
// the content ratings the picker filters by.
package com.giphy.sdk.core.models.enums

enum class RatingType {
    pg
}
