package app.utils

import com.lanvitia.android.shared.ui.AvatarView
import styling.loadAvatar

/** Shows a house's picture in its rounded square, [fallbackText]'s initials standing for it. */
fun AvatarView.loadSocialClubImage(url: String?, fallbackText: String?) = loadAvatar(url, fallbackText, 0.3f)
