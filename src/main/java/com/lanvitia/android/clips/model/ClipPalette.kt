/*
 * Defines a fixed set of clip colour themes, each bundling a gradient, text and icon colour as
 * ARGB ints.
 */
package com.lanvitia.android.clips.model

import androidx.annotation.ColorInt

enum class ClipPalette(
    @ColorInt val gradientColor: Int,
    @ColorInt val textColor: Int,
    @ColorInt val iconColor: Int
) {
    /**
     * Hex literals with the top alpha bits set exceed the Int range, so they are Longs, and toInt
     * keeps the same 32 ARGB bits.
     */
    STRAWBERRY(0xFFFFF5F3.toInt(), 0xFFFF6037.toInt(), 0xFF333333.toInt()),
    PISTACHIO(0xFFE8FFF9.toInt(), 0xFF0C8BFF.toInt(), 0xFF4FE7B0.toInt()),
    GUIMAUVE(0xFFF9F5FD.toInt(), 0xFF0063BE.toInt(), 0xFF9B5EE0.toInt()),
    FORRESTMINT(0xFFF7F5EF.toInt(), 0xFF00BE68.toInt(), 0xFFC0A88B.toInt()),
    MARSHMALLOW(0xFFFBFAF7.toInt(), 0xFF70664B.toInt(), 0xFFFF9B16.toInt()),
    PIZZA(0xFFFFF6C3.toInt(), 0xFF333333.toInt(), 0xFFFF6037.toInt()),
    BLUEMILK(0xFFECFDFF.toInt(), 0xFFCBBCFF.toInt(), 0xFF0C8BFF.toInt());

    /**
     * This is declared in the body, not the constructor, so every entry shares this one value.
     */
    @ColorInt
    val secondaryTextColor = 0xffFFFFFF.toInt()
}
