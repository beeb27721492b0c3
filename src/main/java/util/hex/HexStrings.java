package util.hex;

public final class HexStrings {
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();

    /**
     * Removes a leading "0x" prefix; any other string, null included, is returned unchanged.
     */
    public static String stripHexPrefix(String hexString)
    {
        // Only a lowercase x matches, so "0X1f" comes back unchanged. The length check keeps
        // charAt(1) in range for the input "0".
        boolean isStripped = hexString != null && !hexString.isEmpty()
                && (
                        hexString.length() > 1
                        && hexString.charAt( 0 ) == '0'
                        && hexString.charAt( 1 ) == 'x'
                )
        ;
        return isStripped ? hexString.substring( 2 ) : hexString;
    }
}
