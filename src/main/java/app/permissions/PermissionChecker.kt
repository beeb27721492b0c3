/*
 * Checks the record-audio and read-contacts permissions through AppModule.hasPermission, using the
 * context given at construction.
 */
package app.permissions

import android.content.Context
import util.AppModule

class PermissionChecker(val context: Context) {

    fun hasRecordAudioPermission(): Boolean =
        AppModule.hasPermission(context, android.Manifest.permission.RECORD_AUDIO)

    fun hasReadContactsPermission(): Boolean =
        AppModule.hasPermission(context, android.Manifest.permission.READ_CONTACTS)
}
