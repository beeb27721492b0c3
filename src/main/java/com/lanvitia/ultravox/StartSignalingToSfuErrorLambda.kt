/*
 * Logs a signaling stream error through Logger and emits nothing to the collector, whatever the
 * cause.
 */
package com.lanvitia.ultravox

import kotlinx.coroutines.flow.FlowCollector
import app.logging2.Logger

internal class StartSignalingToSfuErrorLambda<T> : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable) {
        Logger.log("UvoxRTC: grpc error $cause")
    }
}
