/*
 * Action carrying the Uri of the photo to add.
 */
package app.action3

import android.net.Uri
import viewmodel.Action
data class AddPhoto(
    val uri: Uri
) : Action
