package ru.talneren.superdom.data.http.model.response.item

import com.google.gson.annotations.SerializedName

/** A section of an offer's properties: a title and its title/value rows. */
data class SectionsItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("rows") val rows: ArrayList<Row>? = null
) {
    data class Row(
        @SerializedName("title") val title: String? = null,
        @SerializedName("value") val value: String? = null
    )
}
