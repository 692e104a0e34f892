/*
 * Wraps a list of leagues with a result count, the request parameters and an untyped error list.
 */
package com.bridatix.formula.one.data.leagues

data class LeagueResponse(
    val errors: List<Any>,
    val `get`: String,
    val parameters: Parameters,
    val response: List<League>,
    val results: Int
)
