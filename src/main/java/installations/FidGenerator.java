package installations;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class FidGenerator {
    public static final byte FID_HEADER_MASK = Byte.parseByte("00001111", 2);
    public static final byte FID_VERSION_BITS = Byte.parseByte("01110000", 2);

    public final String generateFid() {
        UUID randomUUID = UUID.randomUUID();
        // 17 bytes: 16 from the UUID plus one slot for the displaced first byte.
        ByteBuffer wrap = ByteBuffer.wrap(new byte[17]);
        wrap.putLong(randomUUID.getMostSignificantBits());
        wrap.putLong(randomUUID.getLeastSignificantBits());
        byte[] array = wrap.array();
        // Keep the original first byte at the end, then replace its high bits with the version prefix.
        array[16] = array[0];
        array[0] = (byte) ((array[0] & FID_HEADER_MASK) | FID_VERSION_BITS);
        // 17 bytes encode to 23 characters. Keeping 22 keeps 132 bits, which drops the low 4 bits
        // of the copied byte.
        return new String(Base64.encode(array, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
