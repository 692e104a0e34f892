/*
 * Immutable team record of id, name and logo strings, each defaulting to empty.
 */
package com.bridatix.formula.one.data.custom

data class CustomTeam(
    val id: String = "",
    val name: String = "",
    val logo: String = ""
)
