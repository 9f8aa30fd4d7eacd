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

  @Before
  public void startServer() {
    server();
  }

  @After
  public void resetStatics() {
    PrefsUtil.prefs = null;
  }
}
