/*
 * Top-level reply shape for driver lookups, wrapping Parameters, errors and Response records.
 */
package com.bridatix.formula.one.data.drivers

data class DriversResponse(
    val errors: List<Any>,
    val get: String,
    val parameters: Parameters,
    val response: List<Response>,
    val results: Int
)
