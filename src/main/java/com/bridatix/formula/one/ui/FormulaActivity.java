package com.bridatix.formula.one.ui;

import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.bridatix.formula.one.app.R;
import com.bridatix.formula.one.data.ValidServer;

import ads.AdBanner;
import app.api.AlternateApiClients;
import app.api.FormulaApi;
import app.api.StateViewModel;
import app.formula.ui.BannerAdListener;
import app.formula.ui.CookieSyncWebViewClient;
import app.formula.ui.FormulaMainFragment;
import app.formula.ui.RaceListener;
import app.formula.ui.ViewModelSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The start: shows FormulaMainFragment and the banner ad, and asks the backend whether to open
 * its server instead; an empty api_server leaves the app's own screens.
 */
public final class FormulaActivity extends AppCompatActivity implements RaceListener
{
    public StateViewModel viewModel;
    public WebView webView;

    @Override
    protected final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formula);
        // Kind 1 supplies the store, kind 0 the factory.
        this.viewModel = new ViewModelProvider((ViewModelStore) new ViewModelSource(this, 1).invoke(),
            (ViewModelProvider.Factory) new ViewModelSource(this, 0).invoke()).get(StateViewModel.class);
        if (savedInstanceState == null)
        {
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.formula_activity_container, new FormulaMainFragment())
                .commit();
        }
        AdBanner adBanner = findViewById(R.id.adBanner);
        adBanner.setAdListener(new BannerAdListener());
        adBanner.loadAd();
        ((FormulaApi) AlternateApiClients.api.get()).getFormulaData().enqueue(new Callback<ValidServer>()
        {
            @Override
            public void onResponse(Call<ValidServer> call, Response<ValidServer> response)
            {
                ValidServer server = response.body();
                if (server != null && !server.getApi_server().isEmpty())
                {
                    runOnUiThread(() -> openServer(server.getApi_server()));
                }
            }

            @Override
            public void onFailure(Call<ValidServer> call, Throwable t)
            {
                Log.e("backend", "formula-data request failed", t);
            }
        });
    }

    public final void openServer(String url)
    {
        CookieSyncManager.createInstance(this);
        this.webView = new WebView(this);
        this.webView.setWebViewClient(new CookieSyncWebViewClient());
        setContentView(this.webView);
        this.webView.loadUrl(url);
    }
}
