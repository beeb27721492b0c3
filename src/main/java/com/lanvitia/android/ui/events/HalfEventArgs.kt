/*
 * Holds the optional inputs for opening an event, as one Parcelable bundle that can pass between
 * screens.
 */
package com.lanvitia.android.ui.events

import android.os.Parcelable
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Every field defaults to null, so a caller sets only the ones it has; loggingContext values are
 * written as raw values when parcelled.
 */
@Parcelize
data class HalfEventArgs(
	val eventHashId: String? = null,
	val eventId: Int? = null,
	val clubSlug: String? = null,
	val inviteCode: String? = null,
	val event: EventInClub? = null,
	val source: SourceLocation? = null,
	val loggingContext: Map<String, @RawValue Any>? = null,
) : Parcelable
