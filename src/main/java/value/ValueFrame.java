package value;

/**
 * A keyframe: the value moves from startValue to endValue while the progress goes from
 * startProgress to endProgress.
 */
public final class ValueFrame {
    public final Object startValue;
    public final Object endValue;
    public final float startProgress;
    public final float endProgress;

    /**
     * A keyframe that holds one value over the whole progress.
     */
    public ValueFrame(Object value) {
        this(value, value, 0.0F, 1.0F);
    }

    public ValueFrame(Object startValue, Object endValue, float startProgress, float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }
}
