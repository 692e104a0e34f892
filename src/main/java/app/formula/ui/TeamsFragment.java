package app.formula.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bridatix.formula.one.data.teams.Team;
import com.bridatix.formula.one.data.teams.TeamsResponse;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClients;
import app.api.FormulaApi;
import app.api.StateViewModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The teams section: a plain list of the teams' names, shown through StateViewModel.teamsView.
 */
public final class TeamsFragment extends Fragment
{

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ListView listView = new ListView(requireContext());
        StateViewModel viewModel = new ViewModelProvider(requireActivity()).get(StateViewModel.class);
        viewModel.teamsView.observe(getViewLifecycleOwner(), teams -> {
            List<String> names = new ArrayList<>();
            for (Object team : (List) teams)
            {
                names.add(((Team) team).getName());
            }
            showNames(listView, names);
        });
        ((FormulaApi) ApiClients.api.get()).getTeams().enqueue(new Callback<TeamsResponse>()
        {
            @Override
            public void onResponse(Call<TeamsResponse> call, Response<TeamsResponse> response)
            {
                if (response.body() != null)
                {
                    viewModel.teams.postValue(response.body().getResponse());
                }
            }

            @Override
            public void onFailure(Call<TeamsResponse> call, Throwable t)
            {
                Log.e("teams", "teams request failed", t);
            }
        });
        return listView;
    }

    public static void showNames(ListView listView, List<String> names)
    {
        listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_1, names));
    }
}
