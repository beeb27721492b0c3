package ub0;

/**
 * Hex helpers the wallet address checksum uses, named as in web3j's Numeric: the hex digits, and a
 * hex string without its "0x" prefix.
 */
public final class Numeric {
    public static final char[] HEX_CHAR_MAP = "0123456789abcdef".toCharArray();

    public static String cleanHexPrefix(String hex) {
        return hex != null && hex.startsWith("0x") ? hex.substring(2) : hex;
    }
}
