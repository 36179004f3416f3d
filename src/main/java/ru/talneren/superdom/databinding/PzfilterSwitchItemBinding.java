/*
 * Binds the pzfilter_switch_item layout, a ConstraintLayout root with an image, a Space, a switch
 * and a title, to typed fields. inflate builds the layout and hands its root to bind, which uses
 * the root itself as container and finds the other four views by id, throwing with the resource
 * name of the first one absent.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomSwitchView;

public final class PzfilterSwitchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView question;

  /**
   * This is androidx.legacy.widget.Space, not android.widget.Space, so the layout's view with this
   * id must be of the androidx.legacy class or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final CustomSwitchView switchButton;

  @NonNull
  public final TextView title;

  private PzfilterSwitchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView question, @NonNull Space space,
      @NonNull CustomSwitchView switchButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.question = question;
    this.space = space;
    this.switchButton = switchButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzfilterSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzfilterSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens in the branch below
    // and requires that parent to be non-null.
    View root = inflater.inflate(R.layout.pzfilter_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzfilterSwitchItemBinding bind(@NonNull View rootView) {
    // The root view itself is the "container" view; the remaining children are looked up by id.
    ConstraintLayout container = (ConstraintLayout) rootView;
    int id;
    // The root cast happens before this block, so a root of the wrong type throws
    // ClassCastException before any lookup runs.
    missingId: {
      id = R.id.question;
      ImageView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.switchButton;
      CustomSwitchView switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      // This id comes from butterknife.R, not this module's R; findViewById matches by numeric
      // value, so it finds the title only if that value equals the id the layout assigns.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as container, so both fields hold the same view.
      return new PzfilterSwitchItemBinding((ConstraintLayout) rootView, container, question, space,
          switchButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
