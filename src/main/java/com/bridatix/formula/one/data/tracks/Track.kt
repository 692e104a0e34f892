/*
 * Describes one track, nesting a Competition and a LapRecord; owner is typed Any, so it accepts
 * any value.
 */
package com.bridatix.formula.one.data.tracks

data class Track(
    val capacity: Int,
    val competition: Competition,
    val first_grand_prix: Int,
    val id: Int,
    val image: String,
    val lap_record: LapRecord,
    val laps: Int,
    val length: String,
    val name: String,
    val opened: Int,
    val owner: Any,
    val race_distance: String
)
