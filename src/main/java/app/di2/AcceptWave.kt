/*
 * Action carrying a user id, a wave id and a wavingUserName that may be null.
 */
package app.di2

import viewmodel.Action
data class AcceptWave(val userId: Int, val waveId: String, val wavingUserName: String?) : Action
