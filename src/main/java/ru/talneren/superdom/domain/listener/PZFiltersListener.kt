/*
 * Callback contract through which filter work reports back: loaded filter sets and filter types,
 * update results, errors, resets and the values loaded for a given id.
 */
package ru.talneren.superdom.domain.listener

import io.reactivex.subjects.PublishSubject
import ru.talneren.superdom.domain.listener.base.BaseListener
import ru.talneren.superdom.domain.model.public_zone.FilterModel
import ru.talneren.superdom.domain.model.public_zone.FilterTypeModel
import ru.talneren.superdom.domain.model.public_zone.filter.SelectValueModel

interface PZFiltersListener : BaseListener {
    fun onLoadFiltersSuccess(model: FilterModel)
    fun onLoadFilterTypeSuccess(filterType: FilterTypeModel)
    fun onUpdateFilterSuccess(resultCountTitle: String, query: String, buttonIsActive: Boolean)
    fun onUpdateError(title: String, message: String)
    fun onResetFilterSuccess(model: FilterModel)
    fun onLoadValueSourceSuccess(id: Int, values: ArrayList<SelectValueModel>)
    /**
     * Hands over an Int subject instead of a finished result, so the receiver works with the
     * stream itself.
     */
    fun onUpdateFilter(updateFilter: PublishSubject<Int>)
}
