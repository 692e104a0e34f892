package property;

/**
 * The transform properties that a value callback can be applied to.
 */
public enum AnimationProperty {
    ANCHOR_POINT,
    POSITION,
    SCALE,
    ROTATION,
    OPACITY,
    START_OPACITY,
    END_OPACITY,
    SKEW,
    SKEW_ANGLE
}
