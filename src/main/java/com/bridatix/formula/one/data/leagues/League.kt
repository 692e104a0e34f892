/*
 * Holds one league's numeric id, its city-and-country location and its name.
 */
package com.bridatix.formula.one.data.leagues

data class League(
    val id: Int,
    val location: Location,
    val name: String
)
