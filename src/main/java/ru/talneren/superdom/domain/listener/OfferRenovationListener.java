/*
 * Receives the renovation data that the renovation interactor loaded; failures arrive through the
 * inherited onLoadingError.
 */
package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.RenovationData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

public interface OfferRenovationListener extends BaseListener {
    void onRenovationLoadSuccess(RenovationData data);
}
