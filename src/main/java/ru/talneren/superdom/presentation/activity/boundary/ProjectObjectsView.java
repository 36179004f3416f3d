/*
 * Moxy view contract for the objects list. Each call is kept only as its latest call per command
 * and replayed to a recreated view, for example the last setHasNext value or placeholder text.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.data.http.items.FiltersButtonItem;
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem;
import ru.talneren.superdom.presentation.adapter.ProjectObjectsAdapter;

/**
 * The objects list screen. Opening the details runs once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ProjectObjectsView extends MvpView {
    void showProgress();

    void showContent();

    void showError();

    void initObjectsRecycler(ProjectObjectsAdapter adapter);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openDetails(String objectUid, String projectUid);

    void setPlaceholderVisibility(int visibility);

    void setPlaceholderData(String title, String desc);

    /**
     * Only the latest filter lists are replayed, so a recreated view rebuilds the button from the
     * newest ones.
     */
    void initFiltersButton(List<ModalFilterItem> filterItems, List<FiltersButtonItem> filtersButtonItems);

    void showFiltersAlert(int visibility);

    void hideButtonsLayout();

    /**
     * showPaginationLoad and hidePaginationLoad are separate commands, and both stay in the state;
     * the one called last comes last in the replay.
     */
    void showPaginationLoad();

    void hidePaginationLoad();

    void setHasNext(boolean hasNext);

    void filterVisibility(int visibility);

    void hideSortButton();

    void hideFiltersButton();

    void initSortButton(List<ModalFilterItem> filterItems);

    void setTagsContainerVisibility(int visibility);
}
