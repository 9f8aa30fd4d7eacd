/*
 * Adapts a two-argument Kotlin function to java.util.Comparator, so a lambda returning a number
 * can drive Java sorting.
 */
package app.ui.listeners;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionComparator implements Comparator {
    public final Function2 comparison;

    public FunctionComparator(Function2 function2) {
        this.comparison = function2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(comparison, "$tmp0");
        // The result is cast to Number and cut down by intValue. For example, a Long of 4294967296
        // becomes 0, which reads as equal.
        return ((Number) comparison.invoke(obj, obj2)).intValue();
    }
}
