/*
 * Receives the mapped offer details from the details interactor; any failure arrives through the
 * inherited onLoadingError instead.
 */
package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.domain.listener.base.BaseListener;
import ru.talneren.superdom.domain.model.public_zone.booking.OfferDetailsModel;

public interface ProjectObjectDetailsListener extends BaseListener {
    void onLoadOfferDetailsSuccess(OfferDetailsModel detailsModel);
}
