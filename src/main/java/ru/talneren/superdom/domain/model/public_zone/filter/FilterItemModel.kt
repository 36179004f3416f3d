package ru.talneren.superdom.domain.model.public_zone.filter

import com.google.gson.annotations.SerializedName

/**
 * One filter: a switch (checked) or a multiselect (values, each selected or not); key is its
 * query key.
 */
data class FilterItemModel(
    @SerializedName("key") val key: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("hint") val hint: String? = null,
    @SerializedName("checked") var checked: Boolean = false,
    @SerializedName("values") val values: ArrayList<SelectValueModel> = ArrayList()
) {
    companion object {
        const val SWITCH = "switch"
    }
}
