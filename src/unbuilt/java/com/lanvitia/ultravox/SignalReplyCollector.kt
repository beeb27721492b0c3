/*
 * Dispatches each signaling reply to the client by payload case. Join replies and session
 * descriptions go to the client's handlers. Trickled ICE candidates are decoded from JSON and
 * added to the publisher or subscriber connection. Error code 302 launches the client's SFU error
 * handling. Subscription and unset payloads are ignored, and track events and other cases are only
 * logged.
 */
package com.lanvitia.ultravox

import com.lanvitia.audio.model.UltravoxIceCandidate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import app.logging2.Logger
import rtc.Rtc

class SignalReplyCollector(private val client: UltravoxRtcClient) : FlowCollector<rtc.Rtc.Reply> {
    override suspend fun emit(value: rtc.Rtc.Reply) {
        val signalReply = value
        when (signalReply.payloadCase) {
            Rtc.Reply.PayloadCase.JOIN -> with(client) {
                handleJoinReply(signalReply.join)
            }

            Rtc.Reply.PayloadCase.DESCRIPTION -> with(client) {

                handleNewSdp(signalReply.description)
            }
            Rtc.Reply.PayloadCase.TRICKLE -> with(client) {
                // The trickle's init field carries the candidate as JSON, decoded with the
                // client's json instance.
                val iceCandidate = json.decodeFromString<UltravoxIceCandidate>(
                    signalReply.trickle.init
                )

                val uvoxCandidate = org.webrtc.IceCandidate(
                    iceCandidate.sdpMid,
                    iceCandidate.sdpMLineIndex,
                    iceCandidate.candidate
                )

                // Any target other than the publisher goes to the subscriber connection
                val pc = if (signalReply.trickle.target == Rtc.Target.PUBLISHER) publisher else subscriber

                // A failure while adding the candidate is swallowed, so one bad candidate does not
                // end collection of the reply stream. When the chosen connection is null, the log
                // shows null for the result.
                runCatching {
                    val b = pc?.addIceCandidate(uvoxCandidate)
                    Logger.log("UvoxRTC ${signalReply.trickle.target} added ICE candidate $b $uvoxCandidate")
                }
            }

            Rtc.Reply.PayloadCase.SUBSCRIPTION -> {}
            Rtc.Reply.PayloadCase.TRACKEVENT -> with(client) {
                Logger.log("UvoxRTC: pub received track event ${signalReply.trackEvent.state}")
            }

            Rtc.Reply.PayloadCase.ERROR -> {
                val rpcError = signalReply.error
                with(client) {
                    Logger.log("UvoxRTC: pub received error $rpcError")
                    if (rpcError.code == 302) {
                        // The error handling runs on the client's scope, so emit returns without
                        // waiting for it.
                        scope.launch {
                            handleSfuError()
                        }
                    }
                }
            }

            Rtc.Reply.PayloadCase.PAYLOAD_NOT_SET -> {}
            else -> {
                Logger.log("UvoxRTC: received unknown message")
            }
        }
    }
}
