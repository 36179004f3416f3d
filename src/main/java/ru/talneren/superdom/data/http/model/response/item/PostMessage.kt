package ru.talneren.superdom.data.http.model.response.item

import com.google.gson.annotations.SerializedName

/**
 * The result of a payment: a title and text to show, its status ("unpaid", "paid") and the link
 * or context that pays again; missing strings are "".
 */
data class PostMessage(
    @SerializedName("title") val title: String = "",
    @SerializedName("text") val text: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("paymentLink") val paymentLink: String = "",
    @SerializedName("paymentContext") val paymentContext: String = ""
)
