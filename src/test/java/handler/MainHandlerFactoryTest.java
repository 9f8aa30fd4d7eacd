/*
 * Tests that MainHandlerFactory builds a handler on the given looper whose messages are
 * asynchronous. It also checks the MainHandler coroutine dispatcher built on that handler. The
 * launch helper starts a coroutine on the dispatcher and records the thread it ran on. That shows
 * the code runs on the main looper only when the looper is idled. A looper that has already quit
 * makes the launched job end cancelled.
 */
package handler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.quaravan.quaravan.AppTest;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.junit.Test;

public class MainHandlerFactoryTest extends AppTest {

  private static Job launch(MainHandler dispatcher, Thread[] ranOn) {
    // DEFAULT start hands the block to the dispatcher at once. The lambda is the suspend block,
    // taking scope and continuation, and it stores the running thread in ranOn's single slot.
    return BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.DEFAULT,
        (scope, c) -> { ranOn[0] = Thread.currentThread(); return Unit.INSTANCE; });
  }

  @Test
  public void mainDispatcherPostsAsyncMessagesToTheMainLooper() throws InterruptedException {
    Handler handler = MainHandlerFactory.createMainHandler(Looper.getMainLooper());
    assertSame(Looper.getMainLooper(), handler.getLooper());
    Message message = handler.obtainMessage();
    handler.sendMessage(message);
    // sendMessage on this handler marks each message asynchronous, which is checked on the sent
    // message itself.
    assertTrue(message.isAsynchronous());

    MainHandler dispatcher = new MainHandler(handler, "Main", false);
    Thread[] ranOn = new Thread[1];
    Job job = launch(dispatcher, ranOn);
    // The plain dispatcher always reports that a dispatch is needed, even on the main thread.
    assertTrue(dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
    // Already on the main thread: the immediate one runs in place.
    assertFalse(dispatcher.getImmediate().isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
    // The block runs only when the looper is idled, and on the looper's own thread.
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(Looper.getMainLooper().getThread(), ranOn[0]);
    assertTrue(job.isCompleted());

    // A handler whose looper has quit: the job is cancelled instead of waiting for ever.
    HandlerThread thread = new HandlerThread("closed");
    thread.start();
    Looper looper = thread.getLooper();
    // The looper is quit and the thread joined, so the handler can no longer take messages. The
    // poll that follows waits up to 100 × 50 ms for the job to end.
    thread.quit();
    thread.join(5000);
    Job refused = launch(new MainHandler(MainHandlerFactory.createMainHandler(looper), null, false), new Thread[1]);
    for (int i = 0; i < 100 && !refused.isCompleted(); i++) {
      Thread.sleep(50);
    }
    assertTrue(refused.isCancelled());
  }
}
