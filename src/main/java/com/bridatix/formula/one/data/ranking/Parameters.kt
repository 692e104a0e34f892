/*
 * Holds the season string that a RankingResponse carries as its parameters.
 */
package com.bridatix.formula.one.data.ranking

data class Parameters(
    val season: String
)
