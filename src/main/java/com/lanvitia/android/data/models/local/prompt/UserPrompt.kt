/*
 * Base type whose three properties every prompt subclass overrides and parcels itself.
 */
package com.lanvitia.android.data.models.local.prompt

import android.os.Parcelable

abstract class UserPrompt : Parcelable {
	open val id: String? = null
	open val dismissible: Boolean? = false
	open val content: UserPromptContent? = null
}
