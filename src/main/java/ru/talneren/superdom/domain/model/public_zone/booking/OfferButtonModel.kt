package ru.talneren.superdom.domain.model.public_zone.booking

/** An action button of the offer screen, as the server named it. */
data class OfferButtonModel(
    val name: String?,
    val title: String?,
    val paymentLink: String?,
    val paymentContext: String?,
    val value: String?
)
