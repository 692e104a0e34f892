/*
 * One driver record: identity, birth details, career statistics, a nested Country, a
 * HighestRaceFinish and per-season Team entries.
 */
package com.bridatix.formula.one.data.drivers

data class Response(
    val abbr: String,
    val birthdate: String,
    val birthplace: String,
    val career_points: String,
    val country: Country,
    val grands_prix_entered: Int,
    val highest_grid_position: Int,
    val highest_race_finish: HighestRaceFinish,
    val id: Int,
    val image: String,
    val name: String,
    val nationality: String,
    val number: Int,
    val podiums: Int,
    val teams: List<Team>,
    val world_championships: Int
)
