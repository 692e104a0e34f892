package layer;

import app.anim.transform.ValueAnimation;

/**
 * Takes the animations of a transform; a missing component arrives as null.
 */
public interface AnimationSink {
    void addAnimation(ValueAnimation animation);
}
