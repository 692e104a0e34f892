package layouts;

import android.view.View;

/**
 * A layout's root (first) and the child view that its fragment binds (second).
 */
public final class ViewPair
{
    public final View first;
    public final View second;

    public ViewPair(View first, View second)
    {
        this.first = first;
        this.second = second;
    }
}
