package com.lanvitia.android.ui

import androidx.fragment.app.Fragment
import bottomsheet.BottomSheetHost

/**
 * Reads the bottom inset of a fragment that hosts a bottom sheet.
 */
internal suspend fun activityCreatedFragmentHost(fragment: Fragment): Int =
    (fragment as BottomSheetHost).computeBottomInset()
