/*
 * Parses sample JSON envelopes for races, teams and circuits with the shared ApiClients.gson
 * instance. It then checks that nested objects and snake_case keys reach the matching getters of
 * the data classes.
 */
package com.bridatix.formula.one.data;

import static org.junit.Assert.assertEquals;

import com.bridatix.formula.one.data.races.FormulaRace;
import com.bridatix.formula.one.data.races.RacesResponse;
import com.bridatix.formula.one.data.teams.TeamsResponse;
import com.bridatix.formula.one.data.tracks.Track;
import com.bridatix.formula.one.data.tracks.TracksResponse;

import org.junit.Test;

import app.api.ApiClients;

public class ApiJsonTest {

  @Test
  public void envelopesReadIntoTheDataClasses() {
    // In this envelope parameters is an object, so getParameters().getSeason() returns the string
    // "2026". Competition location, laps and fastest_lap.driver are nested objects that the
    // getters below walk down to.
    RacesResponse races = ApiClients.gson.fromJson("{\"get\":\"races\",\"parameters\":{\"season\":\"2026\"},\"errors\":[],"
        + "\"results\":1,\"response\":[{\"id\":7,\"type\":\"Race\",\"date\":\"2026-06-07T13:00:00+00:00\","
        + "\"competition\":{\"id\":2,\"name\":\"Monaco Grand Prix\",\"location\":{\"country\":\"Monaco\",\"city\":\"Monte-Carlo\"}},"
        + "\"circuit\":{\"id\":2,\"name\":\"Circuit de Monaco\",\"image\":\"m.png\"},\"laps\":{\"current\":78,\"total\":78},"
        + "\"fastest_lap\":{\"driver\":{\"id\":25},\"time\":\"1:12.909\"},\"season\":2026}]}", RacesResponse.class);
    FormulaRace race = races.getResponse().get(0);
    assertEquals("2026", races.getParameters().getSeason());
    assertEquals("Monte-Carlo", race.getCompetition().getLocation().getCity());
    assertEquals(78, race.getLaps().getTotal());
    assertEquals(25, race.getFastest_lap().getDriver().getId());

    // Here parameters is an empty array rather than an object, the shape RaceApiServer sends for
    // teams and circuits, and parsing must still succeed. In highest_race_finish, the number 248
    // is read as an int.
    TeamsResponse teams = ApiClients.gson.fromJson("{\"get\":\"teams\",\"parameters\":[],\"errors\":[],\"results\":1,"
        + "\"response\":[{\"id\":3,\"name\":\"Scuderia Ferrari\",\"highest_race_finish\":{\"position\":1,\"number\":248}}]}", TeamsResponse.class);
    assertEquals("Scuderia Ferrari", teams.getResponse().get(0).getName());
    assertEquals(248, teams.getResponse().get(0).getHighest_race_finish().getNumber());

    // The track's laps value is a bare number that reads as 53. The lap_record year is a JSON
    // string, and getYear() is expected to return it as the string "2004".
    TracksResponse tracks = ApiClients.gson.fromJson("{\"get\":\"circuits\",\"parameters\":[],\"errors\":[],\"results\":1,"
        + "\"response\":[{\"id\":4,\"name\":\"Autodromo Nazionale Monza\",\"laps\":53,"
        + "\"lap_record\":{\"driver\":\"R. Barrichello\",\"time\":\"1:21.046\",\"year\":\"2004\"}}]}", TracksResponse.class);
    Track track = tracks.getResponse().get(0);
    assertEquals(53, track.getLaps());
    assertEquals("2004", track.getLap_record().getYear());
  }
}
