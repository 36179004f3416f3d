/*
 * Turns a wrapped offer-details HTTP response into an OfferDetailsModel as an RxJava Function, so
 * it can be passed to a stream's map step. apply copies the plain fields straight from
 * response.data and sends nested parts through private helpers. Each helper returns null for null
 * input, and the list helpers also return null when nothing was added. A missing inFavorite
 * becomes false and a missing tagsMaxCount becomes 0.
 */
package ru.talneren.superdom.domain.model.public_zone.booking.mappers

import io.reactivex.functions.Function
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.OfferButtonsItem
import ru.talneren.superdom.data.http.model.response.data.OfferDetailsData
import ru.talneren.superdom.data.http.model.response.data.OfferInfo
import ru.talneren.superdom.data.http.model.response.data.OfferTagsItem
import ru.talneren.superdom.data.http.model.response.item.SectionsItem
import ru.talneren.superdom.data.http.model.response.item.Shared
import ru.talneren.superdom.data.http.model.response.item.TagItem
import ru.talneren.superdom.domain.model.public_zone.booking.OfferButtonModel
import ru.talneren.superdom.domain.model.public_zone.booking.OfferDetailsModel
import ru.talneren.superdom.domain.model.public_zone.booking.OfferInfoModel
import ru.talneren.superdom.domain.model.public_zone.booking.OfferSharedModel

class OfferDetailsMapper : Function<BaseResponse<OfferDetailsData>, OfferDetailsModel> {
    override fun apply(response: BaseResponse<OfferDetailsData>): OfferDetailsModel {
        // The arguments are named, so their order here need not match the constructor's parameter
        // order.
        return OfferDetailsModel(
                id = response.data.id,
                buildingTitle = response.data.buildingTitle,
                buildingProjectTitle = response.data.buildingProjectTitle,
                price = response.data.price,
                totalAreaSize = response.data.totalAreaSize,
                description = response.data.description,
                images = response.data.images,
                tags = mapTags(response.data.tags),
                inFavorite = response.data.inFavorite ?: false,
                shared = mapOfferShared(response.data.shared),
                buttons = mapActionButtons(response.data.offerButtons),
                tagsMaxCount = response.data.tagsMaxCount ?: 0,
                properties = response.data.properties,
                info = mapOfferInfo(response.data.offerInfo)
        )
    }

    private fun mapOfferInfo(offerInfo: OfferInfo?): OfferInfoModel? {
        return offerInfo?.let {
            // A missing description becomes an empty string, while the icon is passed through as
            // it is.
            OfferInfoModel(it.icon, it.description ?: "")
        }
    }

    private fun mapActionButtons(offerButtons: List<OfferButtonsItem?>?): ArrayList<OfferButtonModel>? {
        return ArrayList<OfferButtonModel>().apply {
            // Null entries are skipped. For example, [null, b] gives a list with one button, and
            // [null] gives an empty list that takeIf turns into null.
            offerButtons?.forEach { it?.let { add(OfferButtonModel(it.name, it.title, it.paymentLink, it.paymentContext, it.value)) } }
        }.takeIf { it.isNotEmpty() }
    }

    private fun mapOfferShared(shared: Shared?): OfferSharedModel? {
        return shared?.let {
            OfferSharedModel(it.link, it.title, it.pageIcon)
        }
    }

    private fun mapTags(tags: List<OfferTagsItem>?): ArrayList<TagItem>? {
        return ArrayList<TagItem>().apply {
            // A missing title, icon or type becomes an empty string. A null or empty input list
            // gives null.
            tags?.forEach { add(TagItem(it.title ?: "", it.icon ?: "", it.type ?: "")) }
        }.takeIf { it.isNotEmpty() }
    }
}
