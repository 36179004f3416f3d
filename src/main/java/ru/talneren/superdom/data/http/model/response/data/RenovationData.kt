package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/** The renovation variants of an offer, each a title and its properties. */
data class RenovationData(
    @SerializedName("variants") val variants: ArrayList<Variant>? = null
) {
    data class Variant(
        @SerializedName("title") val title: String? = null,
        @SerializedName("properties") val properties: ArrayList<Property>? = null
    )

    data class Property(
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null
    )
}
