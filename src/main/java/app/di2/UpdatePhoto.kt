/*
 * Action carrying a new photo URL, which may be null.
 */
package app.di2

import viewmodel.Action
data class UpdatePhoto(val photoUrl: String?): Action
