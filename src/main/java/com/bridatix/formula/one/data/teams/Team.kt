/*
 * Full team profile with staff names, chassis, engine, tyres, career counts and a nested
 * HighestRaceFinish; it is separate from the ranking package's smaller Team.
 */
package com.bridatix.formula.one.data.teams

data class Team(
    val base: String,
    val chassis: String,
    val director: String,
    val engine: String,
    val fastest_laps: Int,
    val first_team_entry: Int,
    val highest_race_finish: HighestRaceFinish,
    val id: Int,
    val logo: String,
    val name: String,
    val pole_positions: Int,
    val president: String,
    val technical_manager: String,
    val tyres: String,
    val world_championships: Int
)
