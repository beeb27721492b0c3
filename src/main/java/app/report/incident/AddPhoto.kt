/*
 * Action value that carries the Uri of a photo to be added.
 */
package app.report.incident

import android.net.Uri
import viewmodel.Action

data class AddPhoto(val uri: Uri) : Action
