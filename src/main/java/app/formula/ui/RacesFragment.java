package app.formula.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.formula.one.app.R;

import app.api.ApiClients;
import app.api.FormulaApi;
import app.api.StateViewModel;
import layouts.ViewPair;
import support.NullChecks;
import views.ViewLookup;

/**
 * kind 0 loads and shows the last races, kind 1 the next ones; any other kind loads and observes
 * nothing and shows an empty list.
 */
public final class RacesFragment extends Fragment
{
    public ViewPair binding;
    public StateViewModel viewModel;
    public RaceListener listener;
    public final int kind;

    public RacesFragment(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final void onAttach(Context context)
    {
        NullChecks.checkParameterNotNull(context, "context");
        super.onAttach(context);
        // The context passed in must implement RaceListener, or this cast throws
        // ClassCastException.
        this.listener = (RaceListener)context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        LayoutInflater layoutInflater = LayoutInflater.from(requireContext());
        int id = R.layout.fragment_formula_races_rv_layout;
        View view = layoutInflater.inflate(id, null, false);
        id = R.id.formulaRacesRV;
        RecyclerView recyclerView = (RecyclerView)ViewLookup.findChildViewById(view, id);
        if (recyclerView == null)
        {
            String resourceName = view.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resourceName);
            throw new NullPointerException(message);
        }
        this.binding = new ViewPair((ConstraintLayout)view, recyclerView);
        ConstraintLayout root = (ConstraintLayout)this.binding.first;
        NullChecks.checkExpressionNotNull(root, "binding.root");
        ViewModel provided = new ViewModelProvider(requireActivity()).get(StateViewModel.class);
        NullChecks.checkExpressionNotNull(provided, "ViewModelProvider(requir\u2026ulaViewModel::class.java)");
        StateViewModel model = (StateViewModel)provided;
        this.viewModel = model;
        // Kind 0 loads the last races, kind 1 the next ones.
        switch(this.kind) {
            default:
                break;
            case 0: {
                // loading is set to true before the request is enqueued.
                model.loading.setValue(true);
                ((FormulaApi)ApiClients.api.get()).getLastRaces(20).enqueue(new RacesCallback(model, RacesCallback.LAST_RACES));
                break;
            }
            // No break is needed; this is the last case.
            case 1: {
                model.loading.setValue(true);
                ((FormulaApi)ApiClients.api.get()).getNextRaces(10).enqueue(new RacesCallback(model, RacesCallback.NEXT_RACES));
            }
        }

        // binding was assigned above, so this throws only if it is null at this point.
        ViewPair currentBinding = this.binding;
        if (currentBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        RecyclerView recycler = (RecyclerView)currentBinding.second;
        Context layoutContext = requireContext();
        recycler.setLayoutManager(new LinearLayoutManager(layoutContext));
        switch(this.kind) {
            default:
                break;
            case 0:
                StateViewModel lastRacesModel = this.viewModel;
                if (lastRacesModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }

                // Kind 0 observes lastRacesView and kind 1 nextRacesView; each observer shows any
                // non-empty list it receives.
                lastRacesModel.lastRacesView.observe(this.getViewLifecycleOwner(), new RaceListObserver(this, 0));
                break;
            case 1:
                StateViewModel nextRacesModel = this.viewModel;
                if (nextRacesModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }

                nextRacesModel.nextRacesView.observe(this.getViewLifecycleOwner(), new RaceListObserver(this, 1));
        }

        return root;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // The host is no longer referenced from here on; an observer that fires after this reaches
        // a null listener.
        this.listener = null;
    }
}
