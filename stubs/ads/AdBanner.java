// Stand-in for the ad service, which can't be had here (see README.md).
package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad service's banner view: it serves no ads, stays empty, and says so to its
 * listener on every load.
 */
public final class AdBanner extends FrameLayout {
    private AdEventListener listener;

    public AdBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdFailedToLoad(new AdLoadError("no ad: this build has no ad service"));
        }
    }
}
