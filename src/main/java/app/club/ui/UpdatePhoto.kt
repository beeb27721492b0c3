/*
 * Action carrying one non-null photo Uri, compared by that Uri.
 */
package app.club.ui

import android.net.Uri
import viewmodel.Action

data class UpdatePhoto(val photo: Uri) : Action
