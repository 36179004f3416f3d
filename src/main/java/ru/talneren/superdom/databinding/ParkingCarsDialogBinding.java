/*
 * Binds the parking_cars_dialog layout. It holds the root, which also serves as the bottom-sheet
 * reference, and the views for the car list, the add button, the error, placeholder and progress
 * states, and the title and update button. inflate builds the tree and passes its root to bind.
 * bind searches for each required child in order and throws with the resource name of the first
 * one it cannot find. The only view not searched for is the root, which bind takes directly. The
 * child ids come from three R classes: the app's own, ru.talneren.kvartal.R and butterknife.R.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ParkingCarsDialogBinding implements ViewBinding {

    /**
     * Cast to RelativeLayout by bind. It is the same object as bottomSheet.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout addButton;

    /**
     * Not found by id: bind assigns the root view itself here. bottomSheet and getRoot therefore
     * return the same instance, and this field can never trigger the missing-view exception.
     */
    @NonNull
    public final RelativeLayout bottomSheet;

    @NonNull
    public final LinearLayout carsContainer;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RelativeLayout errorLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final CardView iconPlus;

    @NonNull
    public final TextView placeholderDesc;

    @NonNull
    public final TextView placeholderEmoji;

    @NonNull
    public final LinearLayout placeholderLayout;

    @NonNull
    public final TextView placeholderTitle;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final ImageView smile;

    @NonNull
    public final TextView title;

    @NonNull
    public final Button updateButton;

    /**
     * Private. bind creates instances only after every searched-for view has turned out non-null.
     */
    private ParkingCarsDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addButton,
                                     @NonNull RelativeLayout bottomSheet, @NonNull LinearLayout carsContainer,
                                     @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout errorLayout,
                                     @NonNull TextView errorText, @NonNull CardView iconPlus,
                                     @NonNull TextView placeholderDesc, @NonNull TextView placeholderEmoji,
                                     @NonNull LinearLayout placeholderLayout, @NonNull TextView placeholderTitle,
                                     @NonNull RelativeLayout progressLayout, @NonNull ImageView smile,
                                     @NonNull TextView title, @NonNull Button updateButton) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.bottomSheet = bottomSheet;
        this.carsContainer = carsContainer;
        this.contentLayout = contentLayout;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.iconPlus = iconPlus;
        this.placeholderDesc = placeholderDesc;
        this.placeholderEmoji = placeholderEmoji;
        this.placeholderLayout = placeholderLayout;
        this.placeholderTitle = placeholderTitle;
        this.progressLayout = progressLayout;
        this.smile = smile;
        this.title = title;
        this.updateButton = updateButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParkingCarsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParkingCarsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater gets attach set to false, so the root is attached only through addView. A
        // true attachToParent with a null parent fails on that call.
        View root = inflater.inflate(R.layout.parking_cars_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParkingCarsDialogBinding bind(@NonNull View rootView) {
        int id;
missingId:
        {
            id = R.id.addButton;
            RelativeLayout addButton = rootView.findViewById(id);
            if (addButton == null) {
                break missingId;
            }

            // No null check is needed here, because rootView is a @NonNull parameter. The cast
            // requires the root to be a RelativeLayout, and if it is not, ClassCastException is
            // thrown at this point, before the later lookups run.
            RelativeLayout bottomSheet = (RelativeLayout) rootView;

            id = R.id.carsContainer;
            LinearLayout carsContainer = rootView.findViewById(id);
            if (carsContainer == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            RelativeLayout errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            // This id is read from ru.talneren.kvartal.R, not the app's R class. The view must
            // carry that class's value to be found.
            id = ru.talneren.kvartal.R.id.errorText;
            TextView errorText = rootView.findViewById(id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.iconPlus;
            CardView iconPlus = rootView.findViewById(id);
            if (iconPlus == null) {
                break missingId;
            }

            id = R.id.placeholderDesc;
            TextView placeholderDesc = rootView.findViewById(id);
            if (placeholderDesc == null) {
                break missingId;
            }

            id = R.id.placeholderEmoji;
            TextView placeholderEmoji = rootView.findViewById(id);
            if (placeholderEmoji == null) {
                break missingId;
            }

            // Also read from ru.talneren.kvartal.R. The lookup depends on the layout using that
            // same id value.
            id = ru.talneren.kvartal.R.id.placeholderLayout;
            LinearLayout placeholderLayout = rootView.findViewById(id);
            if (placeholderLayout == null) {
                break missingId;
            }

            id = R.id.placeholderTitle;
            TextView placeholderTitle = rootView.findViewById(id);
            if (placeholderTitle == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            RelativeLayout progressLayout = rootView.findViewById(id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.smile;
            ImageView smile = rootView.findViewById(id);
            if (smile == null) {
                break missingId;
            }

            // This id is read from butterknife's R class, not the app's. The layout's title view
            // must have that id value to be found.
            id = butterknife.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.updateButton;
            Button updateButton = rootView.findViewById(id);
            if (updateButton == null) {
                break missingId;
            }

            // The cast here is the same as the one for bottomSheet, so once execution gets past
            // that line, this cast cannot fail.
            return new ParkingCarsDialogBinding((RelativeLayout) rootView, addButton, bottomSheet, carsContainer,
                    contentLayout, errorLayout, errorText, iconPlus, placeholderDesc, placeholderEmoji,
                    placeholderLayout, placeholderTitle, progressLayout, smile, title, updateButton);
        }
        // Resources.getResourceName gives the package:type/entry form of the id, which is used in
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
