/*
 * Team identity inside a Team entry: a numeric id, logo string and name.
 */
package com.bridatix.formula.one.data.drivers

data class TeamX(
    val id: Int,
    val logo: String,
    val name: String
)
