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
    public final int kind;

    public ViewTriple(View root, View second, View third, int kind)
    {
        this.root = root;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public final View getRoot()
    {
        return this.root;
    }
}
