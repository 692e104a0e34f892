package app.formula.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bridatix.formula.one.app.R;

import app.api.StateViewModel;
import bindings.ViewTriple;
import listeners.DispatchingListener;
import support.NullChecks;
import views.ViewLookup;

/**
 * The three child fragments are created once, together with this fragment, not on each view
 * creation.
 */
public final class FormulaMainFragment extends Fragment
{

    public ViewTriple binding;
    public final TeamsFragment teamsFragment;
    public final TabLayoutFragment tabLayoutFragment;
    public final CircuitsFragment circuitsFragment;

    public FormulaMainFragment()
    {
        this.tabLayoutFragment = new TabLayoutFragment();
        this.teamsFragment = new TeamsFragment();
        this.circuitsFragment = new CircuitsFragment();
    }

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle savedInstanceState)
    {
        NullChecks.checkParameterNotNull(paramLayoutInflater, "inflater");
        // The passed inflater is only null-checked; inflation uses requireContext() and no parent, so the root
        // gets no layout params from a container.
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        int layoutId = R.layout.formula_main_fragment;
        View root = inflater.inflate(layoutId, null, false);
        int n = R.id.formulaBottomNavigationView;
        // Each required child is looked up in turn; if one is missing, n still holds its id for
        // the exception message at the end.
        BottomNavigationView bottomNavigation = (BottomNavigationView)ViewLookup.findChildViewById(root, n);
        if(bottomNavigation != null)
        {
            n = R.id.formula_main_fragment_container;
            FragmentContainerView fragmentContainer = (FragmentContainerView)ViewLookup.findChildViewById(root, n);
            if(fragmentContainer != null)
            {
                this.binding = new ViewTriple((ConstraintLayout)root, bottomNavigation, fragmentContainer);
                ConstraintLayout rootLayout = (ConstraintLayout)this.binding.getRoot();
                NullChecks.checkExpressionNotNull(rootLayout, "binding.root");
                ViewModel baseViewModel = new ViewModelProvider(requireActivity()).get(StateViewModel.class);
                NullChecks.checkExpressionNotNull(baseViewModel, "ViewModelProvider(requir\u2026ulaViewModel::class.java)");
                StateViewModel viewModel = (StateViewModel)baseViewModel;
                ViewTriple binding = this.binding;
                if(binding != null)
                {
                    BottomNavigationView formulaBottomNavigationView = (BottomNavigationView)binding.second;
                    formulaBottomNavigationView.setOnNavigationItemSelectedListener(
                        new DispatchingListener(this));
                    ViewTriple selectedBinding = this.binding;
                    // binding was assigned above, so these branches throw only if it is null at
                    // this point.
                    if(selectedBinding == null)
                    {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((BottomNavigationView)selectedBinding.second).setSelectedItemId(R.id.action_formula_races);
                    return rootLayout;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        }
        // The message names the first missing view, for example formulaBottomNavigationView if the
        // layout lacks it.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(n)));
    }
}
