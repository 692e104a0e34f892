package model;

import java.util.Arrays;
import java.util.List;

import app.anim.transform.FloatAnimation;
import app.anim.transform.ValueAnimation;
import value.ValueFrame;

/**
 * The nine components of a transform; a component that the data lacks stays null.
 */
public final class TransformData {
    public Component anchorPoint;
    public Component position;
    public Component scale;
    public Component rotation;
    public Component skew;
    public Component skewAngle;
    public Component opacity;
    public Component startOpacity;
    public Component endOpacity;

    /**
     * The keyframes of one component. Float values (rotation, skew, skew angle) animate as a
     * FloatAnimation.
     */
    public static final class Component {
        public final List<ValueFrame> keyframes;

        public Component(ValueFrame... keyframes) {
            this.keyframes = Arrays.asList(keyframes);
        }

        public ValueAnimation createAnimation() {
            if (this.keyframes.get(0).startValue instanceof Float) {
                return new FloatAnimation(this.keyframes);
            }
            return new ValueAnimation(this.keyframes);
        }
    }
}
