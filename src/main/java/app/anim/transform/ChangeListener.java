package app.anim.transform;

/**
 * Told each time an animation's progress moves.
 */
public interface ChangeListener {
    void onValueChanged();
}
