/*
 * Keeps typed references to the twelve views of the activity_pass layout, all plain views found
 * directly under the root. Both inflate overloads lead to bind, which checks each child by ID in a
 * fixed order and throws on the first one it cannot find. That way a returned instance never holds
 * a null reference. The root comes back from getRoot, typed as RelativeLayout.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomViewPager;

public final class ActivityPassBinding implements ViewBinding {
  /**
   * Private root, cast to RelativeLayout by bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final FloatingActionButton createButton;

  /**
   * A plain RelativeLayout here, not a nested binding, so its inner views such as errorText are
   * looked up as separate fields.
   */
  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private constructor; only bind creates instances, after every view has passed its null check.
   */
  private ActivityPassBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView contentLayout,
      @NonNull FloatingActionButton createButton, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText, @NonNull ImageView goBackButton,
      @NonNull RelativeLayout headerLayout, @NonNull TextView pageTitle,
      @NonNull RelativeLayout progressLayout, @NonNull ImageView smile,
      @NonNull TabLayout tabLayout, @NonNull Button updateButton,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.createButton = createButton;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.goBackButton = goBackButton;
    this.headerLayout = headerLayout;
    this.pageTitle = pageTitle;
    this.progressLayout = progressLayout;
    this.smile = smile;
    this.tabLayout = tabLayout;
    this.updateButton = updateButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the caller must place the root
   * itself.
   */
  @NonNull
  public static ActivityPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to build matching layout params. The actual attach
   * happens through addView when attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static ActivityPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order. The first missing one breaks out of the labeled block,
   * skipping construction and reaching the throw below.
   */
  @NonNull
  public static ActivityPassBinding bind(@NonNull View rootView) {
    // Updated before each findViewById, so when the block is left early it identifies the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.contentLayout;
      ScrollView contentLayout = (ScrollView) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.createButton;
      FloatingActionButton createButton = (FloatingActionButton) rootView.findViewById(id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = (RelativeLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = ru.talneren.kvartal.R.id.errorText;
      TextView errorText = (TextView) rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = (ImageView) rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = (RelativeLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = (TextView) rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = (RelativeLayout) rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = (ImageView) rootView.findViewById(id);
      if (smile == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = (Button) rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = (CustomViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException even after all
      // lookups succeed.
      return new ActivityPassBinding((RelativeLayout) rootView, contentLayout, createButton,
          errorLayout, errorText, goBackButton, headerLayout, pageTitle, progressLayout, smile,
          tabLayout, updateButton, viewPager);
    }
    // Resolves the remaining numeric ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
