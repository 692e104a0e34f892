/*
 * Serves a value animation with no keyframes whose value always comes from its value callback,
 * applied to one stored constant; setting progress only stores the number, and dispose runs the
 * shared cleanup only when a callback is set.
 */
package app.anim.transform;

import callback.ValueCallback;
import value.ValueFrame;

import java.util.Collections;

public final class StaticKeyframeAnimation extends ValueAnimation {
    public final Object constantValue;

    public StaticKeyframeAnimation(ValueCallback valueCallback, Object constantValue) {
        super(Collections.emptyList());
        this.setValueCallback(valueCallback);
        this.constantValue = constantValue;
    }

    @Override
    public final float getStartProgress() {
        return 1.0F;
    }

    @Override
    public final Object getValue() {
        // The constant fills both resolve arguments, and no progress is passed to the callback.
        return this.valueCallback.resolve(this.constantValue, this.constantValue);
    }

    @Override
    public final Object getValueForProgress(ValueFrame keyframe, float keyframeProgress) {
        return this.getValue();
    }

    @Override
    public final void dispose() {
        if (this.valueCallback != null) {
            super.dispose();
        }
    }

    @Override
    public final void setProgressValue(float progress) {
        this.progress = progress;
    }
}
