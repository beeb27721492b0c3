package release

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** Completes when the signed-in user's session is released; holders tear down what they opened. */
class ReleaseCompletable {
    val completable: CompletableJob = Job()
}
