// Stand-in for the Giphy SDK (not served by any registry; its GIF search is an outside service that can't be had here):
// the settings the app hands the GIF picker.
package com.giphy.sdk.ui

import android.os.Parcelable
import com.giphy.sdk.core.models.enums.RatingType
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.themes.GridType
import kotlinx.parcelize.Parcelize

@Parcelize
class GPHSettings(
    val gridType: GridType,
    val theme: GPHTheme,
    val mediaTypeConfig: Array<GPHContentType>,
    val rating: RatingType,
    val selectedContentType: GPHContentType
) : Parcelable
