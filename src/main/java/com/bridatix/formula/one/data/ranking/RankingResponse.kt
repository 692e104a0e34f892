/*
 * Wraps a list of Ranking entries with the request name, parameters, errors and result count.
 */
package com.bridatix.formula.one.data.ranking

data class RankingResponse(
    val errors: List<Any>,
    val get: String,
    val parameters: Parameters,
    val response: List<Ranking>,
    val results: Int
)
