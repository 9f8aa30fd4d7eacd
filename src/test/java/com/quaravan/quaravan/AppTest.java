package com.quaravan.quaravan;

import app.common.PrefsUtil;
import com.quaravan.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the Robolectric tests: the server stand-in, and the app's statics reset after each test
 * (they outlive Robolectric's per-test Application, and the next test's Application.onCreate
 * reads them).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  private static StubServer server;

  /**
   * The in-process server stand-in, started once per JVM; the app's hosts point at it (the
   * "quaravan.host" setting is read once, when NetClient loads). A -Dquaravan.host given from
   * outside is kept, and then this returns null.
   */
  public static synchronized StubServer server() {
    if (server == null && System.getProperty("quaravan.host") == null) {
      try {
        server = StubServer.start(0);
      } catch (java.io.IOException e) {
        throw new IllegalStateException(e);
      }
      System.setProperty("quaravan.host", server.url());
    }
    return server;
  }

  /**
   * LiveData.postValue posts through this. Robolectric drops the main looper's messages when a test
   * ends, and a LiveData whose posted value was dropped keeps it pending and never posts again: what
   * is posted once a test is over is discarded instead (a delayed marker message, dropped with the
   * looper, tells when the next test has begun), and at each test's start a post that the last
   * looper dropped all the same has its pending value discarded. A post runs only while its value
   * is pending. Posts are asynchronous messages, as in androidx's executor.
   */
  static final class TestTaskExecutor extends androidx.arch.core.executor.TaskExecutor {
    private final java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newCachedThreadPool();
    private final java.util.Map<Runnable, Runnable> posts = new java.util.concurrent.ConcurrentHashMap<>();
    private final Object marker = new Object();
    private android.os.Handler main;
    private boolean over;

    @Override
    public void executeOnDiskIO(Runnable runnable) {
      io.execute(runnable);
    }

    @Override
    public boolean isMainThread() {
      return android.os.Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public synchronized void postToMainThread(Runnable runnable) {
      if (over && main.getLooper() == android.os.Looper.getMainLooper() && main.hasMessages(0, marker)) {
        pending(runnable, true);
        return;
      }
      over = false;
      handler().post(posts.computeIfAbsent(runnable, r -> () -> {
        if (pending(r, false)) {
          r.run();
        }
      }));
    }

    synchronized void testOver() {
      over = true;
      handler().sendMessageDelayed(main.obtainMessage(0, marker), 86_400_000L);
    }

    synchronized void discardDropped() {
      for (java.util.Map.Entry<Runnable, Runnable> post : posts.entrySet()) {
        if (!handler().hasCallbacks(post.getValue())) {
          pending(post.getKey(), true);
        }
      }
    }

    private android.os.Handler handler() {
      if (main == null || main.getLooper() != android.os.Looper.getMainLooper()) {
        main = android.os.Handler.createAsync(android.os.Looper.getMainLooper());
      }
      return main;
    }

    private static final java.lang.reflect.Field lock = liveDataField("mDataLock");
    private static final java.lang.reflect.Field pendingData = liveDataField("mPendingData");
    private static final java.lang.reflect.Field notSet = liveDataField("NOT_SET");

    private static java.lang.reflect.Field liveDataField(String name) {
      try {
        java.lang.reflect.Field field = androidx.lifecycle.LiveData.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
      } catch (NoSuchFieldException e) {
        throw new IllegalStateException(e);
      }
    }

    /** Whether the LiveData of the post runnable has a value pending (true if not a LiveData's); discard drops it. */
    private static boolean pending(Runnable runnable, boolean discard) {
      try {
        java.lang.reflect.Field outer = runnable.getClass().getDeclaredField("this$0");
        outer.setAccessible(true);
        Object live = outer.get(runnable);
        synchronized (lock.get(live)) {
          if (discard) {
            pendingData.set(live, notSet.get(null));
          }
          return pendingData.get(live) != notSet.get(null);
        }
      } catch (ReflectiveOperationException | IllegalArgumentException e) {
        // Not a LiveData's.
        return !discard;
      }
    }
  }

  private static final TestTaskExecutor tasks = new TestTaskExecutor();

  @Before
  public void startServer() {
    androidx.arch.core.executor.ArchTaskExecutor.getInstance().setDelegate(tasks);
    tasks.discardDropped();
    server();
  }

  @After
  public void resetStatics() {
    tasks.testOver();
    // What the test posted runs now: Robolectric drops it with the looper, and a LiveData whose
    // postValue was dropped (NoteFileRepository.dataChanged, AppConfig's...) never posts again.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    // A sync the test started is let finish: it must not hold NoteSyncManager's lock, nor leave its
    // queued flag set (Robolectric drops the queued start with the looper), for the next tests.
    try {
      java.lang.reflect.Field queued = app.common.NoteSyncManager.class.getDeclaredField("queued");
      java.lang.reflect.Field mutex = app.common.NoteSyncManager.class.getDeclaredField("mutex");
      queued.setAccessible(true);
      mutex.setAccessible(true);
      for (int i = 0; i < 500 && (((java.util.concurrent.atomic.AtomicBoolean) queued.get(null)).get()
          || ((kotlinx.coroutines.sync.Mutex) mutex.get(null)).isLocked()); i++) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
    } catch (ReflectiveOperationException | InterruptedException e) {
      throw new IllegalStateException(e);
    }
    PrefsUtil.prefs = null;
    // AppConfig keeps the first test's Application as its context, so the preferences would
    // outlive the test: cleared here.
    PrefsUtil.getPrefs(com.quaravan.quaravan.AppConfig.instance.getContext()).edit().clear().commit();
    com.quaravan.quaravan.ui.main.MainActivity.autoSubscribeShown = false;
    // Activities a test left open would go on observing the app's static LiveData (config,
    // version check, ...) in later tests: their lifecycles end here.
    for (android.app.Activity activity : app.common.ActivityStack.activities) {
      if (activity instanceof androidx.lifecycle.LifecycleOwner
          && ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle() instanceof androidx.lifecycle.LifecycleRegistry) {
        ((androidx.lifecycle.LifecycleRegistry) ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle())
            .setCurrentState(androidx.lifecycle.Lifecycle.State.DESTROYED);
      }
    }
    app.common.ActivityStack.activities.clear();
    com.quaravan.quaravan.AppConfig.ipInfo = null;
    app.common.UserManager.userInfo = null;
    app.common.UserManager.userInfoLive.setValue(null);
    // Startup fetch results, the device id, a refresh still retrying, and the server clock (measured
    // against this test's SystemClock).
    com.quaravan.quaravan.AppConfig.config = null;
    com.quaravan.quaravan.AppConfig.ssaid = null;
    com.quaravan.quaravan.AppConfig.writeTypes.setValue(java.util.Collections.emptyList());
    com.quaravan.quaravan.AppConfig.checkVersionResult = new androidx.lifecycle.MutableLiveData<>();
    kotlinx.coroutines.Job refresh = app.common.UserManager.INSTANCE.getRefreshJob();
    if (refresh != null) {
      refresh.cancel((java.util.concurrent.CancellationException) null);
    }
    app.common.UserManager.INSTANCE.setRefreshJob(null);
    app.network.ServerClock.synced = false;
    app.network.TimingInterceptor.minElapsedNanos = Long.MAX_VALUE;
    // FileProvider caches its roots per authority: they are worked out anew in each test.
    try {
      java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
      cache.setAccessible(true);
      ((java.util.Map<?, ?>) cache.get(null)).clear();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
