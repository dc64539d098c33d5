/*
 * Exercises BridenexApplication's OkHttp client and service against a local com.sun HttpServer
 * started fresh for each test. The server's single handler records every request's headers and URI
 * into seen, then takes the next canned reply from replies. Each test therefore queues its
 * replies, makes the call, and checks both the recorded requests and what the app did with the
 * answer. Service tests first write an app_config to Firebase through pointAppAtServer so the
 * app's API base URL points here, and tearDown removes that node again.
 */
package com.bridenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bridenex.app.service.responses.BaseResponse;
import com.bridenex.app.service.responses.HideResponse;
import com.bridenex.app.service.responses.UserResponse;
import com.bridenex.app.setup.AppPrefs;
import com.bridenex.app.setup.ProfileHelper;
import com.google.firebase.database.FirebaseDatabase;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's network layer as BridenexApplication gets it injected, against a local server that
 * answers with queued responses and records the headers of each request.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreNetworkTest {

    private HttpServer server;
    /**
     * Read first in, first out by the handler; the third entry is one "name:value" response
     * header, or null.
     */
    private final LinkedList<String[]> replies = new LinkedList<>(); // status, body, extra header
    /**
     * One map per request, in arrival order: lowercased header names to their first value, plus a
     * "path" key holding the request URI with its query.
     */
    private final List<Map<String, String>> seen = new ArrayList<>();
    private BridenexApplication app;
    private String base;

    @Before
    public void setUp() throws Exception {
        // Robolectric gives each test a new application, so stored tokens and preferences start
        // empty in every test.
        app = (BridenexApplication) RuntimeEnvironment.getApplication();
        // Port 0 lets the system choose a free port, which is read back into base below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Map<String, String> headers = new HashMap<>();
            // HttpServer's Headers keep names in their own capitalisation, so keys are lowercased
            // to make lookups such as "x-session-token" work; only the first value of each header
            // is kept.
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            headers.put("path", exchange.getRequestURI().toString());
            seen.add(headers);
            // With nothing queued the reply is a 500 with body "{}", so an unplanned extra request
            // still gets an answer.
            String[] reply = replies.isEmpty() ? new String[]{"500", "{}", null} : replies.removeFirst();
            // For "x-session-token:s2" this adds the header x-session-token with the value s2.
            if (reply[2] != null) exchange.getResponseHeaders().add(reply[2].split(":")[0], reply[2].split(":")[1]);
            exchange.getResponseHeaders().add("WWW-Authenticate", "Bearer");
            byte[] body = reply[1].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(Integer.parseInt(reply[0]), body.length);
            // Closing the body stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // No trailing slash, so paths passed to get start with "/".
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Writing null removes the app_config node, so a config written by one test does not reach
        // the next.
        FirebaseDatabase.getInstance().getReference("app_config").setValue(null);
    }

    /**
     * Goes through the app's own client, so whatever it adds to requests and does on a 401
     * applies; execute blocks until the final response.
     */
    private Response get(String path) throws Exception {
        return app.okHttpClient.newCall(new Request.Builder().url(base + path).build()).execute();
    }

    @Test
    public void sessionTokenIsSentAndA401IsRetriedOnceWithTheUserToken() throws Exception {
        AppPrefs.saveSession(app.preferences, "s1");
        AppPrefs.saveUser(app.preferences, "u-token");
        // Two 401s are queued: the first triggers the retry, and the second shows the retry is not
        // repeated, since the call returns it after exactly two requests.
        replies.add(new String[]{"401", "{}", null});
        replies.add(new String[]{"401", "{}", null});

        Response response = get("/x");

        assertEquals(401, response.code());
        assertEquals(2, seen.size());
        assertEquals("s1", seen.get(0).get("x-session-token"));
        assertNull(seen.get(0).get("authorization"));
        assertEquals("Bearer u-token", seen.get(1).get("authorization"));
    }

    @Test
    public void a401WithoutUserTokenIsDeliveredWithoutRetry() throws Exception {
        // No tokens are saved here, so the request carries no session token and the 401 comes
        // straight back.
        replies.add(new String[]{"401", "{}", null});

        assertEquals(401, get("/x").code());
        assertEquals(1, seen.size());
        assertNull(seen.get(0).get("x-session-token"));
    }

    /** app_config points the app at the server; ConfigListener saves the URL and rebuilds the API. */
    private void pointAppAtServer() {
        Map<String, Object> url = new HashMap<>();
        // With this trailing slash, service calls arrive at paths such as /api/v1/user, as the
        // tests below check.
        url.put("api", base + "/");
        url.put("photo", "http://photos.test");
        Map<String, Object> maintenance = new HashMap<>();
        maintenance.put("is_enabled", false);
        Map<String, Object> config = new HashMap<>();
        config.put("url", url);
        config.put("maintenance", maintenance);
        FirebaseDatabase.getInstance().getReference("app_config").setValue(config);
        // Runs the work queued on the main looper, so ConfigListener has applied the new URL
        // before the test calls app.service.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void failedCallComesBackAsErrorResponseAndABanClearsTheLogin() {
        pointAppAtServer();
        AppPrefs.saveUser(app.preferences, "u-token");
        replies.add(new String[]{"403", "{\"success\":false,\"error\":{\"code\":\"E1900\",\"title\":\"Banned\",\"message\":\"No access\"}}", null});

        // blockingFirst waits for the first value; the 403 arrives as a BaseResponse carrying the
        // server's error rather than as an Rx error, which would make blockingFirst throw.
        BaseResponse result = app.service.deactivateUser().blockingFirst();

        assertEquals("/api/v1/user/deactivate", seen.get(0).get("path"));
        // Service calls send the stored user token in x-user-token, unlike the Authorization
        // header of the 401 retry above.
        assertEquals("u-token", seen.get(0).get("x-user-token"));
        assertEquals("E1900", result.getError().getCode());
        assertEquals("No access", result.getError().getMessage());
        assertTrue(result.isBanned());
        // Beyond flagging the response, the ban clears the stored login.
        assertTrue(!AppPrefs.isLoggedIn(app.preferences));
    }

    @Test
    public void successWithoutABodyComesBackAsAnErrorResponse() {
        pointAppAtServer();
        // A 204 with an empty body: the service still emits a HideResponse, carrying an error
        // titled "Error".
        replies.add(new String[]{"204", "", null});

        HideResponse result = app.service.hideProfile(true, "u1").blockingFirst();

        // Only should_hide reaches the query string; the "u1" argument does not appear in the
        // path.
        assertEquals("/api/v1/user/hide_profile?should_hide=true", seen.get(0).get("path"));
        assertEquals("Error", result.getError().getTitle());
    }

    @Test
    public void successfulCallKeepsItsBodyAndStoresTheNewSessionToken() {
        pointAppAtServer();
        // The reply carries a new session token header, which the app stores as its session.
        replies.add(new String[]{"200", "{\"success\":true}", "x-session-token:s2"});

        BaseResponse result = app.service.updateLocation(1.5, 2.5).blockingFirst();

        assertTrue(result.isSuccess());
        assertNull(result.getError());
        assertEquals("s2", AppPrefs.getSession(app.preferences));
    }

    @Test
    public void currentUserIsStoredAsTheCurrentUserWithPrefixedPhotos() {
        // Empties Realm so that the current user found at the end can only have come from this
        // call.
        app.realm.executeTransaction(realm -> realm.deleteAll());
        pointAppAtServer();
        replies.add(new String[]{"200", "{\"success\":true,\"user\":{\"id\":\"u1\",\"photos\":[{\"id\":\"p1\","
                + "\"key\":\"k1\",\"normal\":{\"avatar\":\"a.jpg\",\"fullsize\":\"f.jpg\",\"size\":{\"width\":4}},"
                + "\"processed\":{\"avatar\":\"pa.jpg\",\"fullsize\":\"pf.jpg\",\"size\":{\"width\":4}}}],"
                + "\"profile\":{\"profession\":\"Nurse\",\"height\":180}}}", null});

        UserResponse response = app.service.getCurrentUser().blockingFirst();

        assertEquals("http://photos.test/k1/p1/a.jpg", response.getUser().getPhotos().get(0).getNormal().getAvatar());
        // The JSON id lands in apiId, and profession is read back as the job title.
        assertEquals("p1", response.getUser().getPhotos().get(0).getApiId());
        assertEquals("Nurse", response.getUser().getProfile().getJobTitle());
        assertEquals(5, response.getUser().getProfile().getHeight().getFeet());
        assertEquals("/api/v1/user", seen.get(0).get("path"));
        assertEquals("u1", ProfileHelper.getCurrentUser(app.realm).getId());
    }
}
