/*
 * Loads a user's photo as a bitmap by passing the photo URL to the caller's transformer.
 */
package com.lanvitia.android.clips.model

import android.graphics.Bitmap
import com.lanvitia.android.user.model.User

suspend fun User.bitmapForUser(
    transformer: suspend (String) -> Bitmap
): Bitmap {
    // A null photoUrl throws IllegalStateException, and the transformer is not called.
    val url = photoUrl ?: error("Required value was null.")
    return transformer(url)
}
