package com.bridatix.formula.one.data.teams

// Wrapper response for teams list
data class TeamsResponse(
    val errors: List<Any>,
    val get: String,
    val parameters: List<Any>,
    val response: List<Team>,
    val results: Int
)
