/*
 * Holds a lap record's driver, time and year, each kept as a String.
 */
package com.bridatix.formula.one.data.tracks

data class LapRecord(
    val driver: String,
    val time: String,
    val year: String
)
