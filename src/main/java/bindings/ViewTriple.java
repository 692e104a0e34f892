package bindings;

import android.view.View;

/**
 * A layout's root and the two child views that its fragment binds.
 */
public final class ViewTriple
{
    public final View root;
    public final View second;
    public final View third;

    public ViewTriple(View root, View second, View third)
    {
        this.root = root;
        this.second = second;
        this.third = third;
    }

    public final View getRoot()
    {
        return this.root;
    }
}
