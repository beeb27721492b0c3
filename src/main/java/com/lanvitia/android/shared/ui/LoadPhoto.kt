package com.lanvitia.android.shared.ui

import images.loadImage

/** Shows the picture at [photoUrl], or [name]'s initials without one, rounded by [squareness]. */
fun AvatarView.loadPhoto(name: String?, photoUrl: String?, squareness: Float) {
    setFallbackText(name)
    setSquareness(squareness)
    loadImage(photoUrl)
}
