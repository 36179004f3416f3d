/*
 * Shows the details of one project object and acts as the passive view for a Moxy presenter.
 * onCreate reads the target and project ids from intent extras or a deep link, hands them to the
 * presenter and starts the load. The presenter then drives the screen through the
 * ProjectObjectDetailsView callbacks: state layouts, texts, buttons, images, favourite and
 * payment. Booking rates, the photo slider and payment results open as fragments over the page,
 * and onBackPressed closes them before leaving. Results from registration, booking and payment
 * arrive in onActivityResult, which reloads the presenter and posts EventBus events so other
 * screens refresh reservations.
 */
package ru.talneren.superdom.presentation.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.greenrobot.eventbus.EventBus;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.list.LinePagerIndicatorDecoration;
import ru.talneren.superdom.core.list.MarginItemDecoration;
import ru.talneren.superdom.core.list.SnapHelperOneByOne;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.core.page.StatusBar;
import ru.talneren.superdom.core.utils.LogExceptionKt;
import ru.talneren.superdom.core.utils.PhoneNumberPrefixFormatterUtil;
import ru.talneren.superdom.data.http.model.response.data.RenovationData;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;
import ru.talneren.superdom.data.http.model.response.item.SectionsItem;
import ru.talneren.superdom.domain.entity.LaunchPaymentSources;
import ru.talneren.superdom.domain.events.BusEvent;
import ru.talneren.superdom.domain.events.BusEventType;
import ru.talneren.superdom.presentation.activity.boundary.ProjectObjectDetailsView;
import ru.talneren.superdom.presentation.adapter.ImagesAdapter;
import ru.talneren.superdom.presentation.adapter.publiczone.OfferPropertiesAdapter;
import ru.talneren.superdom.presentation.dialog.MyAlertDialog;
import ru.talneren.superdom.presentation.dialog.MyProgressDialog;
import ru.talneren.superdom.presentation.dialog.MySimpleDialog;
import ru.talneren.superdom.presentation.dialog.OfferRenovationBottomSheetDialog;
import ru.talneren.superdom.presentation.fragment.global.PhotoSliderFragment;
import ru.talneren.superdom.presentation.fragment.global.PostMessageResultFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.BookingRatesFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.PlaceDetailFragment;
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment;
import ru.talneren.superdom.presentation.model.SliderPhotoModel;
import ru.talneren.superdom.presentation.presenter.ProjectObjectDetailsPresenter;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public class ProjectObjectDetailsActivity extends MvpAppCompatActivity implements ProjectObjectDetailsView {

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to
     * choose the follow-up for each returning screen.
     */
    private static final int BOOKING_REQUEST = 0;
    private static final int PAYMENT_REQUEST = 1;
    private static final int REGISTRATION_CODE = 2;
    private static final int RESERVATIONS_LIST_RESULT = 50;
    /**
     * Result code returned to the caller on back when the presenter is in booking-details mode,
     * taking precedence over the favourite result.
     */
    private static final int PLACES_LIST_RESULT = 100;
    /**
     * Separate code so that a login started from the favourite button repeats the favourite
     * action, while REGISTRATION_CODE reports a plain login success instead.
     */
    private static final int REGISTRATION_CODE_FOR_FAVORITE = 150;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.descriptionText)
    TextView descriptionText;
    @BindView(R.id.descriptionFieldName)
    TextView descriptionFieldName;
    @BindView(R.id.buttonsContainer)
    LinearLayout buttonsContainer;
    @BindView(R.id.imagesRecycler)
    RecyclerView imagesRecycler;
    @BindView(R.id.tagsContainer)
    LinearLayout tagsContainer;
    @BindView(R.id.areaSize)
    TextView areaSize;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.buildingNameTextView)
    TextView buildingNameTextView;
    @BindView(R.id.favouriteButton)
    ImageView favouriteButton;
    @BindView(R.id.shareButton)
    ImageView shareButton;
    @BindView(R.id.imagePlaceholder)
    ImageView imagePlaceholder;
    /**
     * Bound to the cardsLay view; setInfoCardVisibility toggles this layout, not infoCard.
     */
    @BindView(R.id.cardsLay)
    RelativeLayout offerStatusCard;
    @BindView(R.id.infoText)
    TextView infoText;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.corpusTextView)
    TextView corpusTextView;
    @BindView(R.id.properties)
    RecyclerView rvProperties;
    @BindView(R.id.renovationCard)
    CustomCardView renovationCard;
    @BindView(R.id.renovationProgressBar)
    ProgressBar renovationProgressBar;
    @BindView(R.id.infoCard)
    CardView infoCard;
    @BindView(R.id.infoIcon)
    ImageView infoIcon;
    @BindView(R.id.infoIconContainer)
    CardView infoIconContainer;

    /**
     * Tapping the renovation card, which showRenovationCard makes visible, asks the presenter for
     * the renovation variants; the presenter answers through showRenovationVariantDialog.
     */
    @OnClick(R.id.renovationCard)
    void openRenovationVariant() {
        presenter.openRenovationDialog();
    }

    @BindView(R.id.progressLayout)
    View progressLayout;

    /**
     * Reloads with the same true flag used on first load, whereas a return from payment reloads
     * with false.
     */
    @OnClick(R.id.updateButton)
    void update() {
        presenter.loadData(true);
    }

    @BindView(R.id.errorLayout)
    View errorLayout;

    @OnClick(R.id.favouriteButton)
    void favourite() {
        presenter.favouriteButtonClicked();
    }

    @InjectPresenter ProjectObjectDetailsPresenter presenter;
    /**
     * Moxy calls this to build the presenter with the view passed in; Moxy keeps the presenter
     * across configuration changes, so the setters in onCreate run again on each recreation.
     */
    @ProvidePresenter ProjectObjectDetailsPresenter provide() {return new ProjectObjectDetailsPresenter(this);}
    private MyProgressDialog progressDialog;
    /**
     * Payment result overlay shown by showPaymentResult; its back action removes this instance.
     */
    private PostMessageResultFragment resultFragment;
    /**
     * The fragment that currently receives back presses. It is non-null while booking rates, or a
     * fragment it reports as opened, is on screen, and null otherwise.
     */
    private BaseSmartHomeFragment fragmentWithSecondary;
    /**
     * Kept so that closing the photo slider can scroll the image strip to the photo last viewed.
     */
    private LinearLayoutManager imageRecyclerLayout;
    private PhotoSliderFragment photoSliderFragment;
    /**
     * Set by the presenter; chooses RESULT_OK over RESULT_CANCELED when the screen is left.
     */
    private boolean isFavoriteChanged = false;
    /**
     * Becomes true once the user backs out of a payment result, and is returned to the caller as
     * the isBookingProceed extra.
     */
    private boolean isBookingProceed = false;
    /**
     * When non-null, back opens the profile tab and returns result 111 instead of the usual result
     * intent.
     */
    PlaceDetailFragment placeDetailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views take the
        // dark styles.
        if (MyApplication.getInstance().isNightModeEnabled()) {
            setTheme(R.style.FeedActivityThemeDarkNoActionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_object_details);
        // Must follow setContentView, because the bound views only exist after the layout is
        // inflated.
        ButterKnife.bind(this);

        initToolbar();

        progressDialog = new MyProgressDialog(this);

        // All inputs are pushed into the presenter before loadData at the end of onCreate. Intent
        // extras default to react true and bookingDetails false when absent.
        presenter.setScreenWidth(ScreenUtil.getScreenWidth());
        presenter.setTagsContainer(tagsContainer);
        presenter.setTargetId(getIntent().getStringExtra("targetId"));
        presenter.setProjectId(getIntent().getStringExtra("projectId"));
        presenter.setReact(getIntent().getBooleanExtra("react", true));
        presenter.setBookingDetails(getIntent().getBooleanExtra("bookingDetails", false));

        // Deep Link
        Uri data = getIntent().getData();
        // A deep link overrides the extras: objectId becomes the target id and projectId the
        // project id, and both flags are forced false. A missing query parameter passes null. The
        // isHierarchical check is needed because Uri.getQueryParameter throws on opaque URIs such
        // as mailto: ones.
        if (data != null && data.isHierarchical()) {
            presenter.setTargetId(data.getQueryParameter("objectId"));
            presenter.setProjectId(data.getQueryParameter("projectId"));
            presenter.setReact(false);
            presenter.setBookingDetails(false);
        }

        presenter.loadData(true);
    }

    private void initToolbar() {
        // Elevation exists only from API 21, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= 21) toolbar.setElevation(0f);

        setSupportActionBar(toolbar);
        ((RelativeLayout.LayoutParams) toolbar.getLayoutParams()).topMargin = StatusBar.getHeight(this);

        Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);

        // Tints the stock back arrow with colorPrimary; SRC_ATOP recolours only the arrow's opaque
        // pixels.
        upArrow.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void initShareButton(String title, String link) {
        // Each call replaces the previous listener. A tap sends the link as plain text through a
        // chooser titled with title, and a toast appears if no app can handle it.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, link);
                try {
                    startActivity(Intent.createChooser(sharingIntent, title));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ProjectObjectDetailsActivity.this, "Приложения не найдено", Toast.LENGTH_SHORT).show();
                    LogExceptionKt.logException(this, e);
                }
            }
        });
    }

    @Override
    public void setAdditionalInformation(String additionalInformation) {
            // An empty string leaves the label and text as they were, so an earlier value is not
            // cleared.
            if (!additionalInformation.isEmpty()) {
                descriptionFieldName.setVisibility(View.VISIBLE);
                descriptionText.setText(additionalInformation);
            }
    }

    @Override
    public void openPromotionList(String offerId) {
        startActivity(PromotionActivity.Companion.getActivityIntentOfferPromotion(ProjectObjectDetailsActivity.this, offerId));
    }

    @Override
    public void openCallbackBooking(String offerId) {
        startActivity(CallbackBookingActivity.Companion.getActivityIntentOfferCallback(ProjectObjectDetailsActivity.this, offerId));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the toolbar up arrow, sets the result and leaves. It calls
        // super.onBackPressed directly, so the overlay handling and the isBookingProceed extra of
        // this class's onBackPressed do not apply here.
        if (isFavoriteChanged)
            setResult(RESULT_OK);
        else
            setResult(RESULT_CANCELED);
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setImagePlaceholderVisibility(int visibility) {
        imagePlaceholder.setVisibility(visibility);
    }

    @Override
    // инициализация адаптера с картинками
    public void initImagesRecycler(ImagesAdapter adapter) {

        // Horizontal list for the object's photos; a fresh layout manager is installed on every
        // call and kept for later scrolling.
        imageRecyclerLayout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        imagesRecycler.setLayoutManager(imageRecyclerLayout);
        imagesRecycler.setHasFixedSize(true);
        imagesRecycler.setAdapter(adapter);

        int bottom;
        // With more than one image, a pager indicator is drawn, and the list keeps more room below
        // for it. The bottom margin becomes toDP(-10) instead of toDP(-40). A reload drops the
        // indicator of the previous load first.
        if (imagesRecycler.getItemDecorationCount() > 0)
            imagesRecycler.removeItemDecorationAt(0);
        if (adapter.getItemCount() > 1) {
            imagesRecycler.addItemDecoration(new LinePagerIndicatorDecoration(16, 0.5f, 5, 30,
                    getResources().getColor(R.color.colorPrimary), Color.LTGRAY));
            bottom = -10;
        } else {
            bottom = -40;
        }

        // A snap helper is attached only while no fling listener exists, because
        // attachToRecyclerView throws IllegalStateException when the RecyclerView already has an
        // OnFlingListener set.
        if (imagesRecycler.getOnFlingListener() == null)
            new SnapHelperOneByOne().attachToRecyclerView(imagesRecycler);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imagesRecycler.getLayoutParams();
        lp.bottomMargin = ScreenUtil.toDP(bottom);
    }

    @Override
    public void showProgress() {
        // Each of the three state methods leaves exactly one of the content, progress and error
        // layouts visible.
        contentLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        contentLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void setAreaSizeText(String text) {
        areaSize.setText(text);
    }

    @Override
    public void setPriceText(String text) {
        price.setText(text);
    }

    @Override
    public void setNameOfBuilding(String text) {
        buildingNameTextView.setText(text);
    }

    @Override
    public void setTagsContainerVisibility(int visibility) {
        tagsContainer.setVisibility(visibility);
    }


    @Override
    public void setInfoCardVisibility(int visibility) {
        offerStatusCard.setVisibility(visibility);
    }

    @Override
    public void setInfoCardText(String content, boolean isFullProcess) {
        infoText.setText(content);
    }


    @Override
    public void openBookingTerms(String offerId, String projectId) {
        // The project_id and offer_id argument keys are what BookingRatesFragment is given to load
        // its rates.
        fragmentWithSecondary = new BookingRatesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("project_id", projectId);
        bundle.putString("offer_id", offerId);
        fragmentWithSecondary.setArguments(bundle);
        fragmentWithSecondary.setActionListener(new BaseSmartHomeFragment.ActionListener() {
            @Override
            public void onLoadingDataFinished() {}

            @Override
            public void onCloseClicked() {
                // Closing from the fragment's own close button removes it without reloading,
                // unlike closeSecondaryFragment.
                getSupportFragmentManager().beginTransaction().remove(fragmentWithSecondary).commit();
                fragmentWithSecondary = null;
            }
        });
        // Any non-null update posts UPDATE_RESERVATIONS first. Then an empty string closes the
        // fragment and reloads, "go_my_places" finishes this screen towards the profile tab, and
        // any other string only posts the event.
        fragmentWithSecondary.setOnDataUpdateListener((data, type) -> {
            if (data != null) {
                EventBus.getDefault().post(new BusEvent(BusEventType.UPDATE_RESERVATIONS));
                switch ((String) data) {
                    case "":
                        closeSecondaryFragment();
                        break;
                    case "go_my_places":
                        moveInMyPlaces();
                        break;
                }
            }
        });
        // Keeps fragmentWithSecondary pointing at whichever fragment reports itself as opened, so
        // back presses reach it; onClosed clears it so back falls through to this activity.
        fragmentWithSecondary.setSecondaryFragmentStateListener(new BaseSmartHomeFragment.SecondaryFragmentStateListener() {
            @Override
            public void onOpened(BaseSmartHomeFragment fragment) {
                fragmentWithSecondary = fragment;
            }

            @Override
            public void onClosed() {
                fragmentWithSecondary = null;
            }
        });
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.open_file_page, R.anim.null_anim);
        // replace removes every fragment already in fragment_container, such as a payment result
        // overlay, before adding booking rates.
        ft.replace(R.id.fragment_container, fragmentWithSecondary).commit();
    }

    private void closeSecondaryFragment() {
        getSupportFragmentManager().beginTransaction().remove(fragmentWithSecondary).commit();
        fragmentWithSecondary = null;
        // Reloads with true so the page reflects any booking made in the rates fragment.
        presenter.loadData(true);
    }

    @Override
    public void goLogin() {
        // Both login methods open registration with the same extras; only the request code
        // differs, and that decides whether onActivityResult calls loginSuccess or
        // favouriteButtonClicked.
        Intent i = new Intent(this, RegistrationActivity.class);
        i.putExtra("allowGoBack", true);
        i.putExtra("fromBooking", true);
        startActivityForResult(i, REGISTRATION_CODE);
    }

    @Override
    public void goLoginForFavorite() {
        Intent i = new Intent(this, RegistrationActivity.class);
        i.putExtra("allowGoBack", true);
        i.putExtra("fromBooking", true);
        startActivityForResult(i, REGISTRATION_CODE_FOR_FAVORITE);
    }

    @Override
    public void setButtonContainerWeight(int weight) {
        // Sets the total weight that the buttons' layout weights are measured against.
        buttonsContainer.setWeightSum(weight);
    }

    @Override
    public void showRenovationVariantDialog(RenovationData data) {
        OfferRenovationBottomSheetDialog bottomSheetDialogFragment = new OfferRenovationBottomSheetDialog(data);
        bottomSheetDialogFragment.show(getSupportFragmentManager(), "OfferRenovationBottomSheetDialog");
    }

    @Override
    public void showRenovationCard() {
        renovationCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissRenovationProgress() {
        renovationProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void setCorpus(String corpus) {
        corpusTextView.setText(corpus);
    }

    @Override
    public void showProperties(ArrayList<SectionsItem> data) {
        // A new adapter is set on each call. The margin decoration is added only when none exists,
        // so repeated loads do not stack spacing.
        OfferPropertiesAdapter propertiesAdapter = new OfferPropertiesAdapter(data);
        rvProperties.setAdapter(propertiesAdapter);
        rvProperties.setLayoutManager(new LinearLayoutManager(this));
        MarginItemDecoration marginItemDecoration = new MarginItemDecoration();
        marginItemDecoration.setTopBottomMargin(10);
        if (rvProperties.getItemDecorationCount() == 0)
            rvProperties.addItemDecoration(marginItemDecoration);
    }

    @Override
    public void clearButtonContainer() {
        buttonsContainer.removeAllViews();
    }

    @Override
    public void setFavouriteButtonVisibility(int visibility) {
        favouriteButton.setVisibility(visibility);
    }

    @Override
    public void askForCancelBooking() {
        // Confirmation before cancelling: the negative button just closes the dialog, and the
        // positive one asks the presenter to cancel the booking.
        MyAlertDialog dialog = new MyAlertDialog(this);
        dialog.setTitle("Бронирование");
        dialog.setBody("Вы действительно хотите отменить бронирование?");
        dialog.setNegativeButton("отмена", null);
        dialog.setPositiveButton("продолжить", () -> presenter.cancelBooking());
        dialog.show();
    }

    @Override
    public void showProgressDialog(String message) {
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void openPayment(String url, String context) {
        Intent intentPay;
        // A non-empty context opens the native payment form with that context and the
        // detail-screen launch source; an empty context opens the url in a web view. Both return
        // under PAYMENT_REQUEST.
        if (!context.isEmpty()) {
            intentPay = new Intent(ProjectObjectDetailsActivity.this, PaymentFormActivity.class);
            intentPay.putExtra("PAYMENT_CONTEXT_FORM", context);
            intentPay.putExtra("PAYMENT_LAUNCH_SOURCE", LaunchPaymentSources.DETAIL_OBJECT_SCREEN);
        } else {
            intentPay = new Intent(ProjectObjectDetailsActivity.this, PaymentWebViewActivity.class);
            intentPay.putExtra("url", url);
        }
        startActivityForResult(intentPay, PAYMENT_REQUEST);
    }

    @Override
    public void openPhone(String phoneNumber) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed; the number first passes through PhoneNumberPrefixFormatterUtil.
            startActivity(new Intent(Intent.ACTION_DIAL)
                    .setData(Uri.parse("tel:" + PhoneNumberPrefixFormatterUtil.getPhoneNumber(phoneNumber))));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Приложения не найдено", Toast.LENGTH_SHORT).show();
            LogExceptionKt.logException(this, e);
        }
    }

    @Override
    public void setFavoriteButtonImage(int imageId) {
        favouriteButton.setImageResource(imageId);
    }

    @Override
    public void setFavoriteChanged(boolean value) {
        isFavoriteChanged = value;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void addViewToButtonsContainer(View view) {
        // The view is removed first so the same view is never added twice. If it still belongs to
        // another parent, it is skipped, because addView throws IllegalStateException for a child
        // that already has one.
        buttonsContainer.removeView(view);
        if (view.getParent() == null) buttonsContainer.addView(view);
    }

    @Override
    public void addViewToSummary(View view) {
    }

    @Override
    public void clearSummaryLayout() {
    }

    @Override
    public void openImgs(ArrayList<String> img, int position) {
        // The slider gets a callback that closes it through the same path as back, removing
        // fragments and scrolling the strip to the given index.
        photoSliderFragment = new PhotoSliderFragment(index -> {
            return isClosePhotoSliderFragment(index);
        });
        Bundle bundle = new Bundle();
        // The starting position and the url list travel to the slider in one serializable model.
        bundle.putSerializable("img_urls", new SliderPhotoModel(position, img));
        bundle.putBoolean("is_object_details_img", true);
        photoSliderFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.full_screen_img_container_apod, photoSliderFragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from booking posts UPDATE_RESERVATIONS. Result 601 or RESULT_CANCELED reloads
        // the page; any other result, for example RESULT_OK, leaves through moveInMyPlaces.
        if (requestCode == BOOKING_REQUEST) {
            EventBus.getDefault().post(new BusEvent(BusEventType.UPDATE_RESERVATIONS));
            if (resultCode == 601 || resultCode == RESULT_CANCELED) {
                presenter.loadData(true);

            } else moveInMyPlaces();
        } else if (requestCode == PAYMENT_REQUEST || requestCode == 3) {
            // Request codes PAYMENT_REQUEST and 3 are handled alike and the result code is
            // ignored. Only a returned "data" extra matters: it is parsed from JSON into a
            // PostMessage, shown as an overlay, and followed by a reload with false.
            if (data != null && !data.getStringExtra("data").isEmpty()) {
                Gson gson = new Gson();
                String json = data.getStringExtra("data");
                PostMessage message = gson.fromJson(json, PostMessage.class);
                showPaymentResult(message);
                presenter.loadData(false);
            }
        } else if (requestCode == REGISTRATION_CODE_FOR_FAVORITE) {
            if (resultCode == RESULT_OK) {
                // After a successful login started from the favourite button, the favourite click
                // is repeated so the user's original action completes.
                presenter.favouriteButtonClicked();
                EventBus.getDefault().post(new BusEvent(BusEventType.UPDATE_RESERVATIONS));
            }
        } else if (requestCode == REGISTRATION_CODE) {
            if (resultCode == RESULT_OK) {
                presenter.loginSuccess();
                EventBus.getDefault().post(new BusEvent(BusEventType.UPDATE_RESERVATIONS));
            }
        }
    }

    @Override
    public void moveInMyPlaces() {
        // Posts OPEN_PROFILE_TAB, returns result 111 and finishes, handing navigation back to the
        // caller.
        EventBus.getDefault().post(new BusEvent(BusEventType.OPEN_PROFILE_TAB));
        setResult(111);
        finish();
    }

    private void showPaymentResult(PostMessage postMessage) {
        // Unlike booking rates, the result overlay is added on top in fragment_container rather
        // than replacing it. commitAllowingStateLoss avoids the IllegalStateException a plain
        // commit throws after the activity state is saved, which can happen when this runs from
        // onActivityResult.
        resultFragment = new PostMessageResultFragment(postMessage, null, true);
        resultFragment.postMessageSetActionListener(new PostMessageResultFragment.PostMessageActionListener() {
            @Override
            public void onPaymentClicked(String url, String context) {
                Intent intentPay;
                // Same choice as openPayment: a non-empty context opens the payment form, an empty
                // one the web view.
                if (!context.isEmpty()) {
                    intentPay = new Intent(ProjectObjectDetailsActivity.this, PaymentFormActivity.class);
                    intentPay.putExtra("PAYMENT_CONTEXT_FORM", context);
                    intentPay.putExtra("PAYMENT_LAUNCH_SOURCE", LaunchPaymentSources.DETAIL_OBJECT_SCREEN);
                } else {
                    intentPay = new Intent(ProjectObjectDetailsActivity.this, PaymentWebViewActivity.class);
                    intentPay.putExtra("url", url);
                }
                startActivityForResult(intentPay, PAYMENT_REQUEST);
            }

            @Override
            public void onBackClicked() {
                // Leaving the result counts as the booking having proceeded, which the caller
                // later sees in the back result.
                isBookingProceed = true;
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.null_anim, R.anim.close_file_page);
                ft.remove(resultFragment).commitAllowingStateLoss();
            }

            @Override
            public void goBookingMyPlaces() {
            }

            @Override
            public void onAutoPaymentClicked() {

            }
        });
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, resultFragment).commitAllowingStateLoss();
    }

    @Override
    public void setInfoIcon(String iconUrl) {
        // A null or empty url hides the icon container; otherwise Glide loads the icon into it.
        if (iconUrl != null && !iconUrl.isEmpty()) {
            infoIconContainer.setVisibility(View.VISIBLE);
            Glide.with(this).load(iconUrl).into(infoIcon);
        } else{
            infoIconContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void initInfoIcon(String info) {
        // Tapping the icon shows the given text in an information dialog with a single OK button.
        infoIcon.setOnClickListener(v -> openInfoText(info));
    }

    @Override
    public void setShareButtonVisibility(int visibility) {
        shareButton.setVisibility(visibility);
    }

    private void openInfoText(String info) {
        MyAlertDialog dialog = new MyAlertDialog(this);
        dialog.setTitle("Информация");
        dialog.setBody(info);
        dialog.setPositiveButton("OK", null);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back first goes to fragmentWithSecondary if one is open. Otherwise any fragments are
        // removed, with the slider's current position or 0 as the scroll target, and that consumes
        // the press. Only when there are no fragments does the screen set its result and leave.
        if (fragmentWithSecondary == null) {
            Boolean isClosePhotoSliderFragment = false;

            if (photoSliderFragment != null)
                isClosePhotoSliderFragment = isClosePhotoSliderFragment(photoSliderFragment.getCurrentPosition());
            else isClosePhotoSliderFragment = isClosePhotoSliderFragment(0);
            if (!isClosePhotoSliderFragment) {
                if (placeDetailFragment == null) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("isBookingProceed", isBookingProceed);
                    // Example: after backing out of a payment result, not in booking-details mode
                    // and with the favourite unchanged, the caller gets RESULT_CANCELED with
                    // isBookingProceed true.
                    if (presenter.isBookingDetails())
                        setResult(PLACES_LIST_RESULT, resultIntent);
                    else if (isFavoriteChanged)
                        setResult(RESULT_OK, resultIntent);
                    else
                        setResult(RESULT_CANCELED, resultIntent);
                    super.onBackPressed();
                } else {
                    EventBus.getDefault().post(new BusEvent(BusEventType.OPEN_PROFILE_TAB));
                    setResult(111);
                    super.onBackPressed();
                }
            }
        } else fragmentWithSecondary.backPressClicked();
    }

    private Boolean isClosePhotoSliderFragment(int position) {
        // Removes every fragment the manager holds, not only the slider, then scrolls the image
        // strip to position. It returns true whenever anything was present, so a single back press
        // closes all overlays at once.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            }
            imageRecyclerLayout.scrollToPosition(position);
            return true;
        } else return false;
    }

    @Override
    public void finishPageForCancel() {
        // Posts UPDATE_RESERVATIONS so reservation lists refresh, then finishes without a result,
        // which leaves the default RESULT_CANCELED.
        EventBus.getDefault().post(new BusEvent(BusEventType.UPDATE_RESERVATIONS));
        finish();
    }

    @Override
    public void showErrorDialog(String title, String content) {
        MySimpleDialog dialog = new MySimpleDialog(this);
        dialog.showError(title, content, "OK");
    }

}
