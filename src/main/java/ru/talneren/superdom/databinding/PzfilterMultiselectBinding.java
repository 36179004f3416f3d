/*
 * Binds the pzfilter_multiselect layout, a ConstraintLayout root holding a TagsCloudLayout, to
 * typed fields. inflate creates the layout and passes its root to bind, which looks up that single
 * child and throws, naming it by resource name, if it is absent.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.publiczone.TagsCloudLayout;

public final class PzfilterMultiselectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagsCloudLayout tagsContainer;

  private PzfilterMultiselectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagsCloudLayout tagsContainer) {
    this.rootView = rootView;
    this.tagsContainer = tagsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzfilterMultiselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzfilterMultiselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pzfilter_multiselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzfilterMultiselectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the block can name it in the error message.
    int id;
    // Breaking out means the tags container was not found; the return inside is the only other
    // exit.
    missingId: {
      id = R.id.tagsContainer;
      TagsCloudLayout tagsContainer = rootView.findViewById(id);
      if (tagsContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PzfilterMultiselectBinding((ConstraintLayout) rootView, tagsContainer);
    }
    // Only reached when tagsContainer is missing, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
