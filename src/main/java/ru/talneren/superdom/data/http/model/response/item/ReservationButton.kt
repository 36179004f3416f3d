package ru.talneren.superdom.data.http.model.response.item

import com.google.gson.annotations.SerializedName

/** An action button of a booked place: name is the action, title its text. */
data class ReservationButton(
    @SerializedName("name") val name: String? = null,
    @SerializedName("title") val title: String? = null
)
