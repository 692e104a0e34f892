/*
 * Holds a position and a number, nested in the teams Team's highest_race_finish field.
 */
package com.bridatix.formula.one.data.teams

data class HighestRaceFinish(
    val number: Int,
    val position: Int
)
