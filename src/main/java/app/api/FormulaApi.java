/*
 * Retrofit service interface whose methods each return an unexecuted Call for a path resolved
 * against the Retrofit instance's base URL. Both race queries use the races path; for example,
 * getNextRaces(3) requests races?next=3 and getLastRaces(3) requests races?last=3.
 */
package app.api;

import com.bridatix.formula.one.data.ValidServer;
import com.bridatix.formula.one.data.races.RacesResponse;
import com.bridatix.formula.one.data.teams.TeamsResponse;
import com.bridatix.formula.one.data.tracks.TracksResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FormulaApi {

    @GET("formula-data")
    Call<ValidServer> getFormulaData();

    @GET("teams")
    Call<TeamsResponse> getTeams();

    @GET("races")
    Call<RacesResponse> getNextRaces(@Query("next") int raceLimit);

    @GET("circuits")
    Call<TracksResponse> getCircuits();

    @GET("races")
    Call<RacesResponse> getLastRaces(@Query("last") int raceLimit);
}
