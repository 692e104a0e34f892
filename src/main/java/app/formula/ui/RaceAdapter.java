package app.formula.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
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
  extends RecyclerView.Adapter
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
  public final int getItemCount()
  {
    return races.size();
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
  {
    // holder must be a RaceViewHolder, as onCreateViewHolder creates.
    RecyclerView.ViewHolder raceHolder = (RaceViewHolder)holder;
    FormulaRace race = (FormulaRace)races.get(i);
    View view = raceHolder.itemView;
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
    char[] delimiters = new char[]{'T'};
    // The date must hold a 'T', with at least 10 characters before it and 5 after it; otherwise
    // the split or subSequence below throws.
    List timestamp = StringSplitting.split(race.getDate(), delimiters);
    RequestManager requestManager = Glide.with(view);
    String url = race.getCircuit().getImage();
    RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable();
    requestBuilder = requestBuilder.load(url);
    requestBuilder.into(imageView);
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
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType)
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
