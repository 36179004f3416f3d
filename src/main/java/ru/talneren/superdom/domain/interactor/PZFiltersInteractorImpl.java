/*
 * Builds the filter panel's server queries and sends the answers to the listener. loadFilters and
 * resetFilters fetch a filter set through the shared filters helper. updateFilter turns one tab's
 * chosen switches and values into a query and asks the server for the matching count. countRequest
 * holds the one pending count: each updateFilter replaces the previous count, and each load or
 * reset clears it, so only the latest count reaches the listener. setListener must come first,
 * because the method references read the listener when each call subscribes.
 */
package ru.talneren.superdom.domain.interactor;

import android.net.Uri;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import ru.talneren.superdom.data.http.ApiService;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.base.ErrorResponse;
import ru.talneren.superdom.domain.interactor.boundary.PZFiltersInteractor;
import ru.talneren.superdom.domain.listener.PZFiltersListener;
import ru.talneren.superdom.domain.model.public_zone.FilterModel;
import ru.talneren.superdom.domain.model.public_zone.FilterTypeModel;
import ru.talneren.superdom.domain.model.public_zone.filter.FilterItemModel;
import ru.talneren.superdom.domain.model.public_zone.filter.SelectValueModel;

public class PZFiltersInteractorImpl implements PZFiltersInteractor {

    private final ApiService api;
    private PZFiltersListener listener;
    /** The pending count: a newer count, a reset or a load drops its answer. */
    private final SerialDisposable countRequest = new SerialDisposable();

    public PZFiltersInteractorImpl(ApiService api) {
        this.api = api;
    }

    @Override
    public void setListener(PZFiltersListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadFilters(String query) {
        countRequest.set(null);
        filters(query).subscribe(listener::onLoadFiltersSuccess, this::loadingError);
    }

    @Override
    public void resetFilters(FilterModel model) {
        countRequest.set(null);
        // A reset keeps only the listing part and the current tab. For example, baseQuery
        // "projectId=1" with selectedTypeId 3 requests "api/filters?projectId=1&categoryId=3".
        filters(model.getBaseQuery() + "&categoryId=" + model.getSelectedTypeId())
                .subscribe(listener::onResetFilterSuccess, this::loadingError);
    }

    /**
     * A switch adds key=1, a multiselect key=v1,v2 (values URL-encoded); unset ones add nothing.
     */
    @Override
    public void updateFilter(FilterModel model, FilterTypeModel type) {
        // Worked example: base "projectId=1", tab id 2, a checked switch "parking" and a
        // multiselect "rooms" with "1" and "2" selected gives
        // "projectId=1&categoryId=2&parking=1&rooms=1,2".
        StringBuilder query = new StringBuilder(model.getBaseQuery()).append("&categoryId=").append(type.getId());
        for (FilterItemModel filter : type.getFilters()) {
            StringBuilder values = new StringBuilder();
            if (FilterItemModel.SWITCH.equals(filter.getType())) {
                if (filter.getChecked()) values.append('1');
            } else {
                for (SelectValueModel value : filter.getValues()) {
                    // A comma goes only before the second and later values. Uri.encode escapes
                    // each value, but the separating comma stays literal.
                    if (value.getSelected()) values.append(values.length() > 0 ? "," : "").append(Uri.encode(value.getValue()));
                }
            }
            // A filter with nothing chosen adds no key at all, so an unchecked switch sends no key
            // rather than 0.
            if (values.length() > 0) query.append('&').append(filter.getKey()).append('=').append(values);
        }
        String result = query.toString();
        // Setting the SerialDisposable disposes the previous count request. The query string is
        // passed back to the listener with the count title and button state.
        countRequest.set(api.getCount("api/offers/count?" + result)
                .map(BaseResponse::getData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> listener.onUpdateFilterSuccess(count.get("resultCountTitle").getAsString(), result,
                        count.get("buttonIsActive").getAsBoolean()), e -> {
                    ErrorResponse error = ErrorResponse.of(e);
                    listener.onUpdateError(error.getMessage(), error.getDetails());
                }));
    }

    /**
     * Shared by loadFilters and resetFilters: it prefixes "api/filters?", unwraps the data,
     * fetches on io and delivers on the main thread.
     */
    private Single<FilterModel> filters(String query) {
        return api.getFilters("api/filters?" + query)
                .map(BaseResponse::getData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Load and reset failures both end here in onLoadingError; count failures use onUpdateError
     * instead.
     */
    private void loadingError(Throwable e) {
        ErrorResponse error = ErrorResponse.of(e);
        listener.onLoadingError(error.getMessage(), error.getDetails());
    }
}
