/*
 * Payload-free reset action, a singleton object like the other argumentless actions.
 */
package app.action3

import viewmodel.Action
object ResetAction : Action
