package app.formula.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bridatix.formula.one.app.R;

/**
 * Two pages: the last races (RacesFragment kind 0) and the next races (kind 1).
 */
public final class TabPagerAdapter extends FragmentPagerAdapter
{
    public final Context context;

    public TabPagerAdapter(Context context, FragmentManager fragmentManager)
    {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public final Fragment getItem(int position)
    {
        return new RacesFragment(position);
    }

    @Override
    public final int getCount()
    {
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position)
    {
        return this.context.getString(position == 0 ? R.string.tab_last_races : R.string.tab_next_races);
    }
}
