// Stand-in for the ad service, which can't be had here (see README.md).
package ads;

/**
 * Stand-in for the ad service's load error: why a banner has no ad.
 */
public final class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
