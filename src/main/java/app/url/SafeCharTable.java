package app.url;

/** Lookup table of the characters that are never escaped, plus the hex digits used for escaping. */
public final class SafeCharTable extends EscaperBase {

  public static final char[] PLUS_SIGN = { '+' };
  public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
  public final boolean[] safeChars;
  public final boolean plusForSpace;

  /**
   * Builds the lookup table once, so the table length is the highest safe character plus one.
   */
  public SafeCharTable() {
    String safeChars = "-._~";
    if (safeChars.matches(".*[0-9A-Za-z].*")) {
      throw new IllegalArgumentException(
          "Alphanumeric characters are always " + "'safe' and should not be explicitly specified");
    }
    char[] safe = safeChars.toCharArray();
    // Starts from 'z', the highest alphanumeric. With "-._~", '~' (126) is above 'z' (122), so the
    // table length is 127.
    int maxChar = 'z'; // z is greater than Z
    for (char c : safe) {
      maxChar = Math.max(c, maxChar);
    }
    boolean[] table = new boolean[maxChar + 1];
    // Alphanumeric characters are always safe
    for (int i = '0'; i <= '9'; i++) {
      table[i] = true;
    }
    for (int i = 'A'; i <= 'Z'; i++) {
      table[i] = true;
    }
    for (int i = 'a'; i <= 'z'; i++) {
      table[i] = true;
    }
    // Characters beyond the table length are treated as unsafe by the table's size alone.
    for (char c : safe) {
      table[c] = true;
    }
    plusForSpace = false;
    this.safeChars = table;
  }
}
