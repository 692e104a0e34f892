package value;

/**
 * A pair of floats, such as a scale; a new one is 1, 1.
 */
public final class Vec2 {
    public final float x;
    public final float y;

    public Vec2() {
        this(1.0F, 1.0F);
    }

    public Vec2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
