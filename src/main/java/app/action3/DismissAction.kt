/*
 * Payload-free dismiss action; as an object, it has one shared instance.
 */
package app.action3

import viewmodel.Action
object DismissAction : Action
