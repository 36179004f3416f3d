package ru.talneren.superdom.presentation.presenter;

import android.text.TextUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import moxy.MvpPresenter;

import org.greenrobot.eventbus.EventBus;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.domain.events.BusEvent;
import ru.talneren.superdom.domain.events.BusEventType;
import ru.talneren.superdom.domain.interactor.boundary.PZFiltersInteractor;
import ru.talneren.superdom.domain.listener.PZFiltersListener;
import ru.talneren.superdom.domain.model.public_zone.FilterModel;
import ru.talneren.superdom.domain.model.public_zone.FilterTypeModel;
import ru.talneren.superdom.domain.model.public_zone.filter.FilterItemModel;
import ru.talneren.superdom.domain.model.public_zone.filter.SelectValueModel;
import ru.talneren.superdom.presentation.fragment.publiczone.filters.PZFiltersView;

/**
 * The filters panel of the objects list: loads the listing's filters, recounts the result on each
 * change of the shown type, resets, and hands the chosen query back to the list.
 */
public class PZFiltersPresenter extends MvpPresenter<PZFiltersView> implements PZFiltersListener {

    @Inject
    PZFiltersInteractor interactor;

    private final String targetId;
    private final String action;
    private final int offerCategoryId;
    private final String filterQuery;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private FilterModel model;
    private FilterTypeModel type;
    private String query;
    private boolean buttonIsActive;

    /**
     * The list's filter query, when it has one, sets the filters; else the listing (project,
     * action and category) does.
     */
    public PZFiltersPresenter(String targetId, String action, int offerCategoryId, String filterQuery) {
        this.targetId = targetId;
        this.action = action;
        this.offerCategoryId = offerCategoryId;
        this.filterQuery = filterQuery;
        MyApplication.getAppComponent().inject(this);
        interactor.setListener(this);
    }

    @Override
    protected void onFirstViewAttach() {
        loadFilters();
    }

    public void loadFilters() {
        getViewState().showProgress();
        interactor.loadFilters(TextUtils.isEmpty(filterQuery)
                ? "projectId=" + targetId + "&action=" + action + "&categoryId=" + offerCategoryId
                : filterQuery);
    }

    /**
     * A tab: its filters are shown and counted.
     */
    public void selectType(int position) {
        onLoadFilterTypeSuccess(model.getTypes().get(position));
        updateFilter();
    }

    public void setChecked(FilterItemModel filter, boolean checked) {
        filter.setChecked(checked);
        updateFilter();
    }

    public void setSelected(SelectValueModel value, boolean selected) {
        value.setSelected(selected);
        updateFilter();
    }

    /**
     * The result button stays inactive until the count comes.
     */
    private void updateFilter() {
        buttonIsActive = false;
        getViewState().showResultProgress();
        interactor.updateFilter(model, type);
    }

    public void resetFilters() {
        getViewState().showProgress();
        interactor.resetFilters(model);
    }

    /**
     * Hands the query to the list, which closes the panel and reloads; nothing while the button
     * is inactive.
     */
    public void showResults() {
        if (buttonIsActive) {
            EventBus.getDefault().post(new BusEvent(BusEventType.HIDE_FILTER_SHOW_OFFERS_RESULTS)
                    .putValue("project_filter_query", query));
        }
    }

    public void close() {
        getViewState().close();
    }

    /**
     * The types as tabs with the one the query chose, its filters, and the count.
     */
    private void showModel(FilterModel model) {
        this.model = model;
        ArrayList<String> titles = new ArrayList<>();
        int selected = 0;
        for (FilterTypeModel type : model.getTypes()) {
            if (type.getId() == model.getSelectedTypeId()) selected = titles.size();
            titles.add(type.getTitle());
        }
        getViewState().showTypes(titles, selected);
        onLoadFilterTypeSuccess(model.getTypes().get(selected));
        onUpdateFilterSuccess(model.getResultCountTitle(), model.getQuery(), model.getButtonIsActive());
        getViewState().showContent();
    }

    @Override
    public void onLoadFiltersSuccess(FilterModel model) {
        showModel(model);
    }

    @Override
    public void onLoadFilterTypeSuccess(FilterTypeModel filterType) {
        type = filterType;
        getViewState().showFilters(filterType);
    }

    @Override
    public void onUpdateFilterSuccess(String resultCountTitle, String query, boolean buttonIsActive) {
        this.query = query;
        this.buttonIsActive = buttonIsActive;
        getViewState().showResult(resultCountTitle, buttonIsActive);
    }

    /**
     * The button shows the error and stays inactive; the next change counts again.
     */
    @Override
    public void onUpdateError(String title, String message) {
        buttonIsActive = false;
        getViewState().showResult(title, false);
    }

    @Override
    public void onResetFilterSuccess(FilterModel model) {
        showModel(model);
    }

    /**
     * The values of the shown type's multiselect at position id.
     */
    @Override
    public void onLoadValueSourceSuccess(int id, ArrayList<SelectValueModel> values) {
        ArrayList<SelectValueModel> shown = type.getFilters().get(id).getValues();
        shown.clear();
        shown.addAll(values);
        getViewState().showFilters(type);
    }

    /**
     * Each value the subject emits recounts the shown type.
     */
    @Override
    public void onUpdateFilter(PublishSubject<Integer> updateFilter) {
        disposables.add(updateFilter.subscribe(id -> updateFilter()));
    }

    @Override
    public void onLoadingError(String message, String details) {
        getViewState().showError(message);
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
    }
}
