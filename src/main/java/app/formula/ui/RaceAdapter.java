package app.formula.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;
import androidx.recyclerview.widget.g0_2;

import com.bumptech.glide.b_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.j_2;
import com.bridatix.formula.one.app.R;
import com.bridatix.formula.one.data.races.FormulaRace;

import java.util.List;

import strings.StringSplitting;
import support.NullChecks;

/**
 * Binds FormulaRace items to item_formula_race rows. races must be non-null; the list is stored by
 * reference, and listener is not checked.
 */
public final class RaceAdapter
  extends g0_2
{
  public final List races;
  public final RaceListener listener;
  
  public RaceAdapter(List races, RaceListener listener)
  {
    NullChecks.checkParameterNotNull(races, "races");
    this.races = races;
    this.listener = listener;
  }
  
  @Override
  public final int a()
  {
    return races.size();
  }
  
  @Override
  public final void d(f1_2 holder, int i)
  {
    // holder must be a RaceViewHolder, as e creates.
    f1_2 raceHolder = (RaceViewHolder)holder;
    FormulaRace race = (FormulaRace)races.get(i);
    View view = raceHolder.w;
    i = R.id.raceTrackIV;
    ImageView imageView = (ImageView)view.findViewById(i);
    i = R.id.raceNameTV;
    TextView raceNameTV = (TextView)view.findViewById(i);
    i = R.id.amountOfLapsTV;
    TextView lapsTV = (TextView)view.findViewById(i);
    i = R.id.raceLocationTV;
    TextView raceLocationTV = (TextView)view.findViewById(i);
    i = R.id.raceDateTV;
    TextView raceDateTV = (TextView)view.findViewById(i);
    char[] arrD = new char[]{'T'};
    // The date must hold a 'T', with at least 10 characters before it and 5 after it; otherwise
    // the split or subSequence below throws.
    List timestamp = StringSplitting.split(race.getDate(), arrD);
    j_2 requestManager = b_2.e(view);
    String url = race.getCircuit().getImage();
    requestManager.getClass();
    i_2 requestBuilder = new i_2(requestManager.w, requestManager,Drawable.class,requestManager.x);
    requestBuilder.b0 = url;
    requestBuilder.c0 = true;
    requestBuilder.s(imageView);
    String name = race.getType();
    raceNameTV.setText(name + " - " + race.getCompetition().getName());
    String descrip = race.getCircuit().getName();
    raceLocationTV.setText(descrip + " - " + race.getCompetition().getLocation().getCountry() + ", " + race.getCompetition().getLocation().getCity());
    // A total of 0 means the lap count is not set yet.
    if(race.getLaps().getTotal() == 0) {
      descrip = "number of Laps: not yet decided";
    }
    else {
      descrip = "number of Laps: "+race.getLaps().getTotal();
    }
    lapsTV.setText(descrip);
    // Time part (HH:mm) first, then the date part (yyyy-MM-dd).
    String date = ((String)timestamp.get(1)).subSequence(0, 5) + " " + ((String)timestamp.get(0)).subSequence(0, 10);
    raceDateTV.setText(date);
    // A new listener on each bind, so a recycled row always reports the race it currently shows.
    view.setOnClickListener(new RaceClickListener(this, race));
  }
  
  @Override
  public final f1_2 e(RecyclerView recyclerView)
  {
    NullChecks.checkParameterNotNull(recyclerView, "parent");
    int i = R.layout.item_formula_race;
    // Inflated with the parent for layout params but not attached; RecyclerView attaches rows
    // itself.
    View view = LayoutInflater.from(recyclerView.getContext()).inflate(i, recyclerView, false);
    NullChecks.checkExpressionNotNull(view, "from(parent.context).inf\u2026mula_race, parent, false)");
    return new RaceViewHolder(view);
  }
}
