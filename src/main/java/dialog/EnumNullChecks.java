package dialog;

/**
 * Null checks of enum values that are carried as ints (1-based ordinals, 0 standing for null).
 */
public final class EnumNullChecks {
    private EnumNullChecks() {
    }

    /** Throws NullPointerException naming the parameter when value stands for null. */
    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
