package app.di2

import android.net.Uri
import app.channel.events.Action2

/**
 * Action that adds the photo found at this Uri.
 */
data class AddPhoto(val uri: Uri) : Action2
