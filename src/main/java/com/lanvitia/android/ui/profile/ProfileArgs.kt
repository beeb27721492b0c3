/*
 * Carries the arguments for opening a profile as a Parcelable so they can pass between Android
 * components; every field except source has a default.
 */
package com.lanvitia.android.ui.profile

import android.net.Uri
import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ProfileArgs(
    val userId: Int? = null,
    val username: String? = null,
    val user: BasicUser? = null,
    val isSelf: Boolean = false,
    val presavedScreenUri: Uri? = null,
    val source: SourceLocation,
    val loggingContext: Map<String, @RawValue Any>? = null
) : Parcelable {
    /** The profile tab's own profile (MainTabFragment names it so). */
    constructor(isFromMainTab: Boolean, sourceLocation: SourceLocation) : this(isSelf = isFromMainTab, source = sourceLocation)
}
