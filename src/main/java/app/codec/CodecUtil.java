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
    public static String formatAvcCodec(int i, int i2, int i3) {
        Object[] objArr = {Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)};

        return String.format("avc1.%02X%02X%02X", objArr);

    }

    /**
     * i indexes profileSpaces, so it must be 0 to 3, with 0 adding no prefix. Example: constraints
     * {0x90, 0, 0} become ".90". All-zero constraints add no segments.
     */
    public static String formatHevcCodec(int i, boolean z, int i2, int i3, int[] iArr, int i4) {

        int i5;
        StringBuilder sb = new StringBuilder(Util.formatInvariant("hvc1.%s%d.%X.%c%d", profileSpaces[i], Integer.valueOf(i2), Integer.valueOf(i3), Character.valueOf(z ? 'H' : 'L'), Integer.valueOf(i4)));

        // Trailing zero constraint bytes are not written.
        int length = iArr.length;
        while (length > 0 && iArr[length - 1] == 0) {
            length--;
        }
        for (i5 = 0; i5 < length; i5++) {
            sb.append(String.format(".%02X", Integer.valueOf(iArr[i5])));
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
     * Compares i bytes from each offset. When i is 0 or less it returns true. Offsets are not
     * bounds-checked here, so an overrun throws.
     */
    public static final boolean regionMatches(byte[] bArr, int aOffset, byte[] bArr2, int bOffset, int i) {
        Intrinsics.checkNotNullParameter(bArr, "a");
        Intrinsics.checkNotNullParameter(bArr2, "b");

        if (i > 0) {
            int i3 = 0;
            while (true) {
                int i4 = i3 + 1;
                if (bArr[i3 + aOffset] != bArr2[i3 + bOffset]) {
                    return false;
                }
                if (i4 >= i) {
                    break;
                }
                i3 = i4;
            }
        }
        return true;
    }


    public static final void checkOffsetAndCount(long j, long j2, long j3) {


        // (j2 | j3) < 0 catches either value being negative, and j - j2 < j3 avoids the overflow
        // j2 + j3 could cause. Example: size 10, offset 4, count 7 throws because 6 < 7.
        if ((j2 | j3) < 0 || j2 > j || j - j2 < j3) {
            throw new ArrayIndexOutOfBoundsException("size=" + j + " offset=" + j2 + " byteCount=" + j3);
        }
    }
}
