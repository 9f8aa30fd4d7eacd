/*
 * Runs LaunchCoroutine inside runBlocking and records the order of its four blocks, passed as
 * first, error handler, finally and second. It checks that the first block runs on the caller's
 * thread and the second on another thread, that a failure in the second reaches the error handler
 * before finally, and that cancellation skips the error handler, still runs finally and
 * propagates.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

public class LaunchCoroutineTest {

  private static void run(LaunchCoroutine launch) throws InterruptedException {
    // runBlocking waits for run to finish, so every step is recorded when this returns.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> launch.run(continuation));
  }

  @Test
  public void secondBlockRunsOnIoAndFailuresReachOnErrorThenFinally() throws InterruptedException {
    List<String> steps = new ArrayList<>();
    Thread caller = Thread.currentThread();
    Thread[] threads = new Thread[2];
    run(new LaunchCoroutine(
        c -> { threads[0] = Thread.currentThread(); steps.add("first"); return Unit.INSTANCE; },
        (e, c) -> { steps.add("error"); return Unit.INSTANCE; },
        c -> { steps.add("finally"); return Unit.INSTANCE; },
        c -> { threads[1] = Thread.currentThread(); steps.add("second"); return Unit.INSTANCE; }));
    assertEquals(Arrays.asList("first", "second", "finally"), steps);
    assertEquals(caller, threads[0]);
    // The second block ran on a thread other than the caller's.
    assertNotSame(caller, threads[1]);

    steps.clear();
    run(new LaunchCoroutine(
        c -> { steps.add("first"); return Unit.INSTANCE; },
        (e, c) -> { steps.add("error:" + e.getMessage()); return Unit.INSTANCE; },
        c -> { steps.add("finally"); return Unit.INSTANCE; },
        c -> { throw new IllegalStateException("io failed"); }));
    assertEquals(Arrays.asList("first", "error:io failed", "finally"), steps);

    // The caller is cancelled while firstBlock runs: no failure is reported, and the
    // cancellation reaches the caller.
    steps.clear();
    assertThrows(CancellationException.class, () -> run(new LaunchCoroutine(
        c -> { JobKt.cancel(c.getContext(), null); JobKt.ensureActive(c.getContext()); return Unit.INSTANCE; },
        (e, c) -> { steps.add("error"); return Unit.INSTANCE; },
        c -> { steps.add("finally"); return Unit.INSTANCE; },
        c -> { steps.add("second"); return Unit.INSTANCE; })));
    assertEquals(Arrays.asList("finally"), steps);
  }
}
