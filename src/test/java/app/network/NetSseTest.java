/*
 * Streams an AI completion through connectCoroutine against the test server and collects every
 * event string of the resulting Flow. One test parses each event and checks that chunk events are
 * followed by one final event and carry some text; the other sets both quotas to zero to check
 * that the free and the VIP limits end the stream as HTTP errors.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.net.HttpUtilsKt;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.AppTest;
import com.quaravan.quaravan.bean.ElleToGenerateResponse;
import com.quaravan.quaravan.bean.WriteBody;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import retrofit2.HttpException;

/** The AI streams through ConnectCoroutine: {t:1,v} chunks, then {t:2}; 402 and 429 as errors. */
public class NetSseTest extends AppTest {

  /**
   * Builds a fresh config and holder for each call; runBlocking collects the whole flow and
   * rethrows a failure from the stream, which is how the HttpExceptions reach assertThrows.
   */
  private static List<String> stream() throws InterruptedException {
    EventSourceHolder.Holder.RequestConfig config = new EventSourceHolder.Holder.RequestConfig();
    config.tag = "https://writer-service.example/api/ai-operation/completion";
    config.body = new WriteBody(null, null, "A short note about rain", 3, null);
    Flow<String> flow = ConnectCoroutineKt.connectCoroutine(config, new EventSourceHolder()).buildFlow();
    List<String> events = new ArrayList<>();
    BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.toList(flow, events, c));
    return events;
  }

  @Test
  public void chunksThenEnd() throws Exception {
    List<String> events = stream();
    // More than two events means at least two chunks before the final event.
    assertTrue(events.size() > 2);
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < events.size(); i++) {
      ElleToGenerateResponse event = HttpUtilsKt.fromJson(events.get(i), ElleToGenerateResponse.class);
      assertEquals(i < events.size() - 1 ? 1 : 2, event.getT());
      text.append(i < events.size() - 1 ? event.getV() : "");
    }
    assertFalse(text.toString().isBlank());
  }

  @Test
  public void quotasEndInStatusErrors() throws Exception {
    AppConfig.ssaid = "net-sse-test-device";
    // Zero free and zero VIP allowance; restored to 10 and 100 in finally.
    server().setQuotas(0, 0);
    try {
      HttpException free = assertThrows(HttpException.class, NetSseTest::stream);
      assertEquals(402, HttpUtilsKt.getErrorStatusCode(free));
      // Once the device is VIP it is checked against the VIP quota, also zero, so the status
      // changes from 402 to 429.
      server().grantVip(AppConfig.ssaid, null, true);
      HttpException vip = assertThrows(HttpException.class, NetSseTest::stream);
      assertEquals(429, HttpUtilsKt.getErrorStatusCode(vip));
    } finally {
      server().setQuotas(10, 100);
    }
  }
}
