/*
 * Shows a paged list of project objects and forwards the user's actions to
 * ProjectObjectsPresenter. The mode is chosen from launch extras: a promotion, a filter-driven
 * listing with sorting, or a default target listing. The presenter drives the screen back through
 * the ProjectObjectsView methods, which switch between the progress, content and error layouts,
 * supply the list adapter, toggle the filter and sort buttons and report whether more pages exist.
 * Filter queries arrive over EventBus and are kept in filterQuery so later sort choices reuse
 * them. Details screens are opened for a result that can also close this screen.
 */
package ru.talneren.superdom.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.androidx.AppNavigator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.list.MarginItemDecoration;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.core.page.StatusBar;
import ru.talneren.superdom.data.http.items.FiltersButtonItem;
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem;
import ru.talneren.superdom.domain.events.BusEvent;
import ru.talneren.superdom.presentation._common.BackButtonListener;
import ru.talneren.superdom.presentation.activity.boundary.ProjectObjectsView;
import ru.talneren.superdom.presentation.adapter.ProjectObjectsAdapter;
import ru.talneren.superdom.presentation.dialog.FiltersDialog;
import ru.talneren.superdom.presentation.presenter.ProjectObjectsPresenter;

public class ProjectObjectsActivity extends MvpAppCompatActivity implements ProjectObjectsView {

    @InjectPresenter
    ProjectObjectsPresenter presenter;
    /**
     * AppNavigator runs navigation commands inside navFragmentContainer. It is attached to
     * navigatorHolder only between onResume and onPause.
     */
    private Navigator navigator = new AppNavigator(this, R.id.navFragmentContainer);
    /**
     * Request code that onActivityResult matches to recognise results from the details screen.
     */
    private final int OPEN_PROJECT_OBJECT_DETAILS_ACTIVITY_REQUEST = 1;

    @Inject
    NavigatorHolder navigatorHolder;

    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;

    @BindView(ru.talneren.kvartal.R.id.placeholderLayout)
    RelativeLayout placeholderLayout;

    @BindView(R.id.progressLayout)
    RelativeLayout progressLayout;

    @BindView(R.id.errorLayout)
    RelativeLayout errorLayout;

    @BindView(R.id.objectsRecycler)
    RecyclerView objectsRecycler;

    @BindView(R.id.navFragmentContainer)
    FrameLayout navFragmentContainer;

    @BindView(R.id.paginationProgressBar)
    RelativeLayout paginationProgressBar;

    @BindView(R.id.sortButtonContainer)
    RelativeLayout sortButtonContainer;
    @BindView(R.id.sortCard)
    CardView sortCard;
    @BindView(R.id.filtersCard)
    CardView filtersCard;
    @BindView(R.id.filtersButtonContainer)
    RelativeLayout filtersButtonContainer;
    @BindView(R.id.buttonsLayout)
    LinearLayout buttonsLayout;

    @BindView(R.id.placeholderTitle)
    TextView placeholderTitle;
    @BindView(R.id.placeholderDesc)
    TextView placeholderDesc;
    private FiltersDialog filtersDialog;
    private FiltersDialog sortDialog;

    /**
     * Set by the presenter through setHasNext. While it is false, scrolling no longer requests
     * pages.
     */
    private boolean hasNext = true;

    @BindView(R.id.goBackButton)
    ImageView goBackButton;
    @BindView(R.id.filtersAlert)
    ImageView filtersAlert;
    @BindView(R.id.pageTitle)
    TextView pageTitle;
    /**
     * Intent extra keys read in onCreate. SORTS carries the sort options as a serializable list of
     * ModalFilterItem and QUERY the filter query string. The two flags select promotion or
     * new-filter mode.
     */
    public static final String SORTS = "sorts";
    public static final String QUERY = "query";
    public static final String IS_PROMOTION_OPEN = "is_promotion_open";
    public static final String IS_NEW_FILTER_OPEN = "is_new_filter_open";
    private boolean adapterIsShowing = true;
    /**
     * Latest filter query. It comes from the launch intent in new-filter mode and is replaced by
     * each filter event; the sort callback reads it when the user makes a selection.
     */
    private String filterQuery = "";
    private boolean isNewFilterOpen = false;

    @OnClick(R.id.updateButton)
    void update() {
        // Reloads from the first page using whatever target, mode and filters the presenter
        // currently holds.
        presenter.loadDataAsFirst();
    }

    @OnClick(R.id.goBackButton)
    void goBack() {
        // Calls the framework back handling directly, which skips the fragment check in
        // onBackPressed.
        super.onBackPressed();
    }

    @OnClick(R.id.filtersButtonContainer)
    void openFilters() {
        // In new-filter mode the filters button closes this screen instead of asking the presenter
        // to show its filters.
        if (!isNewFilterOpen) {
            presenter.showFilters();
        } else {
            finish();
        }
    }

    @OnClick(R.id.sortButtonContainer)
    void openSort() {
        // The dialog shows whatever items initSortButton last gave it.
        sortDialog.show();
    }

    @ProvidePresenter
    ProjectObjectsPresenter provide() {
        return new ProjectObjectsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dagger injection fills navigatorHolder. It runs first so the field is set before
        // onResume uses it.
        MyApplication.getAppComponent().inject(this);
        // The dark theme must be set before super.onCreate and setContentView for the inflated
        // views to pick it up.
        if (MyApplication.getInstance().isNightModeEnabled()) {
            setTheme(R.style.FeedActivityThemeDarkNoActionBar);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_objects);
        // Binding must follow setContentView so the annotated views exist. Every later step in
        // this method uses bound views or the dialogs.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so filter events reach onEvent for the
        // whole life of the activity.
        EventBus.getDefault().register(this);

        // Both dialogs are created before the mode branch because the new-filter branch fills
        // sortDialog and then reads its filters.
        filtersDialog = new FiltersDialog(this);
        sortDialog = new FiltersDialog(this);
        sortDialog.setTitle("Сортировка");
        sortDialog.setDialogType(FiltersDialog.DialogType.SORT);
        initTitleLayMargin();

        // Promotion mode wins if both flags are set. Only the default branch passes action and
        // category id, and the category id is 0 when the extra is missing.
        if (getIntent().getBooleanExtra(IS_PROMOTION_OPEN, false)) {
            this.pageTitle.setText(getIntent().getStringExtra("title"));
            this.presenter.setTargetId(getIntent().getStringExtra("id"));
            this.presenter.setPromotion(true);
            this.presenter.setScreenWidth(ScreenUtil.getScreenWidth());
        } else if (getIntent().getBooleanExtra(IS_NEW_FILTER_OPEN, false)) {
            this.isNewFilterOpen = true;
            this.presenter.setPromotion(false);
            this.presenter.setNewFilters(true);
            this.pageTitle.setText("Помещения");
            // Sort items are loaded before setFilters so that sortDialog.getFilters reflects them.
            // The cast assumes the SORTS extra holds an ArrayList of ModalFilterItem.
            initSortButton((ArrayList<ModalFilterItem>) getIntent().getSerializableExtra(SORTS));
            this.filterQuery = getIntent().getStringExtra(QUERY);
            this.presenter.setFilters(filterQuery, this.sortDialog.getFilters());
            this.presenter.setScreenWidth(ScreenUtil.getScreenWidth());
        } else {
            this.pageTitle.setText(getIntent().getStringExtra("title"));
            this.presenter.setTargetId(getIntent().getStringExtra("id"));
            this.presenter.setAction(getIntent().getStringExtra("action"));
            this.presenter.setOfferCategoryId(getIntent().getIntExtra("categoryId", 0));
            this.presenter.setPromotion(false);
            this.presenter.setScreenWidth(ScreenUtil.getScreenWidth());
        }

        // Each mode ends with the first-page load, after the presenter has been configured.
        presenter.loadDataAsFirst();
    }

    @Override
    protected void onResume() {
        super.onResume();
        navigatorHolder.setNavigator(navigator);
    }

    @Override
    protected void onPause() {
        super.onPause();
        navigatorHolder.removeNavigator();
    }

    private void initTitleLayMargin() {
        RelativeLayout.LayoutParams goBackButtonLayoutParams = (RelativeLayout.LayoutParams) goBackButton.getLayoutParams();
        // Pushes the back button below the status bar. Its top margin is the status bar height
        // plus ScreenUtil.toDP(14).
        goBackButtonLayoutParams.topMargin = StatusBar.getHeight(this) + ScreenUtil.toDP(14);
        goBackButton.setLayoutParams(goBackButtonLayoutParams);
    }

    @Override
    public void showProgress() {
        // After each of these three methods, exactly one of the progress, content and error
        // layouts is visible.
        progressLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        progressLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        progressLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initObjectsRecycler(ProjectObjectsAdapter adapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ProjectObjectsActivity.this);
        objectsRecycler.setLayoutManager(linearLayoutManager);

        // Old decorations are removed first so that calling this again does not stack
        // MarginItemDecoration margins.
        while (objectsRecycler.getItemDecorationCount() > 0) {
            objectsRecycler.removeItemDecorationAt(0);
        }
        objectsRecycler.addItemDecoration(new MarginItemDecoration());
        objectsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Requests the next page once the last visible position reaches half the loaded
                // count. With 20 items, first visible 6 and 4 children on screen, 6 + 4 = 10 >= 20
                // / 2 triggers it; integer division rounds odd counts down. The check repeats on
                // every scroll callback while it holds.
                if ((linearLayoutManager.findFirstVisibleItemPosition() + linearLayoutManager.getChildCount()) >= (linearLayoutManager.getItemCount() / 2) && hasNext) {
                    presenter.loadPagination();
                }
            }
        });

        objectsRecycler.setAdapter(adapter);
    }

    @Override
    public void openDetails(String objectUid, String projectUid) {
        Intent intent = new Intent(this, ProjectObjectDetailsActivity.class);
        intent.putExtra("targetId", objectUid);
        intent.putExtra("projectId", projectUid);
        // The result comes back to onActivityResult under
        // OPEN_PROJECT_OBJECT_DETAILS_ACTIVITY_REQUEST.
        startActivityForResult(intent, OPEN_PROJECT_OBJECT_DETAILS_ACTIVITY_REQUEST);
    }

    @Override
    public void setPlaceholderVisibility(int visibility) {
        this.placeholderLayout.setVisibility(visibility);
    }

    @Override
    public void setPlaceholderData(String title, String desc) {
        this.placeholderTitle.setText(title);
        this.placeholderDesc.setText(desc);
    }

    @Override
    public void initFiltersButton(List<ModalFilterItem> filterItems, List<FiltersButtonItem> filtersButtonItems) {
        // Only the filters dialog's state callback is wired here. The alert icon shows when the
        // dialog reports that filters exist and hides otherwise.
        filtersDialog.setOnFiltersStateChanged(filtersExists -> {
            if (filtersExists) {
                showFiltersAlert(View.VISIBLE);
            } else {
                showFiltersAlert(View.GONE);
            }
        });
    }

    /**
     * Delivered on the main thread, so views and the presenter can be used directly. Event types
     * other than HIDE_FILTER_SHOW_OFFERS_RESULTS are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvent event) {
        switch (event.getEventType()) {
            case HIDE_FILTER_SHOW_OFFERS_RESULTS:
                // The query is stored as well as passed to the presenter, so later sort selections
                // are applied together with it.
                this.filterQuery = (String) event.getValue("project_filter_query");
                this.presenter.hideFilterApplyResults((String) event.getValue("project_filter_query"));
                break;
        }
    }

    @Override
    public void showFiltersAlert(int visibility) {
        filtersAlert.setVisibility(visibility);
    }

    @Override
    public void hideButtonsLayout() {
        this.buttonsLayout.setVisibility(View.GONE);
    }

    @Override
    public void showPaginationLoad() {
        this.paginationProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePaginationLoad() {
        this.paginationProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    @Override
    public void filterVisibility(int visibility) {
        this.navFragmentContainer.setVisibility(visibility);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == OPEN_PROJECT_OBJECT_DETAILS_ACTIVITY_REQUEST) {
            // Result 100 forwards the isBookingProceed extra, which defaults to false when absent,
            // and is ignored when no data intent came back. Result 111 is passed on to this
            // screen's caller and closes this screen.
            if (resultCode == 100) {
                if (data != null) {
                    presenter.onItemResult(data.getBooleanExtra("isBookingProceed", false));
                }
            } else if (resultCode == 111) {
                setResult(111);
                finish();
            }
        }
    }

    @Override
    public void hideSortButton() {
        sortButtonContainer.setVisibility(View.GONE);
        // With the sort button gone, the filters card's left margin becomes ScreenUtil.toDP(20).
        // hideFiltersButton does the same for the sort card's right margin.
        RelativeLayout.LayoutParams filtersCardParams = (RelativeLayout.LayoutParams) filtersCard.getLayoutParams();
        filtersCardParams.leftMargin = ScreenUtil.toDP(20);
    }

    @Override
    public void hideFiltersButton() {
        filtersButtonContainer.setVisibility(View.GONE);
        RelativeLayout.LayoutParams sortCardParams = (RelativeLayout.LayoutParams) sortCard.getLayoutParams();
        sortCardParams.rightMargin = ScreenUtil.toDP(20);
    }

    @Override
    public void initSortButton(List<ModalFilterItem> filterItems) {
        sortDialog.setFilterItems(filterItems);
        // filterQuery is read when the user makes a selection, not when this callback is set, so
        // the query from the latest filter event is used.
        sortDialog.setOnFiltersSelected(filterButtonItems -> this.presenter.applySort(filterQuery, filterButtonItems));
    }

    @Override
    public void setTagsContainerVisibility(int visibility) {
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.navFragmentContainer);
        // A BackButtonListener fragment in the visible nav container gets the back press first.
        // The activity handles it only when the fragment returns false, or when the container is
        // hidden or holds another kind of fragment.
        if (fragment instanceof BackButtonListener && this.navFragmentContainer.getVisibility() == View.VISIBLE) {
            if (!((BackButtonListener) fragment).onBackPressed()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
