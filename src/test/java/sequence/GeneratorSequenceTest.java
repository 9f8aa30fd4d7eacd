/*
 * Tests that GeneratorSequence calls its seed function once and then builds each value from the
 * previous one, ending at the first null. A null seed gives an empty sequence.
 */
package sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import org.junit.Test;

public class GeneratorSequenceTest {

  @Test
  public void seedThenEachValueFromThePreviousUntilNull() {
    AtomicInteger seeds = new AtomicInteger();
    GeneratorSequence<Integer> sequence = new GeneratorSequence<>(
        (Function0<Integer>) () -> { seeds.incrementAndGet(); return 1; },
        (Function1<Integer, Integer>) it -> it < 4 ? it * 2 : null);
    assertEquals(Arrays.asList(1, 2, 4), SequencesKt.toList(sequence));
    assertEquals(1, seeds.get());
    // A null seed gives no elements, so hasNext is false and next throws NoSuchElementException.
    Iterator<Integer> empty = new GeneratorSequence<Integer>(() -> null, it -> it + 1).iterator();
    assertFalse(empty.hasNext());
    assertThrows(java.util.NoSuchElementException.class, empty::next);
  }
}
