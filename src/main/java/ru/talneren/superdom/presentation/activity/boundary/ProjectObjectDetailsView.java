/*
 * Moxy view contract for the offer details screen, driven by its presenter. For example, add A,
 * clear, add B leaves the state as add A, clear, add B, and the replay ends with only B. A later
 * clear then add C moves the clear behind A and B, so the replay ends with only C.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import android.view.View;

import java.util.ArrayList;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.model.response.data.RenovationData;
import ru.talneren.superdom.data.http.model.response.item.SectionsItem;
import ru.talneren.superdom.presentation.adapter.ImagesAdapter;

/**
 * The offer details screen. Screen state is kept once per command and replayed to a recreated
 * view; navigation, dialogs and toasts run once, so a replay never opens them again. Views added
 * to the containers are all kept, after the last clear.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ProjectObjectDetailsView extends MvpView {

    void initShareButton(String title, String link);

    void setAdditionalInformation(String additionalInformation);

    /**
     * Runs once, so a recreated view does not reopen the promotions list.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openPromotionList(String offerId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openCallbackBooking(String offerId);

    void setImagePlaceholderVisibility(int visibility);

    void initImagesRecycler(ImagesAdapter adapter);

    void showProgress();

    void showContent();

    void showError();

    void setAreaSizeText(String text);

    void setPriceText(String text);

    void setNameOfBuilding(String text);

    void setTagsContainerVisibility(int visibility);

    void setInfoCardVisibility(int visibility);

    void setInfoCardText(String content, boolean isFullProcess);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openBookingTerms(String offerId, String projectId);

    /**
     * goLogin and goLoginForFavorite are separate commands, each run once and never replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void goLogin();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goLoginForFavorite();

    void setButtonContainerWeight(int weight);

    /**
     * Shown once; a recreated view does not show the dialog again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showRenovationVariantDialog(RenovationData data);

    void showRenovationCard();

    void dismissRenovationProgress();

    void setCorpus(String corpus);

    void showProperties(ArrayList<SectionsItem> data);

    /**
     * Under the single strategy a repeated clear moves to the end of the state, after the button
     * views added before it.
     */
    void clearButtonContainer();

    void setFavouriteButtonVisibility(int visibility);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void askForCancelBooking();

    /**
     * Show and hide both run once and are not kept, so a recreated view starts with no progress
     * dialog whichever was called last.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showProgressDialog(String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideProgressDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openPayment(String url, String context);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openPhone(String phoneNumber);

    void setFavoriteButtonImage(int imageId);

    /**
     * Only the latest value is kept and replayed.
     */
    void setFavoriteChanged(boolean value);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String message);

    @StateStrategyType(AddToEndStrategy.class)
    void addViewToButtonsContainer(View view);

    /**
     * Every summary view is kept; clearSummaryLayout orders against these adds the same way
     * clearButtonContainer does for the buttons.
     */
    @StateStrategyType(AddToEndStrategy.class)
    void addViewToSummary(View view);

    void clearSummaryLayout();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openImgs(ArrayList<String> img, int position);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void moveInMyPlaces();

    void setInfoIcon(String iconUrl);

    void initInfoIcon(String info);

    void setShareButtonVisibility(int visibility);

    /**
     * Runs once, so a recreated view is not closed again on replay.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void finishPageForCancel();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String title, String content);
}
