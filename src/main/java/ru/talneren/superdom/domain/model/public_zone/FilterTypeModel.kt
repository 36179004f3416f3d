package ru.talneren.superdom.domain.model.public_zone

import com.google.gson.annotations.SerializedName
import ru.talneren.superdom.domain.model.public_zone.filter.FilterItemModel

/** A filters tab: an object category (id is its categoryId) and its filters. */
data class FilterTypeModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("filters") val filters: ArrayList<FilterItemModel> = ArrayList()
)
