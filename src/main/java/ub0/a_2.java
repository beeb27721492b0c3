package ub0;

/** Hex helpers the wallet address checksum uses: the hex digits, and a hex string without its "0x" prefix. */
public final class a_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();

    public static String a(String hex) {
        return hex != null && hex.startsWith("0x") ? hex.substring(2) : hex;
    }
}
