package ru.talneren.superdom.data.http.model.response.data

import com.google.gson.annotations.SerializedName

/**
 * An action button of an offer. name is the action (callback, booking, call, pay, cancel,
 * myPlaces); value is the phone number of "call"; "pay" carries a payment link or context.
 */
data class OfferButtonsItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("paymentLink") val paymentLink: String? = null,
    @SerializedName("paymentContext") val paymentContext: String? = null,
    @SerializedName("value") val value: String? = null
)
