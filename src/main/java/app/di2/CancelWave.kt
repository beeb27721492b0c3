/*
 * Action identifying a wave by user id only, with no wave id.
 */
package app.di2

import viewmodel.Action
data class CancelWave(val userId: Int) : Action
