/*
 * Binds the activity_event_edit_details layout with the same pattern as
 * ActivityEventDetailsBinding: inflate inflates the layout and passes its root to bind. bind then
 * finds each required child by id in a fixed order and builds the object only once all are
 * present. The view found under statusLayout is not stored as a plain view; it is passed to
 * StatusLayoutBinding.bind, and the nested binding that returns is kept. A missing view ends in a
 * NullPointerException naming its resource.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

public final class ActivityEventEditDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final AppCompatImageView goBackButton;

  @NonNull
  public final AppCompatTextView pageTitle;

  @NonNull
  public final CustomButton saveButton;

  /**
   * Holds a StatusLayoutBinding built from the view with id statusLayout, not that view itself.
   */
  @NonNull
  public final StatusLayoutBinding statusLayout;

  private ActivityEventEditDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull ScrollView contentLayout,
      @NonNull AppCompatImageView goBackButton, @NonNull AppCompatTextView pageTitle,
      @NonNull CustomButton saveButton, @NonNull StatusLayoutBinding statusLayout) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.goBackButton = goBackButton;
    this.pageTitle = pageTitle;
    this.saveButton = saveButton;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventEditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false for the same reason as in the other inflate: bind must receive the
    // layout's own root, and parent only supplies layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_event_edit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventEditDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      AppCompatImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      AppCompatTextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.saveButton;
      CustomButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      // Looked up as a plain View, since only its presence is checked here. It reaches
      // StatusLayoutBinding.bind only after this null check passes.
      View statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }
      StatusLayoutBinding binding_statusLayout = StatusLayoutBinding.bind(statusLayout);

      // Reached only when all six lookups succeeded. The cast throws a ClassCastException if the
      // root element is not a RelativeLayout.
      return new ActivityEventEditDetailsBinding((RelativeLayout) rootView, container, contentLayout,
          goBackButton, pageTitle, saveButton, binding_statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
