package app.formula.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

import layouts.ViewPair;
import support.NullChecks;

/**
 * Both kinds run the same code; kind only tells apart the two observers RacesFragment registers.
 */
public final class RaceListObserver implements Observer
{
  public final RacesFragment fragment;
  public final int kind;
  
  public RaceListObserver(RacesFragment fragment, int i)
  {
    this.kind = i;
    this.fragment = fragment;
  }

  // Shows a non-empty race list in the fragment's recycler view.
  @Override
  public final void onChanged(Object object)
  {
    final int i = this.kind;
    RacesFragment racesFragment = this.fragment;
    switch(i) {
      case 0: {
        List races = (List)object;
        NullChecks.checkParameterNotNull(racesFragment, "this$0");
        int i1 = 1;
        // A null or empty list leaves the current adapter untouched, so a list shown earlier stays
        // visible.
        if (((Collection)races != null) && (!((Collection)races).isEmpty())) {
          i1 = 0;
        }
        if ((i1 == 0)) {
          ViewPair binding = racesFragment.binding;

          if (binding != null) {
            RecyclerView recycler = (RecyclerView)binding.second;
            NullChecks.checkExpressionNotNull(races, "it");
            RaceListener raceListener = racesFragment.listener;
            // RacesFragment.onDetach sets listener to null, so an emission after that reaches this check
            // with null.
            NullChecks.checkNotNull(raceListener);
            // Each non-empty emission replaces the adapter as a whole instead of updating the old
            // one.
            RaceAdapter raceAdapter = new RaceAdapter(races, raceListener);
            recycler.setAdapter(raceAdapter);
          } else {
            NullChecks.throwUninitialized("binding");
            throw null;
          }
        }
        return;
      }
      default: {
        List races = (List)object;
        NullChecks.checkParameterNotNull(racesFragment, "this$0");
        int i1 = 1;
        if (((Collection)races != null) && (!((Collection)races).isEmpty())) {
          i1 = 0;
        }
        if ((i1 == 0)) {
          ViewPair binding = racesFragment.binding;

          if (binding != null) {
            RecyclerView recycler = (RecyclerView)binding.second;
            NullChecks.checkExpressionNotNull(races, "it");
            RaceListener raceListener = racesFragment.listener;
            NullChecks.checkNotNull(raceListener);
            RaceAdapter raceAdapter = new RaceAdapter(races, raceListener);
            recycler.setAdapter(raceAdapter);
          } else {
            NullChecks.throwUninitialized("binding");
            throw null;
          }
        }
        return;
      }
    }
  }
}
