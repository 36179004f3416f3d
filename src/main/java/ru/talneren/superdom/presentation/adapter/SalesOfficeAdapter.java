/*
 * Inflates one list_sales_office card per office and puts the title, address, phone and work time
 * on four lines of its description text. The office's isCard flag picks the look. When it is true
 * the card gets 8 dp margins on all sides and 4 dp elevation. When it is false there are no
 * margins, no elevation and the background is transparent. Rows have no click handling.
 */
package ru.talneren.superdom.presentation.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.domain.model.SalesOfficeCardModel;

/**
 * Sales office rows: title, address, phone and hours; a raised card when the office is marked as
 * a card, a flat block otherwise.
 */
public class SalesOfficeAdapter extends RecyclerView.Adapter<SalesOfficeAdapter.ViewHolder> {
    private final ArrayList<SalesOfficeCardModel> offices;

    public SalesOfficeAdapter(ArrayList<SalesOfficeCardModel> offices) {
        this.offices = offices;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_sales_office, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SalesOfficeCardModel office = offices.get(position);
        // The root of list_sales_office is cast to CardView, so that layout must have a CardView
        // at its root.
        CardView card = (CardView) holder.itemView;
        TextView text = card.findViewById(R.id.description);
        // The fields are joined with newlines in a fixed order. A null getter result would appear
        // as the text "null" through string concatenation.
        text.setText(office.getTitle() + "\n" + office.getAddress() + "\n" + office.getPhoneNumber() + "\n" + office.getWorkTime());
        // Margin and elevation are set in both branches, so a recycled holder takes the values of
        // the office now being bound.
        int margin = office.isCard() ? ScreenUtil.toDP(8) : 0;
        ((ViewGroup.MarginLayoutParams) card.getLayoutParams()).setMargins(margin, margin, margin, margin);
        card.setCardElevation(office.isCard() ? ScreenUtil.toDP(4) : 0);
        if (!office.isCard())
            card.setCardBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return offices.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
