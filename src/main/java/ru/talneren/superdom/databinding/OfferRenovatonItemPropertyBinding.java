/*
 * Binds the offer_renovaton_item_property layout: it finds the item's card, its title and
 * description texts, the description container and the open-list image. It keeps references to
 * them, with the LinearLayout root. The inflate methods create the tree and hand its root to bind.
 * bind searches for the views in order and throws with the resource name of the first one that is
 * absent.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public final class OfferRenovatonItemPropertyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomCardView cardContainer;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout descriptionContainer;

    @NonNull
    public final ImageView openListBtn;

    @NonNull
    public final TextView title;

    /**
     * Reached only from bind, after all five lookups have returned non-null views.
     */
    private OfferRenovatonItemPropertyBinding(@NonNull LinearLayout rootView,
                                              @NonNull CustomCardView cardContainer, @NonNull TextView description,
                                              @NonNull LinearLayout descriptionContainer,
                                              @NonNull ImageView openListBtn, @NonNull TextView title) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.description = description;
        this.descriptionContainer = descriptionContainer;
        this.openListBtn = openListBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferRenovatonItemPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfferRenovatonItemPropertyBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here. parent only provides layout params, and attachToParent true
        // needs a non-null parent for the addView that follows.
        View root = inflater.inflate(R.layout.offer_renovaton_item_property, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses the same labelled-block pattern as the other bindings. The id variable is updated
     * before each search, so a break leaves it naming the first view that was not found.
     */
    @NonNull
    public static OfferRenovatonItemPropertyBinding bind(@NonNull View rootView) {
        int id;
missingId:
        {
            id = R.id.cardContainer;
            CustomCardView cardContainer = rootView.findViewById(id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.descriptionContainer;
            LinearLayout descriptionContainer = rootView.findViewById(id);
            if (descriptionContainer == null) {
                break missingId;
            }

            id = R.id.openListBtn;
            ImageView openListBtn = rootView.findViewById(id);
            if (openListBtn == null) {
                break missingId;
            }

            // This id comes from butterknife's R class, not the app's. The view is found only if
            // the layout's title element carries that same id value.
            id = butterknife.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // rootView itself must be a LinearLayout, or this cast throws ClassCastException.
            return new OfferRenovatonItemPropertyBinding((LinearLayout) rootView, cardContainer, description,
                    descriptionContainer, openListBtn, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
