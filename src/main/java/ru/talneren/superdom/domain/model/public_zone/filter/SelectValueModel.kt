package ru.talneren.superdom.domain.model.public_zone.filter

import com.google.gson.annotations.SerializedName

/** A value of a multiselect filter. */
data class SelectValueModel(
    @SerializedName("value") val value: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("selected") var selected: Boolean = false
)
