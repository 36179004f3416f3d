/*
 * Inflates one details_offer_section per section. The holder looks up its title and row container
 * once, when it is created. On each bind the section title is written, then one
 * project_object_summary_item with that row's title and value is added for every row of the
 * section. Rows have no click handling.
 */
package ru.talneren.superdom.presentation.adapter.publiczone;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.model.response.item.SectionsItem;

/**
 * The offer's property sections: each a title over its title/value rows.
 */
public class OfferPropertiesAdapter extends RecyclerView.Adapter<OfferPropertiesAdapter.SectionHolder> {

    private final ArrayList<SectionsItem> sections;

    public OfferPropertiesAdapter(ArrayList<SectionsItem> sections) {
        this.sections = sections;
    }

    @NonNull
    @Override
    public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.details_offer_section, parent, false));
    }

    /**
     * The rows are rebuilt on every bind, as a recycled holder may show another section.
     */
    @Override
    public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
        SectionsItem section = sections.get(position);
        holder.title.setText(section.getTitle());
        // Without clearing, rows from the section this holder showed before would stay above the
        // new ones.
        holder.rows.removeAllViews();
        // Rows keep the section's order. A section with no rows leaves an empty container under
        // its title.
        for (SectionsItem.Row row : section.getRows()) {
            // The container is passed as parent so the row gets its layout params, but
            // attachToRoot is false. addView below does the actual attaching.
            View rowView = LayoutInflater.from(holder.rows.getContext()).inflate(R.layout.project_object_summary_item, holder.rows, false);
            ((TextView) rowView.findViewById(R.id.title)).setText(row.getTitle());
            ((TextView) rowView.findViewById(R.id.value)).setText(row.getValue());
            holder.rows.addView(rowView);
        }
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    /**
     * Caches the two views found at creation, so each bind skips the lookups.
     */
    static class SectionHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final LinearLayout rows;

        SectionHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.sectionTitle);
            rows = itemView.findViewById(R.id.sectionRows);
        }
    }
}
