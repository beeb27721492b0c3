/*
 * Action carrying the Uri of a photo to add to the selection.
 */
package app.di2

import android.net.Uri
import viewmodel.Action
data class AddPhoto(val uri: Uri) : Action
