package random;

import java.security.SecureRandom;

public final class RandomUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 13 random lowercase hex digits; after AppConfig's three-digit prefix the SSAID has the 16
     * characters of an ANDROID_ID, an even count as its pair swap needs.
     */
    public static String randomString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 13; i++) {
            builder.append(Character.forDigit(RANDOM.nextInt(16), 16));
        }
        return builder.toString();
    }
}
