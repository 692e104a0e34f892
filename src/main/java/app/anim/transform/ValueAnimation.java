package app.anim.transform;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import callback.ValueCallback;
import value.ValueFrame;
import value.Vec2;

/**
 * Values that move linearly between each keyframe's start and end value as the progress moves
 * through the keyframe's span; a value callback, where one is set, decides the value instead.
 */
public class ValueAnimation {
    public final List<ValueFrame> keyframes;
    public final List<ChangeListener> listeners = new ArrayList<>();
    public float progress;
    public ValueCallback valueCallback;

    public ValueAnimation(List keyframes) {
        this.keyframes = keyframes;
    }

    public void setValueCallback(ValueCallback valueCallback) {
        this.valueCallback = valueCallback;
    }

    public void addListener(ChangeListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Moves the progress, kept within the keyframes' spans, and tells the listeners.
     */
    public void setProgressValue(float progress) {
        float endProgress = this.keyframes.get(this.keyframes.size() - 1).endProgress;
        progress = Math.max(getStartProgress(), Math.min(endProgress, progress));
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        for (ChangeListener listener : this.listeners) {
            listener.onValueChanged();
        }
    }

    public float getStartProgress() {
        return this.keyframes.get(0).startProgress;
    }

    public Object getValue() {
        ValueFrame keyframe = this.keyframes.get(0);
        for (ValueFrame frame : this.keyframes) {
            if (frame.startProgress <= this.progress) {
                keyframe = frame;
            }
        }
        float span = keyframe.endProgress - keyframe.startProgress;
        float keyframeProgress = span <= 0.0F ? 1.0F : (this.progress - keyframe.startProgress) / span;
        return getValueForProgress(keyframe, Math.max(0.0F, Math.min(1.0F, keyframeProgress)));
    }

    public Object getValueForProgress(ValueFrame keyframe, float keyframeProgress) {
        Object start = keyframe.startValue;
        Object end = keyframe.endValue;
        if (this.valueCallback != null) {
            return this.valueCallback.resolve(start, end);
        }
        if (start instanceof PointF) {
            PointF from = (PointF) start;
            PointF to = (PointF) end;
            return new PointF(lerp(from.x, to.x, keyframeProgress), lerp(from.y, to.y, keyframeProgress));
        }
        if (start instanceof Vec2) {
            Vec2 from = (Vec2) start;
            Vec2 to = (Vec2) end;
            return new Vec2(lerp(from.x, to.x, keyframeProgress), lerp(from.y, to.y, keyframeProgress));
        }
        if (start instanceof Integer) {
            return Math.round(lerp((Integer) start, (Integer) end, keyframeProgress));
        }
        return lerp(((Number) start).floatValue(), ((Number) end).floatValue(), keyframeProgress);
    }

    /**
     * Drops the listeners and the value callback.
     */
    public void dispose() {
        this.listeners.clear();
        this.valueCallback = null;
    }

    private static float lerp(float start, float end, float amount) {
        return start + (end - start) * amount;
    }
}
