/*
 * Starts a RaceApiServer, points the app's API and backend settings at it, and builds
 * FormulaActivity under Robolectric. Once the races list has rows, it walks the window's decor
 * view for its texts and draws that view into a PNG. The finally block shuts the server down
 * whether or not these steps succeed.
 */
package start;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.formula.one.app.R;
import com.bridatix.formula.one.ui.FormulaActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.formula.ui.AppTesting;
import server.RaceApiServer;

/**
 * The README's start: runs the stand-in server, opens FormulaActivity under Robolectric, waits
 * for the last races, prints the texts on the screen, writes target/formula-start.png and stops
 * the server. Run it with: mvn test -Dtest=FormulaStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormulaStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free loopback port, which url() then reports.
        RaceApiServer server = new RaceApiServer(0);
        // Both settings name the one local server, which answers the races, teams, circuits and
        // formula-data paths from its data files.
        System.setProperty("formula.api.url", server.url());
        System.setProperty("formula.backend.url", server.url());
        try {
            FormulaActivity activity = Robolectric.buildActivity(FormulaActivity.class).setup().get();
            // The wait ends only when the races RecyclerView exists and has at least one child
            // view laid out.
            AppTesting.waitUntil(() -> {
                RecyclerView races = activity.findViewById(R.id.formulaRacesRV);
                return races != null && races.getChildCount() > 0;
            });
            View screen = activity.getWindow().getDecorView();
            for (String text : AppTesting.texts(screen)) {
                System.out.println(text);
            }
            // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode lets draw
            // fill it with real pixels.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new android.graphics.Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/formula-start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen written to target/formula-start.png");
        } finally {
            // Stopping here releases the port even when the wait, drawing or file write throws.
            server.stop();
        }
    }
}
