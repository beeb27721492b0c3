package tracking

import d4.EventParams

/** How a link was shared, recorded as a share's app (ActionTrailRecorder.recordExternalShare). */
object ShareMethod {
    val CopyLink = EventParams.AppName("copy_link")
}
