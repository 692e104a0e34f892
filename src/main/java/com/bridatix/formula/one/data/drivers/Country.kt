/*
 * Holds a country's code and name, nested inside each driver Response.
 */
package com.bridatix.formula.one.data.drivers

data class Country(
    val code: String,
    val name: String
)
