/*
 * A fixed static list of classes, filled once in the static initializer when the class is first
 * used. It covers boxed primitives and Number, the atomic wrappers and atomic arrays,
 * StringBuilder and StringBuffer, the big-number types, URL, URI, UUID, Currency, Locale,
 * InetAddress, BitSet, the java.util and java.sql date and time types, and Class itself.
 */
package app.gson;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class SimpleTypes {
    /**
     * The list holds exact Class objects. A check such as contains matches only these classes, not
     * their subclasses, so for example a Number subclass not listed here would not match.
     */
    public static final ArrayList<Class<?>> SIMPLE_TYPES = new ArrayList();

    static {
        SIMPLE_TYPES.add(String.class);
        SIMPLE_TYPES.add(Integer.class);
        SIMPLE_TYPES.add(Boolean.class);
        SIMPLE_TYPES.add(Byte.class);
        SIMPLE_TYPES.add(Short.class);
        SIMPLE_TYPES.add(Long.class);
        SIMPLE_TYPES.add(Double.class);
        SIMPLE_TYPES.add(Float.class);
        // Number is an entry in its own right, separate from Integer, Long and the other boxed
        // types listed above.
        SIMPLE_TYPES.add(Number.class);
        SIMPLE_TYPES.add(AtomicInteger.class);
        SIMPLE_TYPES.add(AtomicBoolean.class);
        SIMPLE_TYPES.add(AtomicLong.class);
        SIMPLE_TYPES.add(AtomicLongArray.class);
        SIMPLE_TYPES.add(AtomicIntegerArray.class);
        SIMPLE_TYPES.add(Character.class);
        SIMPLE_TYPES.add(StringBuilder.class);
        SIMPLE_TYPES.add(StringBuffer.class);
        SIMPLE_TYPES.add(BigDecimal.class);
        SIMPLE_TYPES.add(BigInteger.class);
        SIMPLE_TYPES.add(URL.class);
        SIMPLE_TYPES.add(URI.class);
        SIMPLE_TYPES.add(UUID.class);
        SIMPLE_TYPES.add(Currency.class);
        SIMPLE_TYPES.add(Locale.class);
        SIMPLE_TYPES.add(InetAddress.class);
        SIMPLE_TYPES.add(BitSet.class);
        // Date and Calendar are entries alongside GregorianCalendar, Time and Timestamp, because
        // each class object is matched separately.
        SIMPLE_TYPES.add(Date.class);
        SIMPLE_TYPES.add(GregorianCalendar.class);
        SIMPLE_TYPES.add(Calendar.class);
        SIMPLE_TYPES.add(Time.class);
        // Written with its full name because java.util.Date is imported under the simple name.
        // Both classes are in the list.
        SIMPLE_TYPES.add(java.sql.Date.class);
        SIMPLE_TYPES.add(Timestamp.class);
        SIMPLE_TYPES.add(Class.class);
    }
}
