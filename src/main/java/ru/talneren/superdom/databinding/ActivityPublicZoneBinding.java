/*
 * Binds the activity_public_zone layout, which holds fragment containers, an AHBottomNavigation
 * bar and two sub-layouts bound through their own binding classes. bind finds each id in order;
 * for the error and progress areas it finds the sub-layout root as a plain View and wraps it in a
 * nested binding, so callers reach those children through errorLayout and progressLayout. Any
 * missing id ends binding with a NullPointerException that names it.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import ru.talneren.superdom.R;

public final class ActivityPublicZoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view; its root is the view found under R.id.errorLayout.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout navFragmentContainer;

  @NonNull
  public final AHBottomNavigation navigation;

  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final FragmentContainerView secondFragmentContainer;

  private ActivityPublicZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorLayoutBinding errorLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout navFragmentContainer, @NonNull AHBottomNavigation navigation,
      @NonNull ProgressLayoutBinding progressLayout,
      @NonNull FragmentContainerView secondFragmentContainer) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.fragmentContainer = fragmentContainer;
    this.navFragmentContainer = navFragmentContainer;
    this.navigation = navigation;
    this.progressLayout = progressLayout;
    this.secondFragmentContainer = secondFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.errorLayout;
      // Typed as a plain View because only the sub-layout root is needed here; the nested binding
      // below resolves its children.
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // Bound before the next lookups, so anything ErrorLayoutBinding.bind throws surfaces before
      // fragment_container is checked.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      // The resource id is fragment_container, while the field uses the camel-case name
      // fragmentContainer.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navFragmentContainer;
      FrameLayout navFragmentContainer = rootView.findViewById(id);
      if (navFragmentContainer == null) {
        break missingId;
      }

      id = R.id.navigation;
      AHBottomNavigation navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // Wrapped the same way as errorLayout, before secondFragmentContainer is looked up.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.secondFragmentContainer;
      FragmentContainerView secondFragmentContainer = rootView.findViewById(id);
      if (secondFragmentContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast fails if the root has another type; the nested bindings are stored
      // in place of their root views.
      return new ActivityPublicZoneBinding((RelativeLayout) rootView, binding_errorLayout,
          fragmentContainer, navFragmentContainer, navigation, binding_progressLayout,
          secondFragmentContainer);
    }
    // id still holds the failed lookup, even when nested bindings were already built earlier in
    // the block and are then discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
