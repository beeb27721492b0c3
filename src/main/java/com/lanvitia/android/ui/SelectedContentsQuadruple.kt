/*
 * Packs sheet contents, fragment, offset and visibility, in that order, into one Quadruple value.
 */
package com.lanvitia.android.ui

import androidx.fragment.app.Fragment
import com.lanvitia.navigation.ui.BottomSheetContents
import ja.Quadruple

fun toSelectedQuadruple(
    contents: BottomSheetContents,
    fragment: Fragment,
    offset: Int,
    visible: Boolean
) = Quadruple(contents, fragment, offset, visible)
