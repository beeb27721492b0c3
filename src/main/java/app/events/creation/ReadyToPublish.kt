/*
 * Declares a stateless singleton Action; being an object, it carries no payload.
 */
package app.events.creation

import viewmodel.Action

object ReadyToPublish : Action
