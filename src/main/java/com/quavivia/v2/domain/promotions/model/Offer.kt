package com.quavivia.v2.domain.promotions.model

/**
 * An offer, valid until endDate (millis); tags name the services it is for, relatedOfferId the
 * offer it comes with ("" for none). The seasonal and mobile-special marks are set as offers are
 * listed.
 */
data class Offer(
    val id: String = "",
    val title: String = "",
    val type: Type = Type.UNSPECIFIED,
    val sortOrder: Int = 0,
    val endDate: Long = 0,
    val tags: List<String> = listOf(),
    val relatedOfferId: String = "",
    var isFavorite: Boolean = false
) {
    var seasonalFlagImageUrl: String = ""
    var isSeasonal: Boolean = false
    var isSpecialMobile: Boolean = false

    fun hasExpired(currentDate: Long) = endDate < currentDate

    enum class Type { UNSPECIFIED, OIL, BRAKES, TIRES, SERVICE }
}

/** The content that names the offers to show as mobile specials, and their flag. */
data class SpecialOfferInfo(val friendlyId: List<String> = listOf(), val thumbnailImageUrl: String = "") {
    companion object {
        val EMPTY = SpecialOfferInfo()
    }
}
