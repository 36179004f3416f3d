package ru.talneren.superdom.domain.model.public_zone

import com.google.gson.annotations.SerializedName

/**
 * The filters of a listing: baseQuery is its listing part ("projectId=1"), types its tabs,
 * selectedTypeId the tab the query chose; the count and its title are for that query.
 */
data class FilterModel(
    @SerializedName("baseQuery") val baseQuery: String = "",
    @SerializedName("query") val query: String = "",
    @SerializedName("selectedTypeId") val selectedTypeId: Int = 0,
    @SerializedName("types") val types: ArrayList<FilterTypeModel> = ArrayList(),
    @SerializedName("count") val count: Int = 0,
    @SerializedName("resultCountTitle") val resultCountTitle: String = "",
    @SerializedName("buttonIsActive") val buttonIsActive: Boolean = false
)
