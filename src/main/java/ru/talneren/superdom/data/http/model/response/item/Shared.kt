package ru.talneren.superdom.data.http.model.response.item

import com.google.gson.annotations.SerializedName

/** The share link of an offer, with the chooser title. */
data class Shared(
    @SerializedName("link") val link: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("pageIcon") val pageIcon: String? = null
)
