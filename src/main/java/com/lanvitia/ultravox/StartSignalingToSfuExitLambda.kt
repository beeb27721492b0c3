/*
 * Logs that SFU signaling has ended, whether the cause is null or an error, without emitting.
 */
package com.lanvitia.ultravox

import kotlinx.coroutines.flow.FlowCollector
import app.logging2.Logger

internal class StartSignalingToSfuExitLambda<T> : suspend (FlowCollector<T>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable?) {
        Logger.log("UvoxRTC: SFU signal exit")
    }
}
