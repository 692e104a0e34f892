/*
 * Identifies a circuit by numeric id and name, along with an image string.
 */
package com.bridatix.formula.one.data.races

data class Circuit(
    val id: Int,
    val image: String,
    val name: String
)
