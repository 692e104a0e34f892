/*
 * Holds one mutable server address string, empty by default.
 */
package com.bridatix.formula.one.data

data class ValidServer(
    var api_server: String = ""
)
