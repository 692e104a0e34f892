package app.formula.ui;

import android.view.View;

import com.bridatix.formula.one.data.races.FormulaRace;
import com.bridatix.formula.one.ui.FormulaActivity;

import support.NullChecks;

public final class RaceClickListener implements View.OnClickListener
{
  public final RaceAdapter adapter;
  public final FormulaRace race;
  
  public RaceClickListener(RaceAdapter adapter, FormulaRace race)
  {
    this.adapter = adapter;
    this.race = race;
  }

  @Override
  public final void onClick(View view)
  {
    RaceAdapter adapter = this.adapter;
    // Both captured values must be non-null when the row is clicked.
    NullChecks.checkParameterNotNull(adapter, "this$0");
    NullChecks.checkParameterNotNull(this.race, "$race");
    ((FormulaActivity) adapter.listener).getClass();
  }
}
