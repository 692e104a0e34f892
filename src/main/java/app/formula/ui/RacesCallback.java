package app.formula.ui;

import android.util.Log;

import com.bridatix.formula.one.data.races.RacesResponse;

import app.api.StateViewModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The races call's callback: LAST_RACES hands the list to lastRaces, NEXT_RACES to nextRaces, as
 * RacesFragment's observers read them. Values are posted, so the callback may run on any thread.
 */
public final class RacesCallback implements Callback<RacesResponse>
{
    public static final int LAST_RACES = 3;
    public static final int NEXT_RACES = 0;
    public final StateViewModel viewModel;
    public final int kind;

    public RacesCallback(StateViewModel viewModel, int kind)
    {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Call<RacesResponse> call, Response<RacesResponse> response)
    {
        this.viewModel.loading.postValue(false);
        RacesResponse body = response.body();
        if (body == null)
        {
            Log.e("races", "no races: HTTP " + response.code());
            return;
        }
        if (this.kind == LAST_RACES)
        {
            this.viewModel.lastRaces.postValue(body.getResponse());
        }
        else
        {
            this.viewModel.nextRaces.postValue(body.getResponse());
        }
    }

    @Override
    public final void onFailure(Call<RacesResponse> call, Throwable t)
    {
        this.viewModel.loading.postValue(false);
        Log.e("races", "races request failed", t);
    }
}
