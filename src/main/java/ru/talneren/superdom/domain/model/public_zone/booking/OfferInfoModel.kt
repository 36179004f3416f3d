package ru.talneren.superdom.domain.model.public_zone.booking

/** The info card of the offer screen. */
data class OfferInfoModel(
    val icon: String?,
    val description: String
)
