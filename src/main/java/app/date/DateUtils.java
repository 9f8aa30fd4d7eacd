package app.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting helpers.
 */
public final class DateUtils {
    public static final String NOTE_TIME_PATTERN = "yyyy/MM/dd HH:mm";

    private DateUtils() {
    }

    /** Formats epoch milliseconds with the given pattern in the default time zone. */
    public static String format(String pattern, Long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Formats a note time, stored as epoch microseconds in decimal, as NOTE_TIME_PATTERN; an
     * unreadable value gives an empty string.
     */
    public static String formatTime(String micros) {
        if (micros == null) {
            return "";
        }
        try {
            return format(NOTE_TIME_PATTERN, Long.parseLong(micros.trim()) / 1000L);
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
