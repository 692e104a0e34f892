/*
 * Pairs a driver's best finishing position with its number field, both Ints.
 */
package com.bridatix.formula.one.data.drivers

data class HighestRaceFinish(
    val number: Int,
    val position: Int
)
