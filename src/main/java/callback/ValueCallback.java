package callback;

/**
 * Decides an animation's value in place of its keyframes, from the current keyframe's start and
 * end values.
 */
public interface ValueCallback {
    Object resolve(Object startValue, Object endValue);
}
