/*
 * Shows one project's details as a passive Moxy view. The presenter, built by provide with this
 * activity, loads the data and calls back the view methods. Those methods fill texts, maps, tiles,
 * tags, images and the expandable sections, and switch between progress, error and content.
 * onCreate wires clicks and expand listeners to the presenter, gives it the screen width, tags
 * container and target id, then starts the load. Both map views get the activity lifecycle
 * forwarded. A back press closes an open photo slider first, and otherwise goes to the presenter.
 */
package ru.talneren.superdom.presentation.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.http.items.MapMarkerItem;
import ru.talneren.superdom.databinding.ActivityProjectDetailsBinding;
import ru.talneren.superdom.domain.model.SalesOfficeCardModel;
import ru.talneren.superdom.presentation.activity.boundary.ProjectDetailsView;
import ru.talneren.superdom.presentation.adapter.ImagesAdapter;
import ru.talneren.superdom.presentation.adapter.SalesOfficeAdapter;
import ru.talneren.superdom.presentation.fragment.global.PhotoSliderFragment;
import ru.talneren.superdom.presentation.model.SliderPhotoModel;
import ru.talneren.superdom.presentation.presenter.ProjectDetailsPresenter;

/**
 * Shows one project, opened with its id (extra "id"): text, map, tiles, tags, images and the
 * characteristics, documents and sales offices sections.
 */
public class ProjectDetailsActivity extends MvpAppCompatActivity implements ProjectDetailsView {
    @InjectPresenter
    ProjectDetailsPresenter presenter;
    private ActivityProjectDetailsBinding binding;
    private LinearLayoutManager imagesLayout;

    @ProvidePresenter
    ProjectDetailsPresenter provide() {
        return new ProjectDetailsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and before inflation, so the views are built with
        // the dark theme.
        if (MyApplication.getInstance().isNightModeEnabled()) {
            setTheme(R.style.FeedActivityThemeDarkNoActionBar);
        }
        super.onCreate(savedInstanceState);
        binding = ActivityProjectDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // MapView needs the activity lifecycle forwarded, starting with onCreate and the saved
        // state, for each of the two maps.
        binding.mapView.onCreate(savedInstanceState);
        binding.bigMapView.onCreate(savedInstanceState);

        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(v -> presenter.onBackPressed());
        // The update button reloads everything through the presenter, leading back through
        // showProgress.
        binding.updateButton.setOnClickListener(v -> presenter.loadData());
        binding.addressesCardClick.setOnClickListener(v -> presenter.openMap());
        binding.closeMapButton.setOnClickListener(v -> presenter.closeMap());
        binding.charactersOption.setTitle("Характеристики");
        binding.charactersOption.setOnExpandStateChangedListener(presenter::charactersExpandStateChanged);
        binding.documentsOption.setTitle("Документы");
        binding.documentsOption.setOnExpandStateChangedListener(presenter::documentsExpandStateChanged);
        // Unlike the other two sections, the office section gets its title later, through
        // setOfficesMenuText.
        binding.officeOption.setOnExpandStateChangedListener(presenter::officeExpandStateChanged);

        // The presenter gets the width, tags container and target id before loadData is called.
        // The id is null if the intent has no "id" extra.
        presenter.setScreenWidth(ScreenUtil.getScreenWidth());
        presenter.setTagsContainer(binding.tagsContainer);
        presenter.setTargetId(getIntent().getStringExtra("id"));
        presenter.loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both maps are resumed after the activity, and paused and destroyed before it, matching
        // the lifecycle order.
        binding.mapView.onResume();
        binding.bigMapView.onResume();
    }

    @Override
    protected void onPause() {
        binding.mapView.onPause();
        binding.bigMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        binding.bigMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * An open photo slider closes first; then the presenter decides (map, then page).
     */
    @Override
    public void onBackPressed() {
        // The photo slider lives in full_screen_img_container. Closing it passes its current
        // position, so the image strip scrolls to the photo last viewed.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.full_screen_img_container);
        if (fragment instanceof PhotoSliderFragment)
            closePhotoSlider(((PhotoSliderFragment) fragment).getCurrentPosition());
        else
            presenter.onBackPressed();
    }

    @Override
    public void showProgress() {
        // Each of the three state methods leaves exactly one of progress, content and error
        // visible.
        binding.progressLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        binding.progressLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        binding.progressLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void setCharactersContainerVisibility(int visibility) {
        binding.charactersContainer.setVisibility(visibility);
    }

    @Override
    public void setDocumentsContainerVisibility(int visibility) {
        binding.documentsContainer.setVisibility(visibility);
    }

    @Override
    public void setOfficeContainerVisibility(int visibility) {
        binding.officeSales.setVisibility(visibility);
    }

    @Override
    public void setTitleText(String text) {
        binding.titleText.setText(text);
    }

    @Override
    public void setAddressText(String text) {
        binding.addressText.setText(text);
    }

    @Override
    public void setUndergroundText(String text) {
        binding.undergroundText.setText(text);
    }

    @Override
    public void setDescriptionText(String text) {
        // With a null base URL, the text is rendered as an HTML page in UTF-8, so the description
        // may carry markup.
        binding.descWebView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
    }

    @Override
    public void initCallButton(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and places no call. The phone
        // number is captured when the button is set up.
        binding.callButton.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))));
    }

    @Override
    public void setMetroLayVisibility(int visibility) {
        binding.metroLay.setVisibility(visibility);
    }

    /**
     * The marker is added to both maps once each is ready.
     */
    @Override
    public void addMapMarker(MapMarkerItem marker) {
        // getMapAsync runs the callback once the map is ready, so markers can be added before the
        // maps load. Each call adds one more marker to both maps.
        for (MapView map : new MapView[]{binding.mapView, binding.bigMapView})
            map.getMapAsync(googleMap -> googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(marker.getLatitude(), marker.getLongitude()))));
    }

    @Override
    public void zoomMap(double lat, double lng) {
        // Both maps centre on the point at zoom level 15, the street scale of Google Maps.
        for (MapView map : new MapView[]{binding.mapView, binding.bigMapView})
            map.getMapAsync(googleMap -> googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 15)));
    }

    @Override
    public void setTileContainerVisibility(int visibility) {
        binding.tileContainer.setVisibility(visibility);
    }

    @Override
    public void setTilesContainerWeight(int weight) {
        // Sets the total that the tiles' layout weights divide. For example, a sum of 3 with three
        // tiles of weight 1 gives each a third of the width.
        binding.tileContainer.setWeightSum(weight);
    }

    @Override
    public void openObjectDetails(String targetId, String title, String action, int offerCategoryId) {
        // Opens the objects list with its extras: the project id, title and action as strings, and
        // the category as an int.
        Intent intent = new Intent(this, ProjectObjectsActivity.class);
        intent.putExtra("id", targetId);
        intent.putExtra("title", title);
        intent.putExtra("action", action);
        intent.putExtra("categoryId", offerCategoryId);
        startActivity(intent);
    }

    @Override
    public void addViewToTilesContainer(View view) {
        binding.tileContainer.addView(view);
    }

    @Override
    public void addViewToCharactersList(View view) {
        binding.charactersContainer.addView(view);
    }

    @Override
    public void setCharactersOptionVisibility(int visibility) {
        binding.charactersOption.setVisibility(visibility);
    }

    @Override
    public void openPromotionList(String id) {
        startActivity(PromotionActivity.Companion.getActivityIntentProjectPromotion(this, id));
    }

    @Override
    public void setTagsContainerVisibility(int visibility) {
        binding.tagsContainer.setVisibility(visibility);
    }

    @Override
    public void setImagePlaceholderVisibility(int visibility) {
        binding.imagePlaceholder.setVisibility(visibility);
    }

    /**
     * Opens the full-screen slider at the tapped image; closing it scrolls the images to the one
     * last viewed.
     */
    @Override
    public void openImgs(ArrayList<String> urls, int position) {
        // The slider calls back with its current index when it closes itself, which goes through
        // the same close path as the back button.
        PhotoSliderFragment fragment = new PhotoSliderFragment(index -> closePhotoSlider(index));
        Bundle bundle = new Bundle();
        // The start position and all URLs travel together in one serializable model.
        bundle.putSerializable("img_urls", new SliderPhotoModel(position, urls));
        bundle.putBoolean("is_object_details_img", false);
        fragment.setArguments(bundle);
        // replace is not added to the back stack, so back presses reach onBackPressed above, which
        // removes the slider.
        getSupportFragmentManager().beginTransaction().replace(R.id.full_screen_img_container, fragment).commit();
    }

    private boolean closePhotoSlider(int position) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.full_screen_img_container);
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        // imagesLayout is set only in initImagesRecycler, so that method must run before any
        // slider is closed.
        imagesLayout.scrollToPosition(position);
        return true;
    }

    @Override
    public void initImagesRecycler(ImagesAdapter adapter) {
        imagesLayout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.imagesRecycler.setLayoutManager(imagesLayout);
        binding.imagesRecycler.setAdapter(adapter);
        // PagerSnapHelper installs itself as the fling listener and throws if one is already set;
        // this check lets initImagesRecycler run again on reload.
        if (binding.imagesRecycler.getOnFlingListener() == null)
            new PagerSnapHelper().attachToRecyclerView(binding.imagesRecycler);
    }

    /**
     * Hands the document's URL to the system viewer.
     */
    @Override
    public void openDocument(String url, String name) {
        try {
            // If no installed app handles the URL, startActivity throws ActivityNotFoundException,
            // which is shown as a toast instead of crashing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Приложения не найдено", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void addViewToDocumentsList(View view) {
        binding.documentsContainer.addView(view);
    }

    @Override
    public void setDocumentsOptionVisibility(int visibility) {
        binding.documentsOption.setVisibility(visibility);
    }

    @Override
    public void setOfficesSales(ArrayList<SalesOfficeCardModel> offices) {
        // Each call sets a fresh vertical layout manager and adapter, replacing the earlier list.
        binding.officeSales.setLayoutManager(new LinearLayoutManager(this));
        binding.officeSales.setAdapter(new SalesOfficeAdapter(offices));
    }

    @Override
    public void setOfficesMenuText(String text) {
        binding.officeOption.setTitle(text);
    }

    @Override
    public void setOfficeOptionVisibility(int visibility) {
        binding.officeOption.setVisibility(visibility);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void showMapLayout() {
        // Shows or hides the whole map layout; the presenter decides when, from openMap, closeMap
        // and back presses.
        binding.mapLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMapLayout() {
        binding.mapLayout.setVisibility(View.GONE);
    }
}
