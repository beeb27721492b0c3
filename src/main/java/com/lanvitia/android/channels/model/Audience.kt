/*
 * Marker for audience kinds that can be passed between Android components in a Parcel.
 */
package com.lanvitia.android.channels.model

import android.os.Parcelable

interface Audience : Parcelable
