package app.formula.ui;

import android.util.Log;

import ads.AdEventListener;
import ads.AdLoadError;

public final class BannerAdListener extends AdEventListener{

    @Override
    public final void onAdClicked() {}

    @Override
    public final void onAdClosed() {}

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        // Load failures are only logged under tag "ads"; click, open and close events are ignored.
        Log.d("ads", error.message);
    }

    @Override
    public final void onAdLoaded() {
        Log.d("ads","banner loaded");
    }

    @Override
    public final void onAdOpened() {}
}
