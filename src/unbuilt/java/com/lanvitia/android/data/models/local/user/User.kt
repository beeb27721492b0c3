/*
 * Defines the parcelable user shape: an Int id, names, profile and avatar URLs.
 */
package com.lanvitia.android.data.models.local.user

import android.os.Parcelable

import com.lanvitia.android.common.Identifiable

interface User : Parcelable, Identifiable<Int> {
    override val id: Int
    val name: String
    val username: String
    val profileUrl: String
    val avatarUrl: String
    val displayName: String
}
