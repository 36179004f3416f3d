package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/** The info card of an offer: an icon URL and a text. */
data class OfferInfo(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("description") val description: String? = null
)
