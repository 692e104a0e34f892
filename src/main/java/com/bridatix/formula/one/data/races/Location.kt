/*
 * Pairs a competition's city and country, kept apart from the leagues Location.
 */
package com.bridatix.formula.one.data.races

data class Location(
    val city: String,
    val country: String
)
