/*
 * Action carrying the requested on or off value for message notifications.
 */
package evnebex.notifications

import viewmodel.Action

data class UpdateEnableMessages(
    val enable: Boolean
): Action
