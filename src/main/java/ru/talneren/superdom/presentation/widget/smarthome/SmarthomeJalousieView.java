/*
 * Builds a card for a signal item that groups child signals. It inflates a container layout, then
 * adds one inflated row per child, showing that child's title. A new view hierarchy is built each
 * time the view is requested.
 */
package ru.talneren.superdom.presentation.widget.smarthome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.model.response.item.SignalItem;
import ru.talneren.superdom.databinding.SmarthomeJalousieViewBinding;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public class SmarthomeJalousieView extends BaseSmartHomeView {

    /**
     * Reassigned on every getView call, so it refers only to the most recently returned hierarchy.
     */
    SmarthomeJalousieViewBinding binding;

    public SmarthomeJalousieView(Context context, SignalItem signalItem) {
        super(context, signalItem);
    }

    @Override
    public View getView() {
        // Inflating with a null parent drops the XML root's layout params, which is why each row
        // gets explicit params below.
        binding = SmarthomeJalousieViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.smarthome_jalousie_view, null));
        // An empty child list returns the container with no rows.
        for (SignalItem item : signalItem.getSignalItems()) {
            View v = LayoutInflater.from(context).inflate(R.layout.jalousie_item, null);
            RelativeLayout rootLayout = v.findViewById(R.id.rootLayout);
            CustomCardView cardView = v.findViewById(ru.talneren.kvartal.R.id.cardView);
            TextView titleView = v.findViewById(butterknife.R.id.title);
            ImageView icon = v.findViewById(R.id.icon);
            titleView.setText(item.getTitle());
            cardView.setOnClickListener(view -> {
            });
            // Every row gets weight 1, so a LinearLayout parent shares spare space equally among
            // the rows.
            rootLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            binding.buttonsContainer.addView(v);
        }
        return binding.getRoot();
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public String getValue() {
        return null;
    }
}
