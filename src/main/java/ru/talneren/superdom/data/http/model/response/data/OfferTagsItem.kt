package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/** A tag of an offer; type "promotion" opens the promotions list. */
data class OfferTagsItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("type") val type: String? = null
)
