package app.anim.transform;

import java.util.List;

/**
 * An animation of float values, such as a rotation or a skew in degrees.
 */
public final class FloatAnimation extends ValueAnimation {

    public FloatAnimation(List keyframes) {
        super(keyframes);
    }

    public final float getFloatValue() {
        return ((Number) this.getValue()).floatValue();
    }
}
