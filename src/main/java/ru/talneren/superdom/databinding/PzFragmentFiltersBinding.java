/*
 * Gives typed access to the views of the pz_fragment_filters layout, rooted in a ConstraintLayout.
 * inflate builds the layout and passes its root to bind, which finds eleven children by id and
 * throws on the first one absent. The child with id viewState is not stored as a raw view: it is
 * passed to StatusLayoutBinding.bind and the resulting nested binding is kept, so its own child
 * views are reached through that object.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public final class PzFragmentFiltersBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts to ConstraintLayout, so the layout's root must be
   * of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ProgressBar buttonProgressBar;

  @NonNull
  public final TextView clearFilterButton;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final LinearLayout filterProgressBar;

  @NonNull
  public final TabLayout filterType;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final CustomCardView resultButton;

  @NonNull
  public final TextView resultButtonTxt;

  /**
   * A nested binding rather than a view; its root is the view with id viewState inside this
   * layout.
   */
  @NonNull
  public final StatusLayoutBinding viewState;

  /**
   * Private; reached only from bind once every lookup has succeeded and the nested binding has
   * been built.
   */
  private PzFragmentFiltersBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottomSpace,
      @NonNull ProgressBar buttonProgressBar, @NonNull TextView clearFilterButton,
      @NonNull LinearLayout filterContainer, @NonNull LinearLayout filterProgressBar,
      @NonNull TabLayout filterType, @NonNull ImageView goBackButton, @NonNull LinearLayout header,
      @NonNull CustomCardView resultButton, @NonNull TextView resultButtonTxt,
      @NonNull StatusLayoutBinding viewState) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.buttonProgressBar = buttonProgressBar;
    this.clearFilterButton = clearFilterButton;
    this.filterContainer = filterContainer;
    this.filterProgressBar = filterProgressBar;
    this.filterType = filterType;
    this.goBackButton = goBackButton;
    this.header = header;
    this.resultButton = resultButton;
    this.resultButtonTxt = resultButtonTxt;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzFragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzFragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; the parent, if any, only supplies layout params to the
    // inflater.
    View root = inflater.inflate(R.layout.pz_fragment_filters, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzFragmentFiltersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still holding the id that was searched for; the return
    // inside is reached only when all lookups succeed.
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.buttonProgressBar;
      ProgressBar buttonProgressBar = rootView.findViewById(id);
      if (buttonProgressBar == null) {
        break missingId;
      }

      // This id comes from ru.talneren.kvartal.R. It matches only if its numeric value equals the
      // one used in the layout.
      id = ru.talneren.kvartal.R.id.clearFilterButton;
      TextView clearFilterButton = rootView.findViewById(id);
      if (clearFilterButton == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayout filterContainer = rootView.findViewById(id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filterProgressBar;
      LinearLayout filterProgressBar = rootView.findViewById(id);
      if (filterProgressBar == null) {
        break missingId;
      }

      id = R.id.filterType;
      TabLayout filterType = rootView.findViewById(id);
      if (filterType == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.resultButton;
      CustomCardView resultButton = rootView.findViewById(id);
      if (resultButton == null) {
        break missingId;
      }

      id = R.id.resultButtonTxt;
      TextView resultButtonTxt = rootView.findViewById(id);
      if (resultButtonTxt == null) {
        break missingId;
      }

      id = R.id.viewState;
      // Looked up as a plain View because its children are found by StatusLayoutBinding.bind, not
      // here.
      View viewState = rootView.findViewById(id);
      if (viewState == null) {
        break missingId;
      }
      // Built after its view is found and before the outer binding; whatever
      // StatusLayoutBinding.bind throws for its own children passes up out of this method.
      StatusLayoutBinding binding_viewState = StatusLayoutBinding.bind(viewState);

      // The root cast throws ClassCastException if bind is given a view whose root is not a
      // ConstraintLayout.
      return new PzFragmentFiltersBinding((ConstraintLayout) rootView, bottomSpace,
          buttonProgressBar, clearFilterButton, filterContainer, filterProgressBar, filterType,
          goBackButton, header, resultButton, resultButtonTxt, binding_viewState);
    }
    // Example: if header is found but resultButton is not, id is R.id.resultButton and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
