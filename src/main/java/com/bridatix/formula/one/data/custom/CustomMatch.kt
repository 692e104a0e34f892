/*
 * Flat mutable record of one match's display fields, each a nullable string defaulting to empty.
 */
package com.bridatix.formula.one.data.custom

data class CustomMatch(
    var leagueName: String? = "",
    var leagueImage: String? = "",
    var matchID: String? = "",
    var homeTeamImage: String? = "",
    var visitorTeamImage: String? = "",
    var homeTeamName: String? = "",
    var visitorTeamName: String? = "",
    var finalScore: String?="",
    var matchDate: String?="",
    var countryFlag: String?="",
    var countryName: String?="",
    var status: String?=""
)
