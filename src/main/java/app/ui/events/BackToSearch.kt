/*
 * Action object with no payload; every dispatch shares this one instance.
 */
package app.ui.events

import viewmodel.Action

object BackToSearch : Action
