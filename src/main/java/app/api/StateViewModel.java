package app.api;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StateViewModel extends ViewModel {

    public Fragment activity;
    /**
     * Starts at false, so observers see a not-loading state before any request.
     */
    public final MutableLiveData loading = new MutableLiveData(false);
    public final MutableLiveData data = new MutableLiveData();
    /**
     * Each View field aliases its backing MutableLiveData, so a value set on data shows through
     * dataView.
     */
    public final MutableLiveData dataView = data;
    public final MutableLiveData error = new MutableLiveData();
    public final MutableLiveData errorView = error;
    public final MutableLiveData drivers;
    public final MutableLiveData driversView;
    public final MutableLiveData teams;
    public final MutableLiveData teamsView;

    public StateViewModel() {
        // Created but never stored.
        new MutableLiveData();
        drivers = new MutableLiveData();
        driversView = drivers;
        teams = new MutableLiveData();
        teamsView = teams;
        // Created but never stored.
        new MutableLiveData();
    }

}
