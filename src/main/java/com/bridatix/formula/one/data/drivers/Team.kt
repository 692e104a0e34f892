/*
 * Pairs a season Int with the TeamX listed for it in a driver's teams.
 */
package com.bridatix.formula.one.data.drivers

data class Team(
    val season: Int,
    val team: TeamX
)
