/*
 * Singleton Action with no payload; every dispatch reuses one instance.
 */
package app.di2

import viewmodel.Action
object ClearRoomChat : Action
