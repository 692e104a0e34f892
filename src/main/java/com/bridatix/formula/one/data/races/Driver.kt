package com.bridatix.formula.one.data.races

/**
 * The driver of a fastest lap, known by id alone.
 */
data class Driver(
    val id: Int
)
