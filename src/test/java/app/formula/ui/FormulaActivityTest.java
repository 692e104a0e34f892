package app.formula.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.formula.one.app.R;
import com.bridatix.formula.one.ui.FormulaActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FormulaActivityTest {
    private FormulaActivity activity;
    private FormulaMainFragment main;

    @Before
    public void start() throws Exception {
        AppTesting.server();
    }

    private void open() {
        // setup takes the activity through create, start and resume, so its fragments are
        // attached.
        activity = Robolectric.buildActivity(FormulaActivity.class).setup().get();
        main = (FormulaMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.formula_activity_container);
    }

    /** The laid-out list of RacesFragment kind 0 (last) or 1 (next), once its rows arrived. */
    private RecyclerView races(int kind) throws Exception {
        List<RecyclerView> found = new ArrayList<>();
        AppTesting.waitUntil(() -> {
            // Until the tab fragment is added, it has no pages to inspect.
            if (!main.tabLayoutFragment.isAdded()) {
                return false;
            }
            for (Fragment page : main.tabLayoutFragment.getChildFragmentManager().getFragments()) {
                // The cast requires every page of the tab layout to be a RacesFragment.
                RacesFragment races = (RacesFragment) page;
                if (races.kind == kind && ((RecyclerView) races.binding.second).getChildCount() > 0) {
                    // add returns true, which ends the wait and leaves the list stored for the
                    // caller.
                    return found.add((RecyclerView) races.binding.second);
                }
            }
            return false;
        });
        return found.get(0);
    }

    private static List<String> row(RecyclerView list, int position) {
        // Binds a fresh holder directly, so rows that are not laid out on screen can still be
        // read.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return AppTesting.texts(holder.itemView);
    }

    private static List<String> names(Fragment section) {
        List<String> names = new ArrayList<>();
        // A section that is not showing its list yet gives no names rather than failing.
        Adapter adapter = section.getView() == null ? null : ((ListView) section.getView()).getAdapter();
        for (int index = 0; adapter != null && index < adapter.getCount(); index++) {
            names.add((String) adapter.getItem(index));
        }
        return names;
    }

    @Test
    public void startsOnTheRacesSectionWithItsTwoTabsAndNoWebView() throws Exception {
        open();
        // Waiting for the last-races rows means the first load has finished before the bar and
        // tabs are checked.
        races(0);
        BottomNavigationView bar = activity.findViewById(R.id.formulaBottomNavigationView);
        assertEquals(R.id.action_formula_races, bar.getSelectedItemId());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("last", tabs.getTabAt(0).getText().toString());
        assertEquals("next", tabs.getTabAt(1).getText().toString());
        // No stub.api_server is set in this test, so the activity creates no web view.
        assertNull(activity.webView);
    }

    @Test
    public void lastRacesAreListedLatestFirst() throws Exception {
        open();
        RecyclerView list = races(0);
        assertEquals(6, list.getAdapter().getItemCount());
        // Row 0 is the latest race; its four visible texts are the race name, the circuit with its
        // place, the lap count, and the time with the date.
        assertEquals(Arrays.asList("Race - Abu Dhabi Grand Prix", "Yas Marina Circuit - United Arab Emirates, Abu Dhabi",
            "number of Laps: 58", "13:00 2026-12-06"), AppTesting.texts(list.getChildAt(0)));
    }

    @Test
    public void nextRacesAreListedWithUndecidedLaps() throws Exception {
        open();
        RecyclerView list = races(1);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Race - Australian Grand Prix", row(list, 0).get(0));
        // A race that has no lap count yet shows the text "not yet decided".
        assertEquals(Arrays.asList("Race - Japanese Grand Prix", "Suzuka International Racing Course - Japan, Suzuka",
            "number of Laps: not yet decided", "05:00 2027-04-04"), row(list, 2));
    }

    @Test
    public void bottomBarShowsTeamsCircuitsAndRacesAgain() throws Exception {
        open();
        BottomNavigationView bar = activity.findViewById(R.id.formulaBottomNavigationView);
        bar.setSelectedItemId(R.id.action_formula_teams);
        // Each section loads its own list, so every switch waits for that list's count.
        AppTesting.waitUntil(() -> names(main.teamsFragment).size() == 5);
        assertEquals("Scuderia Ferrari", names(main.teamsFragment).get(0));
        bar.setSelectedItemId(R.id.action_formula_circuits);
        AppTesting.waitUntil(() -> names(main.circuitsFragment).size() == 8);
        assertTrue(names(main.circuitsFragment).contains("Circuit de Monaco"));
        // The replace transaction removed teams once circuits was shown.
        assertTrue(!main.teamsFragment.isAdded());
        bar.setSelectedItemId(R.id.action_formula_races);
        races(0);
        assertTrue(!main.circuitsFragment.isAdded());
    }

    @Test
    public void aTapOnARaceRowReachesTheActivity() throws Exception {
        open();
        RecyclerView list = races(0);
        // The adapter's click listener is the activity itself.
        assertEquals(activity, ((RaceAdapter) list.getAdapter()).listener);
        // performClick returns true only when a click listener handled the click.
        assertTrue(list.getChildAt(0).performClick());
    }

    @Test
    public void bannerAdEventsAreLoggedUnderAds() {
        // Clearing the log first makes index 0 the message logged when this activity starts.
        ShadowLog.clear();
        open();
        assertEquals("no ad: this build has no ad service", ShadowLog.getLogsForTag("ads").get(0).msg);
        // A listener built apart from the activity logs under the same "ads" tag.
        new BannerAdListener().onAdLoaded();
        assertEquals("banner loaded", ShadowLog.getLogsForTag("ads").get(1).msg);
    }

    @Test
    public void aBackendServerOpensInTheWebViewThatSyncsCookies() throws Exception {
        String site = AppTesting.server().url() + "site";
        System.setProperty("stub.api_server", site);
        try {
            open();
            AppTesting.waitUntil(() -> activity.webView != null);
        } finally {
            System.clearProperty("stub.api_server");
        }
        assertEquals(site, shadowOf(activity.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        assertTrue(client instanceof CookieSyncWebViewClient);
        // The page callbacks are driven by hand so that the cookie-syncing client's code runs; the
        // test fails only if one of them throws.
        client.onPageStarted(activity.webView, site, null);
        client.onPageFinished(activity.webView, site);
    }
}
