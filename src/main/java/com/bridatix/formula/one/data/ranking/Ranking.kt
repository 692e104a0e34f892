/*
 * One standings entry: a team's points and position within one season.
 */
package com.bridatix.formula.one.data.ranking

data class Ranking(
    val points: Int,
    val position: Int,
    val season: Int,
    val team: Team
)
