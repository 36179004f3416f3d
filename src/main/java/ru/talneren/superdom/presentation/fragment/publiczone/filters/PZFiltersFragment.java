/*
 * Builds the filters panel from the presenter's commands and forwards each tap back to it, while
 * the presenter keeps the filter model and query. newInstance stores the listing's arguments in a
 * Bundle, and providePresenter reads them back to build the presenter. Status methods swap the
 * progress and error overlay with the content, and result methods swap the button between waiting
 * and counted. Tabs, switches and tags are rebuilt from the model on every call, with their
 * listeners set only after their initial state.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.filters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.talneren.superdom.R;
import ru.talneren.superdom.databinding.PzFiltersItemTagBinding;
import ru.talneren.superdom.databinding.PzFragmentFiltersBinding;
import ru.talneren.superdom.databinding.PzfilterMultiselectBinding;
import ru.talneren.superdom.databinding.PzfilterSwitchItemBinding;
import ru.talneren.superdom.domain.model.public_zone.FilterTypeModel;
import ru.talneren.superdom.domain.model.public_zone.filter.FilterItemModel;
import ru.talneren.superdom.domain.model.public_zone.filter.SelectValueModel;
import ru.talneren.superdom.presentation._common.BackButtonListener;
import ru.talneren.superdom.presentation.activity.boundary.ProjectObjectsView;
import ru.talneren.superdom.presentation.presenter.PZFiltersPresenter;

/**
 * The filters panel the objects list opens in its navFragmentContainer: filter types as tabs,
 * switches and multiselect tags, reset, and the result button with the live count. Back closes it.
 */
public class PZFiltersFragment extends MvpAppCompatFragment implements PZFiltersView, BackButtonListener {

    /**
     * Moxy creates this field through providePresenter and delivers view commands to this fragment
     * through it.
     */
    @InjectPresenter
    PZFiltersPresenter presenter;

    private PzFragmentFiltersBinding binding;

    /**
     * The four keys must match the ones providePresenter reads, or the presenter gets nulls or 0.
     */
    public static PZFiltersFragment newInstance(String targetId, String action, int offerCategoryId, String filterQuery) {
        Bundle args = new Bundle();
        args.putString("targetId", targetId);
        args.putString("action", action);
        args.putInt("offerCategoryId", offerCategoryId);
        args.putString("filterQuery", filterQuery);
        PZFiltersFragment fragment = new PZFiltersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * getInt gives 0 when the category key is absent, so that case reaches the presenter as
     * category 0.
     */
    @ProvidePresenter
    PZFiltersPresenter providePresenter() {
        Bundle args = requireArguments();
        return new PZFiltersPresenter(args.getString("targetId"), args.getString("action"),
                args.getInt("offerCategoryId"), args.getString("filterQuery"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PzFragmentFiltersBinding.inflate(inflater, container, false);
        // The toolbar's back button, the system back press and close() all end in the same
        // presenter.close path.
        binding.goBackButton.setOnClickListener(v -> presenter.close());
        binding.clearFilterButton.setOnClickListener(v -> presenter.resetFilters());
        binding.resultButton.setOnClickListener(v -> presenter.showResults());
        // The update button only shows in the error state, where it retries the whole filters
        // load.
        binding.viewState.updateButton.setOnClickListener(v -> presenter.loadFilters());
        return binding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        presenter.close();
        // Returning true consumes the press, so the panel closes only through the presenter.
        return true;
    }

    @Override
    public void showProgress() {
        showStatus(true, null);
    }

    @Override
    public void showError(String message) {
        showStatus(false, message);
    }

    @Override
    public void showContent() {
        binding.viewState.getRoot().setVisibility(View.GONE);
        binding.clearFilterButton.setVisibility(View.VISIBLE);
    }

    /**
     * The status layout over the panel: its progress, or the error with the update button. Reset
     * waits for the filters.
     */
    private void showStatus(boolean progress, String error) {
        binding.viewState.getRoot().setVisibility(View.VISIBLE);
        binding.clearFilterButton.setVisibility(View.GONE);
        // One flag drives three views: with progress the spinner shows and the error text and
        // update button hide, and on error the reverse.
        binding.viewState.progress.setVisibility(progress ? View.VISIBLE : View.GONE);
        binding.viewState.errorText.setVisibility(progress ? View.GONE : View.VISIBLE);
        binding.viewState.updateButton.setVisibility(progress ? View.GONE : View.VISIBLE);
        // For progress the error is null, which clears any earlier error text.
        binding.viewState.errorText.setText(error);
    }

    /**
     * The tab listener is set after the tabs, so filling them asks the presenter nothing.
     */
    @Override
    public void showTypes(List<String> titles, int selected) {
        TabLayout tabs = binding.filterType;
        // Removing and re-adding tabs fires selection events, so an old listener left attached
        // would call selectType and recount during the rebuild, and each refill would stack one
        // more listener.
        tabs.clearOnTabSelectedListeners();
        tabs.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            // Only the tab at index selected is added as selected; with titles A, B, C and
            // selected 1, B is chosen.
            tabs.addTab(tabs.newTab().setText(titles.get(i)), i == selected);
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is also an index into the model's types, which the presenter listed
                // in the same order as the titles.
                presenter.selectType(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * A switch row per switch filter (its sign shows the hint), a title and tags per multiselect.
     */
    @Override
    public void showFilters(FilterTypeModel type) {
        LayoutInflater inflater = getLayoutInflater();
        LinearLayout container = binding.filterContainer;
        // Rows are rebuilt each time, so a tab change or new multiselect values replace the old
        // rows instead of appending.
        container.removeAllViews();
        for (FilterItemModel filter : type.getFilters()) {
            // Any type other than SWITCH is drawn as a multiselect.
            if (FilterItemModel.SWITCH.equals(filter.getType())) {
                PzfilterSwitchItemBinding item = PzfilterSwitchItemBinding.inflate(inflater, container, true);
                item.title.setText(filter.getTitle());
                // With no hint the sign is hidden, so the toast never shows a null hint.
                item.question.setVisibility(filter.getHint() == null ? View.GONE : View.VISIBLE);
                item.question.setOnClickListener(v -> Toast.makeText(requireContext(), filter.getHint(), Toast.LENGTH_LONG).show());
                // The state is set before the listener, so showing the model does not report a
                // change or trigger a recount.
                item.switchButton.setChecked(filter.getChecked());
                // Each flip writes into the filter model and starts a new count.
                item.switchButton.setOnCheckedChangeListener((v, checked) -> presenter.setChecked(filter, checked));
            } else {
                // The title is attached by hand so it lands above the multiselect block inflated
                // next.
                TextView title = (TextView) inflater.inflate(R.layout.filters_title, container, false);
                title.setText(filter.getTitle());
                container.addView(title);
                PzfilterMultiselectBinding select = PzfilterMultiselectBinding.inflate(inflater, container, true);
                for (SelectValueModel value : filter.getValues()) {
                    // Each tag is attached straight into the block's tag container, and the
                    // binding's tag view is kept for its text and state.
                    TextView tag = PzFiltersItemTagBinding.inflate(inflater, select.tagsContainer, true).tag;
                    tag.setText(value.getTitle());
                    tag.setSelected(value.getSelected());
                    tag.setOnClickListener(v -> {
                        // The tag's own selected state is flipped first and then passed on, so the
                        // presenter gets the new value.
                        v.setSelected(!v.isSelected());
                        presenter.setSelected(value, v.isSelected());
                    });
                }
            }
        }
    }

    @Override
    public void showResult(String title, boolean active) {
        binding.buttonProgressBar.setVisibility(View.GONE);
        binding.resultButtonTxt.setVisibility(View.VISIBLE);
        binding.resultButtonTxt.setText(title);
        // An inactive result is disabled and drawn at half alpha, so the count stays readable.
        binding.resultButton.setEnabled(active);
        binding.resultButton.setAlpha(active ? 1f : 0.5f);
    }

    @Override
    public void showResultProgress() {
        // INVISIBLE keeps the text's space, so the button keeps its size while the spinner shows.
        binding.resultButtonTxt.setVisibility(View.INVISIBLE);
        binding.buttonProgressBar.setVisibility(View.VISIBLE);
        // The button stays disabled until the next showResult decides whether it is active.
        binding.resultButton.setEnabled(false);
    }

    /**
     * Hides the list's container and pops this panel off the back stack the router put it on.
     */
    @Override
    public void close() {
        ((ProjectObjectsView) requireActivity()).filterVisibility(View.GONE);
        // The list's container is hidden first, then this panel leaves the parent manager's back
        // stack.
        getParentFragmentManager().popBackStack();
    }
}
