/*
 * Declares an empty audience type whose implementations Android can pass between components as
 * parcels.
 */
package com.lanvitia.android.data.models.local.channel

import android.os.Parcelable

/**
 * Implementers must still supply Parcelable's writing and creation code.
 */
interface Audience : Parcelable
