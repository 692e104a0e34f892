/*
 * Names a competition by numeric id and places it through the races-package Location.
 */
package com.bridatix.formula.one.data.races

data class Competition(
    val id: Int,
    val location: Location,
    val name: String
)
