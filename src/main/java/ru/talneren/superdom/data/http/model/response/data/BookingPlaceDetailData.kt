/*
 * Holds the details of a bookable place, read by Gson from a JSON response, with each property
 * bound to its JSON key through @SerializedName.
 */
package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.data.http.model.response.item.ReservationButton

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null and each one needs a null check before use; buttons may also contain null entries.
 */
data class BookingPlaceDetailData(

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("buttons")
    val buttons: List<ReservationButton?>? = null,

    @SerializedName("priceTitle")
    val priceTitle: String? = null,

    @SerializedName("hasInvoices")
    val hasInvoices: Boolean? = null,

    @SerializedName("blocks")
    val blocks: List<InfoBlocksItem>? = null,

    @SerializedName("buildingProjectTitle")
    val buildingProjectTitle: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("postMessage")
    val postMessage: PostMessage? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,

    @SerializedName("hasPhoneButton")
    val hasPhoneButton: Boolean? = null
)
