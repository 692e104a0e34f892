package com.bridatix.formula.one.data.races

// Wrapper response for races list
data class RacesResponse(
    val errors: List<Any>,
    val get: String,
    val parameters: Parameters,
    val response: List<FormulaRace>,
    val results: Int
)
