/*
 * Holds a competition's id and name together with its city-and-country Location.
 */
package com.bridatix.formula.one.data.tracks

data class Competition(
    val id: Int,
    val location: Location,
    val name: String
)
