/*
 * A parcelable contract with a required Long id and a nullable name and photo URL, implemented by
 * BaseEvneBexResponse.
 */
package com.lanvitia.android.data.models.local.social_club

import android.os.Parcelable

interface BaseEvneBex : Parcelable {

    val evneBexId: Long

    val name: String?

    val photoUrl: String?
}
