/*
 * Holds the details of one offer as parsed by Gson. Gson maps each JSON key named in
 * @SerializedName onto the property beside it, so a property can be renamed in Kotlin without
 * changing the wire format, as buttons and info already are.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.SectionsItem
import ru.talneren.superdom.data.http.model.response.item.Shared

/**
 * Only images and id have no default, so code that builds this by hand must pass both; every other
 * field can be left out and stays null.
 */
data class OfferDetailsData(
    @SerializedName("shared" ) val shared: Shared? = null,
    @SerializedName("images" ) val images: ArrayList<String>,
    @SerializedName("inFavorite" ) val inFavorite: Boolean? = null,
    @SerializedName("buttons" ) val offerButtons: List<OfferButtonsItem>? = null,
    @SerializedName("buildingProjectTitle" ) val buildingProjectTitle: String? = null,
    @SerializedName("description" ) val description: String? = null,
    @SerializedName("hasRenovations" ) val hasRenovations: Boolean? = null,
    @SerializedName("tags" ) val tags: List<OfferTagsItem>? = null,
    @SerializedName("totalAreaSize" ) val totalAreaSize: String? = null,
    @SerializedName("tagsMaxCount" ) val tagsMaxCount: Int? = null,
    @SerializedName("price" ) val price: String? = null,
    @SerializedName("id" ) val id: Int,
    @SerializedName("buildingTitle" ) val buildingTitle: String? = null,
    @SerializedName("properties" ) val properties: ArrayList<SectionsItem>? = null,
    @SerializedName("info" ) val offerInfo: OfferInfo? = null

)
