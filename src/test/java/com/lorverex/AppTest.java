/*
 * Base for Robolectric tests that drive screens against a MockWebServer. Subclasses queue answers
 * with answer(), wait for each outgoing call with request(), and pump the main looper with
 * idleUntil() or click() until the UI shows the reply. Helpers for started intents, typing, the
 * Volley dispatcher count and the application round it out.
 */
package com.lorverex;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorverex.model.sharedpreference.Preference;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's server is a MockWebServer on one port for the whole run, set as lorverex.base_url
 * before Constants is read; each test gets a fresh server and fresh preferences.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Binding port 0 lets the OS choose a free port. The port is chosen once, when the class
     * loads, so every test's server reuses it.
     */
    private static final int PORT = freePort();

    static {
        // Runs after PORT is set, since static initializers run in source order; request paths
        // then begin with /mobile/api/.
        System.setProperty("lorverex.base_url", "http://localhost:" + PORT + "/mobile/api/");
    }

    protected MockWebServer server;

    @Before
    public void startServer() throws Exception {
        // Clears the static preferences field by reflection; if that field is renamed,
        // getDeclaredField throws and every test fails in setup.
        Field cached = Preference.class.getDeclaredField("preferences");
        cached.setAccessible(true);
        cached.set(null, null);
        server = new MockWebServer();
        // Binding to localhost on the fixed port matches the host and port written into
        // lorverex.base_url.
        server.start(InetAddress.getByName("localhost"), PORT);
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void answer(String json) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
    }

    /** Waits for the app's next request to reach the server. */
    protected RecordedRequest request() throws InterruptedException {
        // takeRequest returns null after ten seconds, which fails the assertion instead of
        // hanging.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", request);
        return request;
    }

    /** Runs the main looper until the condition holds, as answers arrive on it. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Each pass idles the looper, checks the condition, then sleeps 20 ms so network threads
        // can post. With a ten-second deadline, that is at most about 500 passes.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected static Intent nextStarted(Activity activity) {
        // Removes the intent from the shadow's queue, so a second call returns the following
        // intent or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Idling runs the handlers the click posted before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Live Volley network dispatchers: a request that starts a queue of its own adds some. */
    protected static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread instanceof com.android.volley.NetworkDispatcher).count();
    }

    protected static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
