/*
 * Holds the search string that a DriversResponse carries in its parameters field.
 */
package com.bridatix.formula.one.data.drivers

data class Parameters(
    val search: String
)
