/*
 * Loads an image through Picasso and wraps it as an avatar, or returns null.
 */
package com.lanvitia.rooms.clips

import android.graphics.Bitmap
import app.prefs.AvatarBinder
import id.NavigationUtils

fun loadBubbleAvatar(model: ShareChannelClipDialogViewModel, data: String): Any? {
  val request = model.picasso.load(data)

  val bitmap: Bitmap? = NavigationUtils.tryGetBitmap(request)
  // Null when no bitmap could be obtained.
  return bitmap?.let { AvatarBinder.fromBitmap(it) }
}
