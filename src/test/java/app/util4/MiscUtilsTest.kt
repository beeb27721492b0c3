package app.util4

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The little-endian reads a zip entry header is parsed with, and the byte joins of key derivation. */
class MiscUtilsTest {
    @Test
    fun readsUnsignedLittleEndianValues() {
        val header = byteArrayOf(0x50, 0x4b, 0x03, 0x04, 0xff.toByte(), 0xff.toByte(), 0xff.toByte(), 0xff.toByte())
        assertEquals(0x04034b50L, MiscUtils.readUnsignedIntLE(header, 0))
        assertEquals(0xffffffffL, MiscUtils.readUnsignedIntLE(header, 4))
        assertEquals(0xffff, MiscUtils.readUnsignedShortLE(header, 6))
        assertArrayEquals(byteArrayOf(1, 2, 3), MiscUtils.concatBytes(byteArrayOf(1), byteArrayOf(), byteArrayOf(2, 3)))
    }
}
