package ru.talneren.superdom.presentation.presenter;

import android.content.Context;
import android.view.View;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import moxy.MvpPresenter;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.http.items.FiltersButtonItem;
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem;
import ru.talneren.superdom.presentation.activity.boundary.ProjectObjectsView;
import ru.talneren.superdom.presentation.adapter.ProjectObjectsAdapter;
import ru.talneren.superdom.presentation.fragment.publiczone.filters.PZFiltersFragment;
import ru.talneren.superdom.presentation.model.BaseModel;
import ru.talneren.superdom.presentation.model.ProjectObjectsModel;

/**
 * Loads the objects list page by page, in default (project), promotion or new-filter mode, with the
 * current sort and filter query.
 */
public class ProjectObjectsPresenter extends MvpPresenter<ProjectObjectsView> {
    @Inject
    Router router;
    private final Context context;
    private final ProjectObjectsModel model = new ProjectObjectsModel();
    private String targetId;
    private String action;
    private int offerCategoryId;
    private boolean promotion;
    private boolean newFilters;
    private int screenWidth;
    private String filterQuery = "";
    private String sort;
    private int page;
    private boolean hasNext;
    private boolean loading;
    /**
     * The sort and filters buttons are set up from the first answer only, so a later load keeps
     * the choice made in the sort dialog.
     */
    private boolean buttonsReady;
    private final ArrayList<JSONObject> items = new ArrayList<>();
    private ProjectObjectsAdapter adapter;

    public ProjectObjectsPresenter(Context context) {
        this.context = context;
        MyApplication.getAppComponent().inject(this);
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setOfferCategoryId(int offerCategoryId) {
        this.offerCategoryId = offerCategoryId;
    }

    public void setPromotion(boolean promotion) {
        this.promotion = promotion;
    }

    public void setNewFilters(boolean newFilters) {
        this.newFilters = newFilters;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * Sets the filter query and the chosen sort without loading.
     */
    public void setFilters(String filterQuery, ArrayList<FiltersButtonItem> sorts) {
        this.filterQuery = filterQuery;
        this.sort = sorts.isEmpty() ? null : sorts.get(0).getValue();
    }

    /**
     * Reloads from the first page with the chosen sort, keeping the given filter query.
     */
    public void applySort(String filterQuery, ArrayList<FiltersButtonItem> sorts) {
        setFilters(filterQuery, sorts);
        loadDataAsFirst();
    }

    public void loadDataAsFirst() {
        getViewState().showProgress();
        page = 1;
        loading = true;
        load();
    }

    /**
     * Asks for the next page unless one is loading or the last answer said there is none.
     */
    public void loadPagination() {
        if (loading || !hasNext)
            return;
        loading = true;
        page++;
        getViewState().showPaginationLoad();
        load();
    }

    private void load() {
        model.loadPage(newFilters ? null : targetId, action, offerCategoryId, promotion, filterQuery, sort, page, new BaseModel.JsonCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                loading = false;
                getViewState().hidePaginationLoad();
                JSONObject data = response.optJSONObject("data");
                JSONArray list = data.optJSONArray("items");
                if (page == 1)
                    items.clear();
                int start = items.size();
                for (int i = 0; i < list.length(); i++)
                    items.add(list.optJSONObject(i));
                hasNext = data.optBoolean("hasNext");
                getViewState().setHasNext(hasNext);
                if (page == 1) {
                    initButtons(data);
                    adapter = new ProjectObjectsAdapter(context, items, screenWidth);
                    adapter.setOnItemClickListener((objectId, projectId) -> getViewState().openDetails(objectId, projectId));
                    getViewState().initObjectsRecycler(adapter);
                    if (items.isEmpty()) {
                        getViewState().setPlaceholderData("Ничего не найдено", "Попробуйте изменить параметры поиска");
                        getViewState().setPlaceholderVisibility(View.VISIBLE);
                    } else
                        getViewState().setPlaceholderVisibility(View.GONE);
                    getViewState().showContent();
                } else
                    adapter.notifyItemRangeInserted(start, items.size() - start);
            }

            @Override
            public void onError(String message, String details) {
                loading = false;
                if (page == 1)
                    getViewState().showError();
                else {
                    page--;
                    getViewState().hidePaginationLoad();
                }
            }
        });
    }

    /**
     * Hands the server's sort options to the view and hides the buttons the answer has none for.
     * In new-filter mode the sort options came with the intent.
     */
    private void initButtons(JSONObject data) {
        if (buttonsReady)
            return;
        buttonsReady = true;
        JSONArray sortsJson = data.optJSONArray("sorts");
        ArrayList<ModalFilterItem> sorts = sortsJson == null ? new ArrayList<>()
                : new ArrayList<>(Arrays.asList(new Gson().fromJson(sortsJson.toString(), ModalFilterItem[].class)));
        boolean hasFilters = data.optBoolean("hasFilters") || newFilters;
        if (sorts.isEmpty() && !hasFilters)
            getViewState().hideButtonsLayout();
        else if (sorts.isEmpty())
            getViewState().hideSortButton();
        else if (!hasFilters)
            getViewState().hideFiltersButton();
        if (!sorts.isEmpty() && !newFilters)
            getViewState().initSortButton(sorts);
    }

    /**
     * Opens the filters panel over the list.
     */
    public void showFilters() {
        getViewState().filterVisibility(View.VISIBLE);
        router.navigateTo(FragmentScreen.Companion.invoke("filters", true,
                factory -> PZFiltersFragment.newInstance(targetId, action, offerCategoryId, filterQuery)));
    }

    /**
     * Closes the filters panel and reloads the list with the query it chose.
     */
    public void hideFilterApplyResults(String filterQuery) {
        this.filterQuery = filterQuery;
        getViewState().filterVisibility(View.GONE);
        router.exit();
        getViewState().showFiltersAlert(hasFilterKeys(filterQuery) ? View.VISIBLE : View.GONE);
        loadDataAsFirst();
    }

    /**
     * True when the query sets a filter beyond the keys that only name this listing (another
     * category counts as a filter), so the mark shows while any filter is set.
     */
    private boolean hasFilterKeys(String query) {
        for (String pair : query == null ? new String[0] : query.split("&"))
            if (!pair.isEmpty() && !pair.matches("(projectId|promotionId|action)=.*")
                    && !pair.equals("categoryId=" + offerCategoryId))
                return true;
        return false;
    }

    /**
     * A result from the details screen: the object may have changed, so the list reloads.
     */
    public void onItemResult(boolean isBookingProceed) {
        loadDataAsFirst();
    }
}
