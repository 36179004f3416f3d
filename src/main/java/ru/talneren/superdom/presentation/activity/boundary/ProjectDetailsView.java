/*
 * Moxy view contract for the project details screen. Under the default single strategy each
 * command keeps only its latest call in the view state and is replayed to a recreated view in call
 * order. For example, showProgress then showContent leaves both in the state with showContent
 * last, so the replay ends on the content layout.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import android.view.View;

import java.util.ArrayList;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.items.MapMarkerItem;
import ru.talneren.superdom.domain.model.SalesOfficeCardModel;
import ru.talneren.superdom.presentation.adapter.ImagesAdapter;

/**
 * The project details screen. Added views stay in the state in order; navigation runs once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ProjectDetailsView extends MvpView {
    void showProgress();

    void showError();

    void showContent();

    void setCharactersContainerVisibility(int visibility);

    void setDocumentsContainerVisibility(int visibility);

    void setOfficeContainerVisibility(int visibility);

    void setTitleText(String text);

    void setAddressText(String text);

    void setUndergroundText(String text);

    void setDescriptionText(String text);

    void initCallButton(String phone);

    void setMetroLayVisibility(int visibility);

    /**
     * Under the default strategy only the most recent marker is kept, so a recreated view gets
     * just the last addMapMarker call replayed.
     */
    void addMapMarker(MapMarkerItem marker);

    /**
     * Only the last zoom target is kept and replayed.
     */
    void zoomMap(double lat, double lng);

    void setTileContainerVisibility(int visibility);

    void setTilesContainerWeight(int weight);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openObjectDetails(String targetId, String title, String action, int offerCategoryId);

    /**
     * Every call is kept, so a recreated view gets all tile views added again in their original
     * order.
     */
    @StateStrategyType(AddToEndStrategy.class)
    void addViewToTilesContainer(View view);

    @StateStrategyType(AddToEndStrategy.class)
    void addViewToCharactersList(View view);

    void setCharactersOptionVisibility(int visibility);

    /**
     * Runs once and is not kept, so rotating the screen does not open the promotions list a second
     * time.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openPromotionList(String id);

    void setTagsContainerVisibility(int visibility);

    void setImagePlaceholderVisibility(int visibility);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openImgs(ArrayList<String> urls, int position);

    void initImagesRecycler(ImagesAdapter adapter);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openDocument(String url, String name);

    @StateStrategyType(AddToEndStrategy.class)
    void addViewToDocumentsList(View view);

    void setDocumentsOptionVisibility(int visibility);

    /**
     * Only the latest offices list is replayed; an earlier list passed here is dropped from the
     * state.
     */
    void setOfficesSales(ArrayList<SalesOfficeCardModel> offices);

    void setOfficesMenuText(String text);

    void setOfficeOptionVisibility(int visibility);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void closePage();

    void showMapLayout();

    void hideMapLayout();
}
