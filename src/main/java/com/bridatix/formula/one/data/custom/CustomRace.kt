/*
 * Mutable record of one race's display fields, defaulting to empty strings.
 */
package com.bridatix.formula.one.data.custom

data class CustomRace(
    var raceID: String = "",
    var venueImage: String = "",
    var venueName: String = "",
    var location: String = "",
    var fastestLap: String? = "",
    var raceDate: String = "",
    var type: String = "")
