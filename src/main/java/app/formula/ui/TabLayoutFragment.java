package app.formula.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bridatix.formula.one.app.R;

import app.api.StateViewModel;
import bindings.ViewTriple;
import support.NullChecks;
import views.ViewLookup;

public final class TabLayoutFragment extends Fragment
{
    public ViewTriple binding;

    /**
     * Throws instead of returning null when binding has not been set yet, that is, before onCreateView
     * has run.
     */
    public final ViewTriple getBinding() {
        ViewTriple current = this.binding;
        if (current != null) {
            return current;
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        int n = R.layout.fragment_tab_layout;
        View th = LayoutInflater.from(this.requireContext()).inflate(n, null, false);
        int i = R.id.tabLayout;
        TabLayout tl = (TabLayout)ViewLookup.findChildViewById(th, i);
        // n ends up as the id of the first missing view: tabLayout if that is absent, otherwise
        // viewpager.
        if (tl == null) {
            n = i;
        } else {
            i = R.id.viewpager;
            ViewPager vp = (ViewPager)ViewLookup.findChildViewById(th, i);
            if (vp != null) {
                this.binding = new ViewTriple((ConstraintLayout)th, tl, vp);
                ConstraintLayout root = (ConstraintLayout)this.getBinding().getRoot();
                NullChecks.checkExpressionNotNull(root, "binding.root");
                ViewModel provided = new ViewModelProvider(this.requireActivity()).get(StateViewModel.class);
                NullChecks.checkExpressionNotNull(provided, "ViewModelProvider(requir\u2026ulaViewModel::class.java)");
                StateViewModel viewModel = (StateViewModel)provided;
                ViewPager viewPager = (ViewPager)this.getBinding().third;
                FragmentManager childFragmentManager = this.getChildFragmentManager();
                NullChecks.checkExpressionNotNull(childFragmentManager, "childFragmentManager");
                Context context = this.requireContext();
                viewPager.setAdapter(new TabPagerAdapter(context, childFragmentManager));
                ((TabLayout)this.getBinding().second).setupWithViewPager((ViewPager)this.getBinding().third);
                vp = (ViewPager)this.getBinding().third;
                NullChecks.checkExpressionNotNull(vp, "binding.viewpager");
                vp.setVisibility(View.VISIBLE);
                tl = (TabLayout)this.getBinding().second;
                NullChecks.checkExpressionNotNull(tl, "binding.tabLayout");
                tl.setVisibility(View.VISIBLE);
                ((ViewPager)this.getBinding().third).setCurrentItem(0);
                ((ViewPager)this.getBinding().third).setOffscreenPageLimit(2);
                return root;
            }

            n = i;
        }

        String resourceName = th.getResources().getResourceName(n);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }
}
