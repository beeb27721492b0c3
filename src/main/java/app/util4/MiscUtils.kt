package app.util4

import android.content.Context
import androidx.fragment.app.Fragment
import app.events3.EventControl
import app.ui.banner.BannerBuilder
import banners.showBanner
import com.lanvitia.android.core.ui.Banner
import fragments.findAncestorFragment as findAncestor

/**
 * Small helpers the screens and file readers call by this name: banners over a fragment, the
 * screen's height, and little-endian reads and byte joins.
 */
object MiscUtils {
    @JvmStatic
    fun showFragmentBanner(fragment: Fragment, block: BannerBuilder.() -> Unit) = fragment.showBanner(block)

    @JvmStatic
    fun showBanner(fragment: Fragment, block: BannerBuilder.() -> Unit) = fragment.showBanner(block)

    @JvmStatic
    fun showSheetBanner(fragment: Fragment, block: BannerBuilder.() -> Unit) = fragment.showBanner(block)

    @JvmStatic
    fun showFragmentErrorBanner(fragment: Fragment, block: BannerBuilder.() -> Unit) =
        fragment.showBanner { block(); style = Banner.Style.Negative }

    /** The nearest fragment above [fragment] that hosts the screen's button bar, or null. */
    @JvmStatic
    fun findAncestorFragment(fragment: Fragment): EventControl? = fragment.findAncestor<EventControl>()

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** The two bytes at [offset], least significant first, as an unsigned value. */
    @JvmStatic
    fun readUnsignedShortLE(buffer: ByteArray, offset: Int): Int =
        (buffer[offset].toInt() and 0xff) or ((buffer[offset + 1].toInt() and 0xff) shl 8)

    /** The four bytes at [offset], least significant first, as an unsigned value. */
    @JvmStatic
    fun readUnsignedIntLE(buffer: ByteArray, offset: Int): Long =
        readUnsignedShortLE(buffer, offset).toLong() or (readUnsignedShortLE(buffer, offset + 2).toLong() shl 16)

    @JvmStatic
    fun concatBytes(vararg parts: ByteArray): ByteArray = parts.fold(ByteArray(0)) { joined, part -> joined + part }

    @JvmStatic
    fun copyOfRange(bytes: ByteArray, from: Int, to: Int): ByteArray = bytes.copyOfRange(from, to)
}
