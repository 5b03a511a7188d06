package de.jalbetia.studip.android.app;

import android.os.Looper;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.Callable;

import de.jalbetia.studip.android.app.data.model.ApiCredentials;
import de.jalbetia.studip.android.app.session.Session;
import de.jalbetia.studip.stub.StubServer;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import se.akerfeldt.okhttp.signpost.OkHttpOAuthConsumer;
import se.akerfeldt.okhttp.signpost.OkHttpOAuthProvider;

import static org.robolectric.Shadows.shadowOf;

/** The stand-in server (stubs/server) and a sign-in through it, for the tests. */
public final class TestSupport {
    private static final String CALLBACK = "studip-android://oauth-callback";
    /** The server lives once per JVM; Robolectric loads this class once per sandbox. */
    private static final String KEY = "studip.stub.server";

    private TestSupport() {
    }

    /** Starts the stand-in on 127.0.0.1:8765 unless it runs. */
    public static void startServer() {
        server();
    }

    /** Back to a fresh copy of the seed; tokens are dropped, so sign in again. */
    public static void resetServer() {
        try {
            Object server = server();
            server.getClass().getMethod("reset").invoke(server);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs in as username (password "secret") the way the app does: OAuth with signpost against
     * the shipped server entry, then the session gets the credentials and user; a new graph.
     */
    public static void signIn(String username) {
        try {
            startServer();
            AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
            ApiCredentials server = new ObjectMapper().readValue(
                    app.getResources().openRawResource(R.raw.servers), ApiCredentials[].class)[0];
            String url = server.getApiUrl();
            OkHttpOAuthConsumer consumer = new OkHttpOAuthConsumer(server.getConsumerKey(), server.getConsumerSecret());
            OkHttpOAuthProvider provider = new OkHttpOAuthProvider(url + "oauth/request_token",
                    url + "oauth/access_token", url + "oauth/authorize");
            provider.retrieveRequestToken(consumer, CALLBACK);
            String back = new OkHttpClient.Builder().followRedirects(false).build().newCall(new Request.Builder()
                    .url(url + "oauth/authorize").post(new FormBody.Builder().add("oauth_token", consumer.getToken())
                            .add("username", username).add("password", "secret").add("allow", "1").build())
                    .build()).execute().header("Location");
            provider.retrieveAccessToken(consumer,
                    HttpUrl.parse(back.replace(CALLBACK, "http://callback/")).queryParameter("oauth_verifier"));
            server.setAccessToken(consumer.getToken(), consumer.getTokenSecret());
            AndroidApplication.component(app).session().setApiCredentials(server);
            app.buildAppComponent();
            Session session = AndroidApplication.component(app).session();
            session.setUser(AndroidApplication.component(app).userRepository().getCurrentUser().toBlocking().first());
            app.buildAppComponent();
        } catch (Exception e) {
            throw new IllegalStateException("sign-in as " + username + " failed", e);
        }
    }

    /** Idles the main looper until condition holds; fails after 10 s. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                if (System.currentTimeMillis() > end) throw new AssertionError("not met within 10 s");
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized Object server() {
        Object server = System.getProperties().get(KEY);
        if (server == null) {
            try {
                server = StubServer.start(8765, new File("stubs/server/seed.json"));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.getProperties().put(KEY, server);
        }
        return server;
    }
}
