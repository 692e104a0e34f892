/*
 * Keeps competition, season and type as strings, while FormulaRace stores season as an Int.
 */
package com.bridatix.formula.one.data.races

data class Parameters(
    val competition: String,
    val season: String,
    val type: String
)
