package ru.talneren.superdom.domain.interactor.boundary;

import ru.talneren.superdom.domain.listener.PZFiltersListener;
import ru.talneren.superdom.domain.model.public_zone.FilterModel;
import ru.talneren.superdom.domain.model.public_zone.FilterTypeModel;

/**
 * The filters panel of an objects list. Results reach the listener on the main thread; a failed
 * load gives onLoadingError, a failed count onUpdateError.
 */
public interface PZFiltersInteractor {
    void setListener(PZFiltersListener listener);

    /**
     * The filters of a listing, set as the query says (e.g. "projectId=1&categoryId=1&rooms=2"):
     * onLoadFiltersSuccess.
     */
    void loadFilters(String query);

    /**
     * The query of the type's chosen switches and values on the model's base query, and the count
     * of objects it leaves: onUpdateFilterSuccess(resultCountTitle, query, buttonIsActive).
     */
    void updateFilter(FilterModel model, FilterTypeModel type);

    /**
     * The listing's filters with nothing chosen: onResetFilterSuccess.
     */
    void resetFilters(FilterModel model);
}
