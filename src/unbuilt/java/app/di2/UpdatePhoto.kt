package app.di2

import actions.Action2

/**
 * A null photoUrl is allowed by the type.
 */
data class UpdatePhoto(val photoUrl: String?): Action2
