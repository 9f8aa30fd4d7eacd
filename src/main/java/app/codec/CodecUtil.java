package app.codec;

import com.google.android.exoplayer2.util.Util;

import app.holder.ObjectHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CodecUtil {
    public static CodecUtil instance = null;
    public static String keyString = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";
    public static final byte[] startCode = {0, 0, 0, 1};
    public static boolean enabled = false;
    public static final String[] profileSpaces = {"", "A", "B", "C"};
    public static final ObjectHolder.Monitor lock = new ObjectHolder.Monitor();

    /**
     * Each value prints as at least two uppercase hex digits, e.g. (100, 0, 31) gives
     * "avc1.64001F"; values above 255 print more digits.
     */
    public static String formatAvcCodec(int profileIdc, int constraintFlags, int levelIdc) {
        Object[] objArr = {Integer.valueOf(profileIdc), Integer.valueOf(constraintFlags), Integer.valueOf(levelIdc)};

        return String.format("avc1.%02X%02X%02X", objArr);

    }

    /**
     * profileSpace indexes profileSpaces, so it must be 0 to 3, with 0 adding no prefix. Example:
     * constraints {0x90, 0, 0} become ".90". All-zero constraints add no segments.
     */
    public static String formatHevcCodec(int profileSpace, boolean highTier, int profileIdc, int compatibilityFlags, int[] constraintBytes, int levelIdc) {

        int i;
        StringBuilder sb = new StringBuilder(Util.formatInvariant("hvc1.%s%d.%X.%c%d", profileSpaces[profileSpace], Integer.valueOf(profileIdc), Integer.valueOf(compatibilityFlags), Character.valueOf(highTier ? 'H' : 'L'), Integer.valueOf(levelIdc)));

        // Trailing zero constraint bytes are not written.
        int length = constraintBytes.length;
        while (length > 0 && constraintBytes[length - 1] == 0) {
            length--;
        }
        for (i = 0; i < length; i++) {
            sb.append(String.format(".%02X", Integer.valueOf(constraintBytes[i])));
        }
        return sb.toString();
    }

    public static CodecUtil getInstance() {

        if (instance == null) {
            synchronized (CodecUtil.class) {
                if (instance == null) {
                    instance = new CodecUtil();

                }

            }
        }
        return instance;

    }

    /**
     * The & 15 masks drop sign extension, so a negative byte such as -1 uses digit index 15 for
     * both nibbles.
     */
    public static final String byteToHex(byte b) {

        return new String(new char[]{HexDigits.digits[(b >> 4) & 15], HexDigits.digits[b & 15]});
    }


    /**
     * Compares byteCount bytes from each offset. When byteCount is 0 or less it returns true.
     * Offsets are not bounds-checked here, so an overrun throws.
     */
    public static final boolean regionMatches(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");

        if (byteCount > 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false;
                }
                if (next >= byteCount) {
                    break;
                }
                i = next;
            }
        }
        return true;
    }


    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {


        // (offset | byteCount) < 0 catches either value being negative, and size - offset < byteCount
        // avoids the overflow offset + byteCount could cause. Example: size 10, offset 4, count 7
        // throws because 6 < 7.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
