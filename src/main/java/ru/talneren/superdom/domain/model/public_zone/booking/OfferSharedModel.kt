package ru.talneren.superdom.domain.model.public_zone.booking

/** What the share button sends: the link, with title as the chooser title. */
data class OfferSharedModel(
    val link: String?,
    val title: String?,
    val pageIcon: String?
)
