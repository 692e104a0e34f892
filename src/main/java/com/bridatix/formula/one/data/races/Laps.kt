/*
 * Stores the total laps as an Int; current is typed Any and needs a type check before use.
 */
package com.bridatix.formula.one.data.races

data class Laps(
    val current: Any,
    val total: Int
)
