/*
 * Pairs the fastest lap's time, kept as text, with the Driver who set it.
 */
package com.bridatix.formula.one.data.races

data class FastestLap(
    val driver: Driver,
    val time: String
)
