package ru.talneren.superdom.presentation.fragment.publiczone.filters;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.domain.model.public_zone.FilterTypeModel;

/**
 * The filters panel over the objects list. Progress, error and content replace one another, so
 * do the result button's states; closing runs once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface PZFiltersView extends MvpView {
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "status")
    void showProgress();

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "status")
    void showContent();

    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "status")
    void showError(String message);

    /** The filter types as tabs, the selected one chosen. */
    void showTypes(List<String> titles, int selected);

    /** The switches and multiselects of a type, set as the model says. */
    void showFilters(FilterTypeModel type);

    /** The result button's text; it applies only while active. */
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "result")
    void showResult(String title, boolean active);

    /** The result button waits for a count. */
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "result")
    void showResultProgress();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void close();
}
