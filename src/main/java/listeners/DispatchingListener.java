/*
 * Lets a bottom-bar item pick one of three child fragments held by the main fragment and swaps it
 * into the main fragment's container with a replace transaction. The teams and circuits items each
 * have their own fragment, and any other item id falls back to the races tab layout. The listener
 * keeps no state of its own beyond the main fragment, which owns both the three fragments and the
 * child fragment manager the transaction runs on.
 */
package listeners;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bridatix.formula.one.app.R;

import app.formula.ui.FormulaMainFragment;

/**
 * The bottom bar's item listener: shows the races, teams or circuits fragment of the main
 * fragment in its container.
 */
public final class DispatchingListener implements BottomNavigationView.OnNavigationItemSelectedListener
{
    public final FormulaMainFragment fragment;

    public DispatchingListener(FormulaMainFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item)
    {
        Fragment shown;
        int itemId = item.getItemId();
        if (itemId == R.id.action_formula_teams)
        {
            shown = this.fragment.teamsFragment;
        }
        else if (itemId == R.id.action_formula_circuits)
        {
            shown = this.fragment.circuitsFragment;
        }
        else
        {
            shown = this.fragment.tabLayoutFragment;
        }
        // Replace removes whatever fragment the container held, so only the chosen section stays
        // added; the activity tests check that the section shown before reports not added.
        this.fragment.getChildFragmentManager().beginTransaction()
            .replace(R.id.formula_main_fragment_container, shown)
            .commit();
        // Returning true tells the bar to mark the tapped item as selected.
        return true;
    }
}
