package app.action2

import viewmodel.BannerEvent

/**
 * Equality is by identity, so only the two shared instances below are meaningful.
 */
class RequestSpeakAction : BannerEvent {
    companion object {
        val REQUEST = RequestSpeakAction()
        val REQUEST_TO_UNMUTE = RequestSpeakAction()
        /** The room was shared from the composer; the room screen says so. */
        val SHARE_SUCCESS = RequestSpeakAction()
    }
}
