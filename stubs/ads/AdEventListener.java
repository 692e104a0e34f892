// Stand-in for the ad service, which can't be had here (see README.md).
package ads;

/**
 * Stand-in for the ad service's event listener (the real ad service can't be had here): the
 * events that a banner reports.
 */
public abstract class AdEventListener {

    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdFailedToLoad(AdLoadError error) {}

    public void onAdLoaded() {}

    public void onAdOpened() {}
}
