/*
 * ViewModel holding screen state as LiveData: a loading flag plus last races, next races, drivers
 * and teams, each also exposed under a View alias that is the same object. The LiveData are
 * raw-typed, so nothing checks the type of the values set on them.
 */
package app.api;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StateViewModel extends ViewModel {

    public Fragment activity;
    /**
     * Starts at false rather than null, so observers see a defined value before any load begins.
     */
    public final MutableLiveData loading = new MutableLiveData(false);
    public final MutableLiveData lastRaces = new MutableLiveData();
    /**
     * Each View field aliases its backing MutableLiveData, so a value set on lastRaces shows through
     * lastRacesView.
     */
    public final MutableLiveData lastRacesView = lastRaces;
    public final MutableLiveData nextRaces = new MutableLiveData();
    public final MutableLiveData nextRacesView = nextRaces;
    public final MutableLiveData drivers;
    public final MutableLiveData driversView;
    public final MutableLiveData teams;
    public final MutableLiveData teamsView;

    public StateViewModel() {
        drivers = new MutableLiveData();
        driversView = drivers;
        teams = new MutableLiveData();
        teamsView = teams;
    }

}
