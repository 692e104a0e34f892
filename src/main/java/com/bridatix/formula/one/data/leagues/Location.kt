/*
 * Pairs a city with a country for a league; the races package declares its own Location with the
 * same fields.
 */
package com.bridatix.formula.one.data.leagues

data class Location(
    val city: String,
    val country: String
)
