/*
 * Drives an offer details screen: it loads the offer through ProjectObjectDetailsInteractor and
 * pushes its parts (base fields, images, share, action buttons, tags, properties, info card) to
 * the Moxy view state. A successful details load then requests renovation variants through
 * OfferRenovationInteractor, which the renovation dialog shows later. Loading needs either a user
 * token or an unauthorized token; if neither exists, a token refresh runs first and retries the
 * load. Favorites and booking cancellation go through ProjectObjectDetailsModel completion
 * listeners. Callers must set targetId, projectId, screenWidth and tagsContainer before loadData,
 * because loading parses targetId and tag rendering uses the width and container.
 */
package ru.talneren.superdom.presentation.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import moxy.MvpPresenter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.data.http.model.response.data.RenovationData;
import ru.talneren.superdom.data.http.model.response.item.TagItem;
import ru.talneren.superdom.domain.events.BusEvent;
import ru.talneren.superdom.domain.events.BusEventType;
import ru.talneren.superdom.domain.interactor.boundary.OfferRenovationInteractor;
import ru.talneren.superdom.domain.interactor.boundary.ProjectObjectDetailsInteractor;
import ru.talneren.superdom.domain.listener.OfferRenovationListener;
import ru.talneren.superdom.domain.listener.ProjectObjectDetailsListener;
import ru.talneren.superdom.domain.model.public_zone.booking.OfferButtonModel;
import ru.talneren.superdom.domain.model.public_zone.booking.OfferDetailsModel;
import ru.talneren.superdom.domain.model.public_zone.booking.OfferInfoModel;
import ru.talneren.superdom.domain.model.public_zone.booking.OfferSharedModel;
import ru.talneren.superdom.presentation.activity.boundary.ProjectObjectDetailsView;
import ru.talneren.superdom.presentation.adapter.BrendTagsAdapter;
import ru.talneren.superdom.presentation.adapter.ImagesAdapter;
import ru.talneren.superdom.presentation.model.ProjectObjectDetailsModel;

public class ProjectObjectDetailsPresenter extends MvpPresenter<ProjectObjectDetailsView> {

    /**
     * Performs token refresh, favorite add/remove and booking deletion, reporting each result
     * through a listener this presenter registers.
     */
    private ProjectObjectDetailsModel model;
    private Context context;
    /**
     * Shared buffer that getTags refills in place, so the tag adapter is always handed this same
     * list object, first truncated and later complete.
     */
    private ArrayList<TagItem> tagItems = new ArrayList<>();
    /**
     * Filled from the loaded offer's id in fillBaseOfferProperties and null until then; callback
     * booking, loginSuccess and the tag adapter read it.
     */
    private String offerId;
    private LinearLayout tagsContainer;
    /**
     * Parsed with Integer.parseInt in loadData, so it must hold a decimal integer or loading
     * throws NumberFormatException.
     */
    private String targetId;
    private int screenWidth = 0;
    /**
     * isFavorite tracks the confirmed favorite state; defaultFavorite keeps the value the server
     * sent, so the view can show whether the user changed it.
     */
    private boolean isFavorite = false;
    private boolean defaultFavorite = false;
    private boolean react = false;
    private boolean bookingDetails = false;
    private String projectId;
    private User user;

    @Inject
    ProjectObjectDetailsInteractor interactor;

    @Inject
    OfferRenovationInteractor renovationInteractor;

    /**
     * Stays null until renovation variants load; openRenovationDialog does nothing while it is
     * null, and a renovation error leaves it null.
     */
    private RenovationData renovationData;

    public ProjectObjectDetailsPresenter(Context context) {
        this.context = context;
        model = new ProjectObjectDetailsModel();
        user = new User();
        // Injection must come before setListener, which dereferences both injected interactors.
        MyApplication.getAppComponent().inject(this);
        setListener();
    }

    private void setListener() {
        interactor.setListener(new ProjectObjectDetailsListener() {
            @Override
            public void onLoadOfferDetailsSuccess(OfferDetailsModel detailsModel) {
                fillScreen(detailsModel);
                renovationInteractor.getOfferRenovations(detailsModel.getId());
            }

            @Override
            public void onLoadingError(String message, String details) {
                getViewState().showError();
            }
        });

        renovationInteractor.setListener(new OfferRenovationListener() {
            @Override
            public void onRenovationLoadSuccess(RenovationData data) {
                renovationData = data;
                getViewState().dismissRenovationProgress();
            }

            @Override
            public void onLoadingError(String message, String details) {

            }
        });
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setReact(boolean react) {
        this.react = react;
    }

    /**
     * Booking details mode is also passed to the model, and the favourite button is hidden in that
     * mode.
     */
    public void setBookingDetails(boolean bookingDetails) {
        this.bookingDetails = bookingDetails;
        model.setBookingDetails(bookingDetails);
        if (this.bookingDetails) getViewState().setFavouriteButtonVisibility(View.GONE);
    }

    public boolean isBookingDetails() {
        return bookingDetails;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setTagsContainer(LinearLayout tagsContainer) {
        this.tagsContainer = tagsContainer;
    }

    /**
     * Shows progress only when asked. If no token is available, getUnauthorizedToken starts a
     * refresh and returns false; its completion calls loadData(false), so the retry happens
     * without a second progress dialog.
     */
    public void loadData(boolean isNeedDialog) {
        if (isNeedDialog)
            getViewState().showProgress();

        if (getUnauthorizedToken()) {
            interactor.getOfferDetails(Integer.parseInt(targetId));
        }
    }

    /**
     * showContent runs last, after every part of the offer has been pushed to the view.
     */
    private void fillScreen(OfferDetailsModel detailsModel) {
        fillBaseOfferProperties(detailsModel);
        initImages(detailsModel.getImages());
        initShare(detailsModel.getShared());

        if (detailsModel.getButtons() != null) initButtons(detailsModel.getButtons());

        initTags(detailsModel.getTags(), detailsModel.getTagsMaxCount());

        getViewState().showProperties(detailsModel.getProperties());

        fillInfoCard(detailsModel.getInfo());

        getViewState().showContent();
    }

    private void fillInfoCard(OfferInfoModel info) {
        if (info != null) {
            getViewState().setInfoCardVisibility(View.VISIBLE);
            getViewState().setInfoCardText(info.getDescription(), false);
            getViewState().setInfoIcon(info.getIcon());
        } else {
            getViewState().setInfoCardVisibility(View.GONE);
        }

    }

    /**
     * The description is set only when non-empty; otherwise the view keeps whatever it already
     * shows.
     */
    private void fillBaseOfferProperties(OfferDetailsModel model) {
        getViewState().setAreaSizeText(model.getTotalAreaSize());
        getViewState().setPriceText(model.getPrice());
        getViewState().setNameOfBuilding(model.getBuildingProjectTitle());
        getViewState().setCorpus(model.getBuildingTitle());

        if (model.getDescription() != null && !model.getDescription().isEmpty()) {
            getViewState().setAdditionalInformation(model.getDescription());
        }

        offerId = String.valueOf(model.getId());
        // Both flags take the server value, so each reload resets the baseline for the
        // favorite-changed indicator.
        defaultFavorite = model.getInFavorite();
        isFavorite = model.getInFavorite();
        getViewState().setFavoriteButtonImage(isFavorite ? R.drawable.ic_favourite : R.drawable.ic_favourite_add);
    }

    private void initShare(OfferSharedModel sharedModel) {
        if (sharedModel != null) {
            getViewState().setShareButtonVisibility(View.VISIBLE);
            getViewState().initShareButton(sharedModel.getTitle(), sharedModel.getLink());
        } else {
            getViewState().setShareButtonVisibility(View.GONE);
        }
    }

    /**
     * Returns true when either the user token or the unauthorized token is non-empty. When both
     * are missing it starts a refresh and registers a listener, then checks again. If the token is
     * still missing it returns false, and the refresh completion stores the token and calls
     * loadData(false). A JSONException in the response prints a stack trace and no retry follows;
     * a refresh error shows the error state.
     */
    public Boolean getUnauthorizedToken() {
        if ((user.getToken() == null || user.getToken().isEmpty())
                && (user.getUnAuthorizedToken() == null || user.getUnAuthorizedToken().isEmpty())) {
            model.updateUnauthorizedToken();
            model.setOnUpdateUnauthorizedTokenCompleteListener(new ProjectObjectDetailsModel.OnUpdateUnauthorizedTokenCompleteListener() {
                @Override
                public void onComplete(JSONObject response) {
                    try {
                        user.setUnauthorizedToken(response.getJSONObject("data").getString("unauthorizedToken"));
                        loadData(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message, String details) {
                    getViewState().showError();
                }
            });
        }
        if ((user.getToken() == null || user.getToken().isEmpty()) && (user.getUnAuthorizedToken() == null || user.getUnAuthorizedToken().isEmpty())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Treats timestamp as seconds and multiplies it by 1000 for Date. For example, 86400 becomes
     * 86400000 ms and formats as 02.01.1970 when the default time zone is UTC.
     */
    private String getDate(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        Date netDate = new Date(timestamp * 1000);
        return sdf.format(netDate);
    }

    /**
     * Clears the container and sets its weight to the button count. Each inflated row gets weight
     * 1, so the buttons share the width equally.
     */
    private void initButtons(ArrayList<OfferButtonModel> buttons) {
        getViewState().clearButtonContainer();
        getViewState().setButtonContainerWeight(buttons.size());

        for (int i = 0; i < buttons.size(); i++) {
            View buttonItem = LayoutInflater.from(context).inflate(R.layout.button_view, null);
            Button button = buttonItem.findViewById(R.id.button);
            RelativeLayout pad = buttonItem.findViewById(R.id.lay);

            pad.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            button.setText(buttons.get(i).getTitle());

            // A single button keeps its layout margins. With three buttons, the margins in dp are
            // 20/10 for the first and 10/10 for the second and third.
            if (buttons.size() != 1) {
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) button.getLayoutParams();
                if(i==0){
                    p.leftMargin = ScreenUtil.toDP(20);
                    p.rightMargin=ScreenUtil.toDP(10);
                }else if(i==buttons.size()-1){
                    p.leftMargin = ScreenUtil.toDP(10);
                    p.rightMargin=ScreenUtil.toDP(10);
                }else{
                    p.leftMargin = ScreenUtil.toDP(10);
                    p.rightMargin=ScreenUtil.toDP(10);
                }
            }

            // These are copied into per-iteration locals so each click lambda uses its own
            // button's data.
            String value = buttons.get(i).getValue();
            String actionStr = buttons.get(i).getName();
            final String paymentLink = buttons.get(i).getPaymentLink();
            final String paymentContext = buttons.get(i).getPaymentContext();

            button.setOnClickListener(v -> {
                // Names not listed here make the click do nothing.
                switch (actionStr) {
                    case "callback":
                        getViewState().openCallbackBooking(offerId);
                        break;
                    case "booking":
                        // Booking needs the full user token; an unauthorized token alone sends the
                        // user to login, after which loginSuccess opens the terms.
                        if (user.getToken() == null || user.getToken().isEmpty()) {
                            getViewState().goLogin();
                        } else {
                            getViewState().openBookingTerms(targetId, projectId);
                        }
                        break;
                    case "call":
                        getViewState().openPhone(value);
                        break;
                    case "pay":
                        getViewState().openPayment(paymentLink, paymentContext);
                        break;
                    case "myPlaces":
                        getViewState().moveInMyPlaces();
                        break;
                    case "cancel":
                        getViewState().askForCancelBooking();
                        break;
                }
            });
            getViewState().addViewToButtonsContainer(buttonItem);
        }
    }

    /**
     * The icon is flipped before the request, but isFavorite changes only in onComplete, so
     * onError can restore the icon from the unchanged flag. A guest is sent to login only when the
     * user's needAuthOnFavorites is set; in that branch no request is made.
     */
    public void favouriteButtonClicked() {
        if (isFavorite) {
            getViewState().setFavoriteButtonImage(R.drawable.ic_favourite_add);
            model.removeFromFavorite(targetId);
        } else {
            if ((user.getToken() == null || user.getToken().isEmpty()) && user.getNeedAuthOnFavorites()) {
                getViewState().goLoginForFavorite();
            } else {
                getViewState().setFavoriteButtonImage(R.drawable.ic_favourite);
                model.addToFavorite(targetId);
            }
        }
        model.setOnFavoriteCompleteListener(new ProjectObjectDetailsModel.OnFavoriteCompleteListener() {
            @Override
            public void onComplete() {
                isFavorite = !isFavorite;
                // Отображать кнопку статуса изменения избранного, только если оно не равно дефолтному значению
                getViewState().setFavoriteChanged(isFavorite != defaultFavorite);
                // Broadcast so other screens listening on the default EventBus can refresh their
                // favorites.
                EventBus.getDefault().post(new BusEvent(BusEventType.UPDATE_FAVORITE));
            }

            @Override
            public void onError() {
                if (isFavorite) {
                    getViewState().setFavoriteButtonImage(R.drawable.ic_favourite);
                } else {
                    getViewState().setFavoriteButtonImage(R.drawable.ic_favourite_add);
                }
                getViewState().showToast("Не удалось выполнить операцию...");
            }
        });
    }

    /**
     * Copies tags until maxTagCount is reached, then adds one "allBadge" item with the remaining
     * count and stops. For example, 7 tags with max 5 give 5 tags plus "Еще 2". With max 0 the
     * result is only "Еще 7". If max is at least the size, no badge is added. With isShowAll true
     * every tag is copied and maxTagCount is ignored.
     */
    private ArrayList<TagItem> getTags(final ArrayList<TagItem> tagsArray, boolean isShowAll, int maxTagCount) {
        tagItems.clear();

        for (int i = 0; i < tagsArray.size(); i++) {
            if (i == maxTagCount && !isShowAll) {
                String displayText = "Еще " + (tagsArray.size() - i);
                TagItem item = new TagItem(displayText, "", "allBadge");
                tagItems.add(item);
                break;
            } else {
                TagItem item = tagsArray.get(i);
                tagItems.add(item);
            }
        }
        return tagItems;
    }

    /**
     * A null or empty list hides the tag container. Otherwise the truncated list is rendered, and
     * showAll refills the same buffer with every tag and re-renders it into the same container
     * with the same adapter.
     */
    private void initTags(final ArrayList<TagItem> tagsArray, int maxTagCount) {
        tagItems.clear();
        if (tagsArray == null || tagsArray.isEmpty()) {
            getViewState().setTagsContainerVisibility(View.GONE);
        } else {
            getTags(tagsArray, false, maxTagCount);
            final BrendTagsAdapter adapter = new BrendTagsAdapter(context, screenWidth, ScreenUtil.toDP(64));
            adapter.setOnBrandTagsAdapterClickListener(new BrendTagsAdapter.OnBrandTagsAdapterClickListener() {
                @Override
                public void promotionOnClick(String action) {
                    getViewState().openPromotionList(action);
                }

                @Override
                public void showAll() {
                    getTags(tagsArray, true, 0);
                    adapter.createForLayout(tagsContainer, tagItems, context.getResources().getColor(R.color.colorPrimary), offerId);
                }
            });
            adapter.setColorStyle(BrendTagsAdapter.ColorStyle.FILLED);
            adapter.createForLayout(tagsContainer, tagItems, context.getResources().getColor(R.color.colorPrimary), offerId);
        }
    }

    public void openRenovationDialog() {
        if (renovationData != null) {
            getViewState().showRenovationVariantDialog(renovationData);
        }
    }

    /**
     * The placeholder shows only for an empty list, but the adapter is still created. A click
     * opens the full URL list at the tapped position.
     */
    private void initImages(ArrayList<String> imagesMiniUrlList) {
        if (imagesMiniUrlList.isEmpty()) {
            getViewState().setImagePlaceholderVisibility(View.VISIBLE);
        } else {
            getViewState().setImagePlaceholderVisibility(View.GONE);
        }
        ImagesAdapter adapter = new ImagesAdapter(imagesMiniUrlList, ImageView.ScaleType.FIT_CENTER);
        adapter.setOnImageClickListener((url, position) -> getViewState().openImgs(imagesMiniUrlList, position));
        getViewState().initImagesRecycler(adapter);
    }

    /**
     * Each element of the "info" array must have string "title" and "value" keys; a missing key
     * throws JSONException after the earlier rows have already been added.
     */
    private void initList(JSONObject data) throws JSONException {
        getViewState().clearSummaryLayout();
        JSONArray info = data.getJSONArray("info");
        for (int i = 0; i < info.length(); i++) {
            JSONObject object = info.getJSONObject(i);
            View view = LayoutInflater.from(context).inflate(R.layout.project_object_summary_item, null);
            TextView title = view.findViewById(R.id.title);
            TextView value = view.findViewById(R.id.value);
            title.setText(object.getString("title"));
            value.setText(object.getString("value"));
            getViewState().addViewToSummary(view);
        }
    }

    public void loginSuccess() {
        // Uses offerId from the loaded details, so it should run only after details have loaded.
        getViewState().openBookingTerms(offerId, projectId);
    }

    /**
     * The progress dialog is hidden on both outcomes; a successful deletion closes the page, and a
     * failure shows the server's message and details.
     */
    public void cancelBooking() {
        getViewState().showProgressDialog("Отмена бронирования...");
        model.deleteBooking(targetId);
        model.setOnDeleteBookingCompleteListener(new ProjectObjectDetailsModel.OnDeleteBookingCompleteListener() {
            @Override
            public void onComplete() {
                getViewState().hideProgressDialog();
                getViewState().finishPageForCancel();
            }

            @Override
            public void onError(String message, String details) {
                getViewState().hideProgressDialog();
                getViewState().showErrorDialog(message, details);
            }
        });
    }
}
