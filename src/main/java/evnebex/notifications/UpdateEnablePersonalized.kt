/*
 * Action carrying the requested on or off value for personalized notifications.
 */
package evnebex.notifications

import viewmodel.Action

data class UpdateEnablePersonalized(
    val enable: Boolean
): Action
