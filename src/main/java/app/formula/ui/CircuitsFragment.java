package app.formula.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bridatix.formula.one.data.tracks.Track;
import com.bridatix.formula.one.data.tracks.TracksResponse;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClients;
import app.api.FormulaApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The circuits section: a plain list of the circuits' names.
 */
public final class CircuitsFragment extends Fragment
{

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ListView listView = new ListView(requireContext());
        ((FormulaApi) ApiClients.api.get()).getCircuits().enqueue(new Callback<TracksResponse>()
        {
            @Override
            public void onResponse(Call<TracksResponse> call, Response<TracksResponse> response)
            {
                if (response.body() == null)
                {
                    return;
                }
                List<String> names = new ArrayList<>();
                for (Track track : response.body().getResponse())
                {
                    names.add(track.getName());
                }
                listView.post(() -> TeamsFragment.showNames(listView, names));
            }

            @Override
            public void onFailure(Call<TracksResponse> call, Throwable t)
            {
                Log.e("circuits", "circuits request failed", t);
            }
        });
        return listView;
    }
}
