/*
 * Holds a single id as a String, unlike the Int id on League.
 */
package com.bridatix.formula.one.data.leagues

data class Parameters(
    val id: String
)
