/*
 * Looks up, by resource id, the views that the new_placement_fragment layout must contain, and
 * holds them as typed, final references so callers do not repeat findViewById. Callers get an
 * instance from one of the two inflate methods, which build the view tree and pass its root to
 * bind, or by calling bind on a tree that already exists. bind checks the required views one by
 * one, in a fixed order, and stops at the first one it cannot find. It then throws with that
 * view's resource name, so a caller gets either a fully filled binding or an exception, never a
 * partial one.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomSwipeRefreshLayout;

/**
 * The constructor is private, so bind is the only way to create an instance, and bind calls it
 * only after every lookup has returned a non-null view.
 */
public final class NewPlacementFragmentBinding implements ViewBinding {

    /**
     * The layout's root, cast to RelativeLayout by bind. Every public field holds a view found
     * under this root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView activeCount;

    @NonNull
    public final RelativeLayout activeError;

    @NonNull
    public final RelativeLayout activeLayout;

    @NonNull
    public final ProgressBar activeProgress;

    @NonNull
    public final RecyclerView activeRecycler;

    @NonNull
    public final TextView activeTitle;

    @NonNull
    public final Button activeUpdate;

    @NonNull
    public final CardView allEventsButton;

    @NonNull
    public final TextView allTitle;

    @NonNull
    public final ScrollView contentLayout;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView lastMetering;

    @NonNull
    public final LinearLayout listOfItems;

    @NonNull
    public final ImageView meteringArrow;

    @NonNull
    public final CardView meteringCard;

    @NonNull
    public final RelativeLayout meteringCardLayout;

    @NonNull
    public final ImageView meteringIcon;

    /**
     * findViewById is generic, so this assignment casts the found view to CircleImageView. If the
     * view with this id is of another class, bind fails with ClassCastException instead of the
     * missing-view exception.
     */
    @NonNull
    public final CircleImageView meteringSubIcon;

    @NonNull
    public final TextView meteringTitle;

    @NonNull
    public final CardView placeholderCard;

    @NonNull
    public final TextView placeholderText;

    @NonNull
    public final RelativeLayout statusUtilLayout;

    /**
     * Same casting rule as the other fields: the layout element with this id must be a
     * CustomSwipeRefreshLayout or a subclass of it, or bind throws ClassCastException.
     */
    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Stores the references as given, without checking them. bind has already rejected null views
     * before it calls this.
     */
    private NewPlacementFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView activeCount,
                                        @NonNull RelativeLayout activeError, @NonNull RelativeLayout activeLayout,
                                        @NonNull ProgressBar activeProgress, @NonNull RecyclerView activeRecycler,
                                        @NonNull TextView activeTitle, @NonNull Button activeUpdate,
                                        @NonNull CardView allEventsButton, @NonNull TextView allTitle,
                                        @NonNull ScrollView contentLayout, @NonNull TextView errorTitle,
                                        @NonNull RelativeLayout header, @NonNull RelativeLayout headerLayout,
                                        @NonNull ImageView imageView3, @NonNull TextView lastMetering,
                                        @NonNull LinearLayout listOfItems, @NonNull ImageView meteringArrow,
                                        @NonNull CardView meteringCard, @NonNull RelativeLayout meteringCardLayout,
                                        @NonNull ImageView meteringIcon, @NonNull CircleImageView meteringSubIcon,
                                        @NonNull TextView meteringTitle, @NonNull CardView placeholderCard,
                                        @NonNull TextView placeholderText, @NonNull RelativeLayout statusUtilLayout,
                                        @NonNull CustomSwipeRefreshLayout swipeRefreshLayout,
                                        @NonNull ImageView topImage, @NonNull ConstraintLayout topLayout) {
        this.rootView = rootView;
        this.activeCount = activeCount;
        this.activeError = activeError;
        this.activeLayout = activeLayout;
        this.activeProgress = activeProgress;
        this.activeRecycler = activeRecycler;
        this.activeTitle = activeTitle;
        this.activeUpdate = activeUpdate;
        this.allEventsButton = allEventsButton;
        this.allTitle = allTitle;
        this.contentLayout = contentLayout;
        this.errorTitle = errorTitle;
        this.header = header;
        this.headerLayout = headerLayout;
        this.imageView3 = imageView3;
        this.lastMetering = lastMetering;
        this.listOfItems = listOfItems;
        this.meteringArrow = meteringArrow;
        this.meteringCard = meteringCard;
        this.meteringCardLayout = meteringCardLayout;
        this.meteringIcon = meteringIcon;
        this.meteringSubIcon = meteringSubIcon;
        this.meteringTitle = meteringTitle;
        this.placeholderCard = placeholderCard;
        this.placeholderText = placeholderText;
        this.statusUtilLayout = statusUtilLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topImage = topImage;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with no attaching. LayoutInflater then has no parent from which to
     * build layout params, so the root element's own layout_* attributes from the XML are not
     * applied.
     */
    @NonNull
    public static NewPlacementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attach set to false. Here parent only supplies layout
     * params, and attaching is done separately with addView. When attachToParent is true, parent
     * must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static NewPlacementFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_placement_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewPlacementFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break, it is the id of the first view
        // that was not found.
        int id;
missingId:
        {
            // Example: if activeCount and activeError are found but activeLayout is not, the break
            // happens with id equal to R.id.activeLayout, and only that name appears in the
            // message, even if later views are also missing.
            id = R.id.activeCount;
            TextView activeCount = rootView.findViewById(id);
            if (activeCount == null) {
                break missingId;
            }

            id = R.id.activeError;
            RelativeLayout activeError = rootView.findViewById(id);
            if (activeError == null) {
                break missingId;
            }

            id = R.id.activeLayout;
            RelativeLayout activeLayout = rootView.findViewById(id);
            if (activeLayout == null) {
                break missingId;
            }

            id = R.id.activeProgress;
            ProgressBar activeProgress = rootView.findViewById(id);
            if (activeProgress == null) {
                break missingId;
            }

            id = R.id.activeRecycler;
            RecyclerView activeRecycler = rootView.findViewById(id);
            if (activeRecycler == null) {
                break missingId;
            }

            id = R.id.activeTitle;
            TextView activeTitle = rootView.findViewById(id);
            if (activeTitle == null) {
                break missingId;
            }

            id = R.id.activeUpdate;
            Button activeUpdate = rootView.findViewById(id);
            if (activeUpdate == null) {
                break missingId;
            }

            id = R.id.allEventsButton;
            CardView allEventsButton = rootView.findViewById(id);
            if (allEventsButton == null) {
                break missingId;
            }

            id = R.id.allTitle;
            TextView allTitle = rootView.findViewById(id);
            if (allTitle == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ScrollView contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.errorTitle;
            TextView errorTitle = rootView.findViewById(id);
            if (errorTitle == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            RelativeLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.lastMetering;
            TextView lastMetering = rootView.findViewById(id);
            if (lastMetering == null) {
                break missingId;
            }

            id = R.id.listOfItems;
            LinearLayout listOfItems = rootView.findViewById(id);
            if (listOfItems == null) {
                break missingId;
            }

            id = R.id.meteringArrow;
            ImageView meteringArrow = rootView.findViewById(id);
            if (meteringArrow == null) {
                break missingId;
            }

            id = R.id.meteringCard;
            CardView meteringCard = rootView.findViewById(id);
            if (meteringCard == null) {
                break missingId;
            }

            id = R.id.meteringCardLayout;
            RelativeLayout meteringCardLayout = rootView.findViewById(id);
            if (meteringCardLayout == null) {
                break missingId;
            }

            id = R.id.meteringIcon;
            ImageView meteringIcon = rootView.findViewById(id);
            if (meteringIcon == null) {
                break missingId;
            }

            id = R.id.meteringSubIcon;
            CircleImageView meteringSubIcon = rootView.findViewById(id);
            if (meteringSubIcon == null) {
                break missingId;
            }

            id = R.id.meteringTitle;
            TextView meteringTitle = rootView.findViewById(id);
            if (meteringTitle == null) {
                break missingId;
            }

            id = R.id.placeholderCard;
            CardView placeholderCard = rootView.findViewById(id);
            if (placeholderCard == null) {
                break missingId;
            }

            id = R.id.placeholderText;
            TextView placeholderText = rootView.findViewById(id);
            if (placeholderText == null) {
                break missingId;
            }

            id = R.id.statusUtilLayout;
            RelativeLayout statusUtilLayout = rootView.findViewById(id);
            if (statusUtilLayout == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            CustomSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.topImage;
            ImageView topImage = rootView.findViewById(id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.topLayout;
            ConstraintLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            // The cast needs the passed view itself to be a RelativeLayout. Otherwise this throws
            // ClassCastException, and it does so only after all the child lookups have succeeded.
            return new NewPlacementFragmentBinding((RelativeLayout) rootView, activeCount, activeError,
                    activeLayout, activeProgress, activeRecycler, activeTitle, activeUpdate, allEventsButton,
                    allTitle, contentLayout, errorTitle, header, headerLayout, imageView3, lastMetering,
                    listOfItems, meteringArrow, meteringCard, meteringCardLayout, meteringIcon, meteringSubIcon,
                    meteringTitle, placeholderCard, placeholderText, statusUtilLayout, swipeRefreshLayout,
                    topImage, topLayout);
        }
        // Resources.getResourceName turns the int id into its package:type/entry form, so the
        // message names the missing view instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown here rather than returning null, which keeps the @NonNull
        // promise on bind and on both inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
