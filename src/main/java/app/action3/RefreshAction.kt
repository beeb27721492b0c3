/*
 * Payload-free refresh action; being an object, all dispatches share one instance.
 */
package app.action3

import viewmodel.Action
object RefreshAction : Action
