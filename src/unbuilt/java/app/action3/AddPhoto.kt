package app.action3

import android.net.Uri
import viewmodel.ViewAction

/**
 * Holds the photo as an Android Uri, not as bytes.
 */
data class AddPhoto(
    val uri: Uri
) : ViewAction
