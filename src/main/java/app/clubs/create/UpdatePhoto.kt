/*
 * Declares an action that carries a non-null Uri for the photo.
 */
package app.clubs.create

import android.net.Uri
import viewmodel.Action

data class UpdatePhoto(val photoUri: Uri) : Action
