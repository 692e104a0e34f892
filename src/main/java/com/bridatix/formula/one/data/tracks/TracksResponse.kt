/*
 * Wraps a list of Track entries alongside get, parameters, errors and a results count.
 */
package com.bridatix.formula.one.data.tracks

data class TracksResponse(
    val errors: List<Any>,
    val get: String,
    val parameters: List<Any>,
    val response: List<Track>,
    val results: Int
)
