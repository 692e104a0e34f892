/*
 * Gathers one race's circuit, competition, date, distance, laps, fastest lap, season and status.
 */
package com.bridatix.formula.one.data.races

data class FormulaRace(
    val circuit: Circuit,
    val competition: Competition,
    val date: String,
    val distance: String,
    val fastest_lap: FastestLap,
    val id: Int,
    val laps: Laps,
    val season: Int,
    val status: String,
    val timezone: String,
    val type: String,
    val weather: Any
)
