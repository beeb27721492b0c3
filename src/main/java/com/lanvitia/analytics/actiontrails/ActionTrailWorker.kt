/*
 * Runs one upload of all cached action trails when WorkManager executes a request scheduled by the
 * uploader. The token comes from the request's input data under the key set at scheduling time.
 */
package com.lanvitia.analytics.actiontrails

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import trails.ActionTrailUploader

class ActionTrailWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    private val actionTrailUploader: ActionTrailUploader
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        return try {
            // checkNotNull throws when the token is missing, which lands in the catch below.
            actionTrailUploader.upload(checkNotNull(inputData.getString(AUTH_TOKEN)))
            Result.success()
        } catch (e: Throwable) {
            // Every error yields failure rather than retry, so the trails stay cached until a
            // later upload.
            Result.failure()
        }
    }

    companion object {
        const val AUTH_TOKEN = "auth_token"
    }
}
