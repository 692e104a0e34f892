package views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewLookup
{
    /**
     * Finds the view with the id among the root's descendants, not the root itself; null if none.
     */
    public static View findChildViewById(View root, int id)
    {
        if (!(root instanceof ViewGroup))
        {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int index = 0; index < group.getChildCount(); index++)
        {
            View found = group.getChildAt(index).findViewById(id);
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }
}
