/*
 * Pairs a city with its country; Competition embeds one of these.
 */
package com.bridatix.formula.one.data.tracks

data class Location(
    val city: String,
    val country: String
)
