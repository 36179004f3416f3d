/*
 * Binds the parking_fragment layout. It finds the address and status views, the content,
 * placeholder and sections containers, and the status card, and keeps them with the RelativeLayout
 * root. Two included sub-layouts, the error and progress views, are not stored as plain views.
 * Each one is found by id and then handed to its own binding class, whose object is kept instead.
 * inflate builds the tree and calls bind, which searches in order and throws with the name of the
 * first missing id.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ParkingFragmentBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * A nested binding for the included error layout, not a view. Its root is the view that bind
     * found under R.id.errorLayout.
     */
    @NonNull
    public final ErrorLayoutBinding errorLayout;

    @NonNull
    public final RelativeLayout placeholderLayout;

    /**
     * A nested binding for the included progress layout, built by ProgressLayoutBinding.bind from
     * the view with R.id.progressLayout.
     */
    @NonNull
    public final ProgressLayoutBinding progressLayout;

    @NonNull
    public final LinearLayout sectionsContainer;

    @NonNull
    public final CardView statusCard;

    @NonNull
    public final TextView statusText;

    /**
     * Private. It is reached only once bind has found every id and built both nested bindings.
     */
    private ParkingFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressText,
                                   @NonNull RelativeLayout contentLayout, @NonNull ErrorLayoutBinding errorLayout,
                                   @NonNull RelativeLayout placeholderLayout,
                                   @NonNull ProgressLayoutBinding progressLayout,
                                   @NonNull LinearLayout sectionsContainer, @NonNull CardView statusCard,
                                   @NonNull TextView statusText) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.contentLayout = contentLayout;
        this.errorLayout = errorLayout;
        this.placeholderLayout = placeholderLayout;
        this.progressLayout = progressLayout;
        this.sectionsContainer = sectionsContainer;
        this.statusCard = statusCard;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParkingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParkingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attach is always false here. If attachToParent is true, parent must be non-null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.parking_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParkingFragmentBinding bind(@NonNull View rootView) {
        int id;
missingId:
        {
            id = R.id.addressText;
            TextView addressText = rootView.findViewById(id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            // Searched for as a plain View because only its existence is checked here. The typed
            // work happens in ErrorLayoutBinding.bind.
            View errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always receives a view that
            // exists. Its own lookups then search inside that included subtree.
            ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

            // This id is read from ru.talneren.kvartal.R rather than the app's R class. The
            // placeholder must carry that value.
            id = ru.talneren.kvartal.R.id.placeholderLayout;
            RelativeLayout placeholderLayout = rootView.findViewById(id);
            if (placeholderLayout == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            View progressLayout = rootView.findViewById(id);
            if (progressLayout == null) {
                break missingId;
            }
            // Called after the null check. If the nested bind fails, its failure leaves this
            // method before any later lookup runs.
            ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

            id = R.id.sectionsContainer;
            LinearLayout sectionsContainer = rootView.findViewById(id);
            if (sectionsContainer == null) {
                break missingId;
            }

            id = R.id.statusCard;
            CardView statusCard = rootView.findViewById(id);
            if (statusCard == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            // Passes the two nested binding objects where the included layouts sit. The cast
            // requires the root passed in to be a RelativeLayout.
            return new ParkingFragmentBinding((RelativeLayout) rootView, addressText, contentLayout,
                    binding_errorLayout, placeholderLayout, binding_progressLayout, sectionsContainer, statusCard,
                    statusText);
        }
        // After a break, id holds the first id that was not found, and getResourceName turns it
        // into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
