package ru.talneren.superdom.data.http.model.response.item

import com.google.gson.annotations.SerializedName

/** One title/value row of a booked place's details. */
data class InfoBlocksItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("value") val value: String? = null
)
