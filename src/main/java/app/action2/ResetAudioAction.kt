/*
 * Singleton Action with no data; every reference is the same object.
 */
package app.action2

import viewmodel.Action

object ResetAudioAction: Action
