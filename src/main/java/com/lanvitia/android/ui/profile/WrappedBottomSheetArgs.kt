package com.lanvitia.android.ui.profile

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.core.ui.BaseFragment
import kotlinx.android.parcel.Parcelize

/**
 * Arguments for [WrappedBottomSheetFragment]: the fragment class to show and the arguments passed to it.
 */
@Parcelize
data class WrappedBottomSheetArgs(
    val clazz: Class<out BaseFragment>,
    val args: Bundle?
) : Parcelable
