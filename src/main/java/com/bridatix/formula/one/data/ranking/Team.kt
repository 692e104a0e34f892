/*
 * A smaller team reference used inside Ranking: numeric id, logo string and name.
 */
package com.bridatix.formula.one.data.ranking

data class Team(
    val id: Int,
    val logo: String,
    val name: String
)
