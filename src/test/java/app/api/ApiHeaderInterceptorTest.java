/*
 * Tests the API header interceptor against a MockWebServer in two ways. The first goes through the
 * app's Retrofit factory with only the base URL swapped and checks the path along with the host,
 * key and User-Agent headers. The second uses a bare OkHttp client and checks that the request the
 * interceptor rebuilds keeps its method, body, caller headers and tag.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import app.calendar.ui.ServiceFactory;
import app.config.ApiConstants;
import retrofit2.Retrofit;

public class ApiHeaderInterceptorTest {

    @Test
    public void everyApiRequestCarriesTheHeaders() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"response\":[]}"));
            // RETROFIT_FACTORY is a function object whose invoke builds the configured Retrofit;
            // newBuilder keeps that configuration, client included, and changes only the base URL.
            Retrofit retrofit = (Retrofit) ServiceFactory.RETROFIT_FACTORY.invoke();
            // getLastRaces(20) becomes the path /races?last=20, and execute runs synchronously, so
            // takeRequest finds the request already recorded.
            retrofit.newBuilder().baseUrl(server.url("/")).build().create(FormulaApi.class).getLastRaces(20).execute();
            RecordedRequest request = server.takeRequest();
            assertEquals("/races?last=20", request.getPath());
            assertEquals("https://v1.formula-1.api-sports.io/", request.getHeader("x-rapidapi-host"));
            assertEquals(ApiConstants.apiKey, request.getHeader("x-rapidapi-key"));
            assertEquals(ApiConstants.userAgent, request.getHeader("User-Agent"));
        }
    }

    @Test
    public void theRebuiltRequestKeepsMethodBodyHeadersAndTags() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse());
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ApiHeaderInterceptor(1)).build();
            Request request = new Request.Builder().url(server.url("/teams")).header("Accept", "application/json")
                .tag(String.class, "mark").post(RequestBody.create("{}", MediaType.get("application/json"))).build();
            try (Response response = client.newCall(request).execute()) {
                // The tag is read from the response's request, the one the interceptor passed on,
                // so a tag lost in the rebuild would show up here.
                assertEquals("mark", response.request().tag(String.class));
            }
            RecordedRequest recorded = server.takeRequest();
            assertEquals("POST", recorded.getMethod());
            // The body and the caller's Accept header survive the rebuild, while User-Agent is
            // added to them.
            assertEquals("{}", recorded.getBody().readUtf8());
            assertEquals("application/json", recorded.getHeader("Accept"));
            assertEquals(ApiConstants.userAgent, recorded.getHeader("User-Agent"));
        }
    }
}
