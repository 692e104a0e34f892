package androidx.fragment.app;

import android.util.Log;

import com.bridatix.formula.one.data.races.RacesResponse;

import app.api.StateViewModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The races call's callback: kind 3 (last races) hands the list to data, kind 0 (next races) to
 * error, as RacesFragment's observers read them. Values are posted, so the callback may run on any
 * thread.
 */
public final class l_2 implements Callback<RacesResponse>
{
    public final StateViewModel viewModel;
    public final int kind;

    public l_2(StateViewModel viewModel, int kind)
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
        if (this.kind == 3)
        {
            this.viewModel.data.postValue(body.getResponse());
        }
        else
        {
            this.viewModel.error.postValue(body.getResponse());
        }
    }

    @Override
    public final void onFailure(Call<RacesResponse> call, Throwable t)
    {
        this.viewModel.loading.postValue(false);
        Log.e("races", "races request failed", t);
    }
}
