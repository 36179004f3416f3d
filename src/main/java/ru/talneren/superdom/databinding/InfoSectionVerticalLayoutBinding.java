/*
 * Mirrors the horizontal info section holder for the info_section_vertical_layout layout, with the
 * same thirteen views under a LinearLayout root, using the same ids and types. inflate builds that
 * layout and passes its root to bind. bind resolves every view in alphabetical field order and
 * either returns a complete holder or throws, naming the first id it could not find. Because both
 * classes look up identical ids, each layout must declare all thirteen to be bindable by its
 * class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;

import ru.talneren.superdom.R;

/**
 * The private constructor limits creation to bind, so no field is ever null.
 */
public final class InfoSectionVerticalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final ConstraintLayout buttonTypeContainer;

  @NonNull
  public final ImageView hintButton;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final LinearLayout infoTypeContainer;

  @NonNull
  public final ConstraintLayout selectTypeContainer;

  /**
   * The view under this id must be a MaterialSpinner or a subclass, or the lookup's cast fails.
   */
  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final ConstraintLayout stringTypeContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleButton;

  @NonNull
  public final TextView titleSelect;

  @NonNull
  public final TextView valueString;

  @NonNull
  public final TextView valueStringButton;

  private InfoSectionVerticalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView button, @NonNull ConstraintLayout buttonTypeContainer,
      @NonNull ImageView hintButton, @NonNull TextView infoTitle,
      @NonNull LinearLayout infoTypeContainer, @NonNull ConstraintLayout selectTypeContainer,
      @NonNull MaterialSpinner spinner, @NonNull ConstraintLayout stringTypeContainer,
      @NonNull TextView title, @NonNull TextView titleButton, @NonNull TextView titleSelect,
      @NonNull TextView valueString, @NonNull TextView valueStringButton) {
    this.rootView = rootView;
    this.button = button;
    this.buttonTypeContainer = buttonTypeContainer;
    this.hintButton = hintButton;
    this.infoTitle = infoTitle;
    this.infoTypeContainer = infoTypeContainer;
    this.selectTypeContainer = selectTypeContainer;
    this.spinner = spinner;
    this.stringTypeContainer = stringTypeContainer;
    this.title = title;
    this.titleButton = titleButton;
    this.titleSelect = titleSelect;
    this.valueString = valueString;
    this.valueStringButton = valueStringButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoSectionVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and its layout_ attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoSectionVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent.
    // Attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.info_section_vertical_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoSectionVerticalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If valueStringButton were the only id missing, the twelve earlier lookups would succeed, id
    // would be left as R.id.valueStringButton, and that name would appear in the message.
    missingId: {
      id = R.id.button;
      // findViewById searches rootView and its descendants. A view of a class other than ImageView
      // under this id throws ClassCastException at the assignment.
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonTypeContainer;
      ConstraintLayout buttonTypeContainer = rootView.findViewById(id);
      if (buttonTypeContainer == null) {
        break missingId;
      }

      id = R.id.hintButton;
      ImageView hintButton = rootView.findViewById(id);
      if (hintButton == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = rootView.findViewById(id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.infoTypeContainer;
      LinearLayout infoTypeContainer = rootView.findViewById(id);
      if (infoTypeContainer == null) {
        break missingId;
      }

      id = R.id.selectTypeContainer;
      ConstraintLayout selectTypeContainer = rootView.findViewById(id);
      if (selectTypeContainer == null) {
        break missingId;
      }

      id = R.id.spinner;
      MaterialSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.stringTypeContainer;
      ConstraintLayout stringTypeContainer = rootView.findViewById(id);
      if (stringTypeContainer == null) {
        break missingId;
      }

      // The id is read from the butterknife library's R class. Lookup matches integers only, so
      // the title view must carry exactly that value.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleButton;
      TextView titleButton = rootView.findViewById(id);
      if (titleButton == null) {
        break missingId;
      }

      id = R.id.titleSelect;
      TextView titleSelect = rootView.findViewById(id);
      if (titleSelect == null) {
        break missingId;
      }

      id = R.id.valueString;
      TextView valueString = rootView.findViewById(id);
      if (valueString == null) {
        break missingId;
      }

      id = R.id.valueStringButton;
      TextView valueStringButton = rootView.findViewById(id);
      if (valueStringButton == null) {
        break missingId;
      }

      // The cast needs the root element to be a LinearLayout, the type getRoot returns.
      return new InfoSectionVerticalLayoutBinding((LinearLayout) rootView, button,
          buttonTypeContainer, hintButton, infoTitle, infoTypeContainer, selectTypeContainer,
          spinner, stringTypeContainer, title, titleButton, titleSelect, valueString,
          valueStringButton);
    }
    // getResourceName recovers the package:type/name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
