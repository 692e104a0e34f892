package app.formula.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.RaceApiServer;

/** Test helpers: the stand-in server for the whole run, and waiting for the app's requests. */
public final class AppTesting {
    private static RaceApiServer server;

    /** Starts the stand-in once, with its clock fixed at 2026-12-16, and points the app at it. */
    public static synchronized RaceApiServer server() throws Exception {
        if (server == null) {
            System.setProperty("stub.now", "2026-12-16T12:00:00Z");
            server = new RaceApiServer(0);
            System.setProperty("formula.api.url", server.url());
            System.setProperty("formula.backend.url", server.url());
        }
        return server;
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The texts of the visible TextViews under the view, in drawing order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(index)));
            }
        }
        return texts;
    }
}
