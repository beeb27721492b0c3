/*
 * An Action that carries one boolean, the enable value to apply.
 */
package app.notifications

import viewmodel.Action

data class UpdateEnableMessages(val enable: Boolean) : Action
