/*
 * Immutable domain model of one offer's details, filled from the HTTP response by
 * OfferDetailsMapper.
 */
package ru.talneren.superdom.domain.model.public_zone.booking

import ru.talneren.superdom.data.http.model.response.item.SectionsItem
import ru.talneren.superdom.data.http.model.response.item.TagItem

/**
 * Only id, images, inFavorite and tagsMaxCount must be present. The mapper sets tags and buttons
 * to null both when they are missing and when their lists are empty.
 */
data class OfferDetailsModel(
        val id: Int,
        val buildingTitle: String? = null,
        val buildingProjectTitle: String? = null,
        val price: String? = null,
        val description: String? = null,
        val totalAreaSize: String? = null,
        val images: ArrayList<String>,
        val tags: ArrayList<TagItem>?,
        val inFavorite: Boolean,
        val shared: OfferSharedModel? = null,
        val buttons: ArrayList<OfferButtonModel>?,
        val tagsMaxCount: Int,
        val properties: ArrayList<SectionsItem>?,
        val info: OfferInfoModel? = null
)
