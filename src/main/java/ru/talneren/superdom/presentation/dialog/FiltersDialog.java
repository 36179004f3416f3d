/*
 * Builds a scrolling dialog in code: a bold title, then each group's title with one checkbox per
 * option. fill rebuilds all of it from filterItems whenever items are set and after every tap.
 * Selection is stored on the FiltersButtonItem objects themselves, so the caller's lists change in
 * place and getFilters reads them back. After each tap, the selection listener receives the
 * currently selected options, and the state listener learns whether any option is still selected.
 */
package ru.talneren.superdom.presentation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.http.items.FiltersButtonItem;
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem;

/**
 * Lists the options of each group under the group's title. As SORT, a tap picks that one option,
 * closes the dialog and reports it; as FILTER, a tap toggles the option.
 */
public class FiltersDialog extends Dialog {
    public enum DialogType { SORT, FILTER }

    public interface OnFiltersSelected {
        void onSelected(ArrayList<FiltersButtonItem> items);
    }

    public interface OnFiltersStateChanged {
        void onChanged(boolean filtersExists);
    }

    /**
     * The title is its first child, followed by the group and option rows. fill empties it and
     * refills it.
     */
    private final LinearLayout list;
    private final TextView title;
    /**
     * choose reads the type on every tap, so setDialogType takes effect from the next tap on.
     */
    private DialogType dialogType = DialogType.FILTER;
    /**
     * Empty until setFilterItems is called, so getFilters returns an empty list before then.
     */
    private List<ModalFilterItem> filterItems = new ArrayList<>();
    private OnFiltersSelected onFiltersSelected;
    private OnFiltersStateChanged onFiltersStateChanged;

    public FiltersDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = ScreenUtil.toDP(16);
        list.setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        setContentView(scroll);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setDialogType(DialogType dialogType) {
        this.dialogType = dialogType;
    }

    public void setFilterItems(List<ModalFilterItem> filterItems) {
        // The list is kept as passed, not copied, and the rows are drawn at once. setTitle may
        // come before or after, because fill reuses the same title view.
        this.filterItems = filterItems;
        fill();
    }

    public void setOnFiltersSelected(OnFiltersSelected onFiltersSelected) {
        this.onFiltersSelected = onFiltersSelected;
    }

    public void setOnFiltersStateChanged(OnFiltersStateChanged onFiltersStateChanged) {
        this.onFiltersStateChanged = onFiltersStateChanged;
    }

    /**
     * The chosen options of every group.
     */
    public ArrayList<FiltersButtonItem> getFilters() {
        // For example, groups [A selected, B] and [C selected] give [A, C]: group order first,
        // then option order.
        ArrayList<FiltersButtonItem> chosen = new ArrayList<>();
        for (ModalFilterItem group : filterItems)
            for (FiltersButtonItem item : group.getItems())
                if (item.isSelected())
                    chosen.add(item);
        return chosen;
    }

    private void fill() {
        list.removeAllViews();
        // removeAllViews on the line before took the title out, so it is added back here as the
        // first child each time.
        list.addView(title);
        for (ModalFilterItem group : filterItems) {
            TextView groupTitle = new TextView(getContext());
            groupTitle.setText(group.getTitle());
            groupTitle.setPadding(0, ScreenUtil.toDP(12), 0, 0);
            list.addView(groupTitle);
            for (FiltersButtonItem item : group.getItems()) {
                CheckBox option = new CheckBox(getContext());
                option.setText(item.getTitle());
                // The box only reflects the model. The click handler changes the item, and the
                // fill that follows redraws every box.
                option.setChecked(item.isSelected());
                option.setPadding(0, ScreenUtil.toDP(8), 0, ScreenUtil.toDP(8));
                // The lambda captures the item object, so a tap changes that model entry
                // regardless of where its checkbox sits.
                option.setOnClickListener(v -> choose(item));
                list.addView(option);
            }
        }
    }

    private void choose(FiltersButtonItem item) {
        if (dialogType == DialogType.SORT) {
            // Tapping C while A is selected clears A, and every other option in every group, and
            // leaves only C selected.
            for (ModalFilterItem group : filterItems)
                for (FiltersButtonItem other : group.getItems())
                    other.setSelected(other == item);
            // dismiss runs before the redraw and the listeners, so in SORT mode the listeners are
            // still called after the dialog is closed.
            dismiss();
        } else {
            item.setSelected(!item.isSelected());
        }
        fill();
        if (onFiltersSelected != null)
            onFiltersSelected.onSelected(getFilters());
        if (onFiltersStateChanged != null)
            onFiltersStateChanged.onChanged(!getFilters().isEmpty());
    }
}
