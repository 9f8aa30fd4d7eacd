/*
 * Checks NetClient as its callers see it. Calls go through NetClient.retrofit and apiService
 * against the test server, and the HttpUtilsKt helpers classify failures: an HTTP error status
 * with its parsed message, a refused connection, and a read timeout. Other tests inspect the
 * request the app's interceptors build and how the converter reads an empty string.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.common.PrefsUtil;
import app.net.HttpUtilsKt;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.AppTest;
import com.quaravan.quaravan.bean.BaseResponse;
import com.quaravan.quaravan.bean.IpInfoResponse;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;

/** NetClient as the app's callers read it: envelope and error statuses, request rules, failures. */
public class NetClientTest extends AppTest {

  @Test
  public void errorStatusReachesCaller() throws Exception {
    AuthApi api = NetClient.retrofit.create(AuthApi.class);
    // runBlocking drives the suspend call by handing it its continuation and waits for the result.
    BaseResponse ok = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> NetClient.apiService.ping(c));
    assertTrue(ok.isSuccess());
    // The 404 surfaces as a retrofit2 HttpException thrown out of runBlocking.
    HttpException e = assertThrows(HttpException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (s, c) -> api.checkAccount("Email", "nobody@example.com", c)));
    assertEquals(404, HttpUtilsKt.getErrorStatusCode(e));
    assertEquals("account not found", HttpUtilsKt.parseErrorResponse(e).getMessage());
    // isNetworkError also counts an HttpException, not only an I/O failure.
    assertTrue(HttpUtilsKt.isNetworkError(e));
  }

  @Test
  public void failuresAreToldApart() throws Exception {
    // A plain client without the app's interceptors; the 300 ms read timeout keeps the timeout
    // case short.
    OkHttpClient client = new OkHttpClient.Builder().readTimeout(300, TimeUnit.MILLISECONDS).build();
    int closed;
    // Binding port 0 and closing the socket leaves a free port nothing listens on, so the connect
    // is refused.
    try (ServerSocket socket = new ServerSocket(0)) {
      closed = socket.getLocalPort();
    }
    IOException refused = assertThrows(IOException.class,
        () -> client.newCall(new Request.Builder().url("http://127.0.0.1:" + closed + "/").build()).execute());
    assertTrue(HttpUtilsKt.isNetworkError(refused));
    assertFalse(HttpUtilsKt.isTimeoutError(refused));
    // This socket stays bound and the connection is accepted by the OS, but no reply is ever
    // written, so the read times out.
    try (ServerSocket silent = new ServerSocket(0)) {
      IOException timeout = assertThrows(IOException.class, () -> client.newCall(
          new Request.Builder().url("http://127.0.0.1:" + silent.getLocalPort() + "/").build()).execute());
      assertTrue(HttpUtilsKt.isTimeoutError(timeout));
      assertFalse(HttpUtilsKt.isNetworkError(timeout));
    }
  }

  @Test
  public void requestCarriesLanguageSortedQueryAndToken() throws Exception {
    Request[] sent = new Request[1];
    // Added after the client's existing application interceptors, it records the request as they
    // left it and answers with an empty 200, so no request leaves the process.
    OkHttpClient client = ((OkHttpClient) NetClient.retrofit.callFactory()).newBuilder().addInterceptor(chain -> {
      sent[0] = chain.request();
      return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
          .body(ResponseBody.create("{}", null)).build();
    }).build();
    // Sent as b=2, empty a=, valueless c and a=1; the recorded query a=1&b=2&lang=en shows empty
    // and valueless parameters dropped, names sorted and lang added.
    Request request = new Request.Builder().url(NetClient.url("https://service.example/api/x?b=2&a=&c&a=1")).build();
    client.newCall(request).execute().close();
    assertEquals("a=1&b=2&lang=en", sent[0].url().encodedQuery());
    // With no stored token there is no Authorization header; once one is stored under
    // AUTHORIZATION it is sent with a Bearer prefix.
    assertNull(sent[0].header("Authorization"));
    assertEquals(AppConfig.instance.getSsaid(), sent[0].header("ssaid"));
    PrefsUtil.putString("AUTHORIZATION", "token-1");
    client.newCall(request).execute().close();
    assertEquals("Bearer token-1", sent[0].header("Authorization"));
  }

  @Test
  public void emptyStringReadsAsNull() throws Exception {
    // An empty string in the object field data reads as null, while the string field message keeps
    // "".
    IpInfoResponse response = NetClient.retrofit.<IpInfoResponse>responseBodyConverter(IpInfoResponse.class,
        new Annotation[0]).convert(ResponseBody.create("{\"statusCode\":200,\"message\":\"\",\"data\":\"\"}",
        MediaType.get("application/json")));
    assertNull(response.getData());
    assertEquals("", response.getMessage());
    assertEquals(200, response.getStatusCode());
  }
}
