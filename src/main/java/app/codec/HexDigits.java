package app.codec;

/** The sixteen hex digit characters, digit value i at index i. */
public final class HexDigits {
    public static final char[] digits = "0123456789abcdef".toCharArray();

    public static char[] get() {
        return digits;
    }
}
