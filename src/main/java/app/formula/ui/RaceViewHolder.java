package app.formula.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RaceViewHolder extends RecyclerView.ViewHolder
{
    public RaceViewHolder(View itemView)
    {
        super(itemView);
    }
}
