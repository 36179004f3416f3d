/*
 * Collects the seventeen views of the fragment_service layout, under a RelativeLayout root, into
 * one holder with a typed, non-null field for each. The inflate overloads build the layout and
 * hand its root to bind, which is also the entry point for callers holding an existing root. bind
 * resolves the views in alphabetical order of field name. It either returns a complete holder or
 * throws for the first id it could not find, and no partial holder is ever returned.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomSwipeRefreshLayout;

/**
 * Instances come only from bind, through the private constructor, so each final field refers to a
 * view that was found.
 */
public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bigBackgroundLayout;

  @NonNull
  public final RelativeLayout globalLayout;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout headerLayout2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final RecyclerView serviceMainRecycler;

  @NonNull
  public final RecyclerView servicesRecycler1;

  @NonNull
  public final RelativeLayout shortLayout;

  @NonNull
  public final RelativeLayout statusUtilLayout;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView topImage2;

  /**
   * Declared as LinearLayoutCompat, so the view under topLayout must be that class or a subclass,
   * not a plain LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final LinearLayout ujinCardsLayout;

  private FragmentServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bigBackgroundLayout, @NonNull RelativeLayout globalLayout,
      @NonNull ConstraintLayout header, @NonNull RelativeLayout headerLayout,
      @NonNull RelativeLayout headerLayout2, @NonNull ScrollView scrollView,
      @NonNull Button searchButton, @NonNull RecyclerView serviceMainRecycler,
      @NonNull RecyclerView servicesRecycler1, @NonNull RelativeLayout shortLayout,
      @NonNull RelativeLayout statusUtilLayout,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull TableLayout tableLayout,
      @NonNull ImageView topImage, @NonNull ImageView topImage2,
      @NonNull LinearLayoutCompat topLayout, @NonNull LinearLayout ujinCardsLayout) {
    this.rootView = rootView;
    this.bigBackgroundLayout = bigBackgroundLayout;
    this.globalLayout = globalLayout;
    this.header = header;
    this.headerLayout = headerLayout;
    this.headerLayout2 = headerLayout2;
    this.scrollView = scrollView;
    this.searchButton = searchButton;
    this.serviceMainRecycler = serviceMainRecycler;
    this.servicesRecycler1 = servicesRecycler1;
    this.shortLayout = shortLayout;
    this.statusUtilLayout = statusUtilLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tableLayout = tableLayout;
    this.topImage = topImage;
    this.topImage2 = topImage2;
    this.topLayout = topLayout;
    this.ujinCardsLayout = ujinCardsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is left unattached, and with no parent to build
    // params from, its XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root instead of the
    // parent, which is what bind needs; addView then attaches it. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break carries the failing id out of the
    // block. With no headerLayout2 in the layout, the four earlier lookups succeed, id stays
    // R.id.headerLayout2, and the message names it; the twelve ids after it are not checked.
    missingId: {
      id = R.id.bigBackgroundLayout;
      // findViewById checks rootView itself and its descendants and returns the first match. The
      // assignment casts it, so a view of the wrong class throws ClassCastException rather than
      // taking the break.
      RelativeLayout bigBackgroundLayout = rootView.findViewById(id);
      if (bigBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.globalLayout;
      RelativeLayout globalLayout = rootView.findViewById(id);
      if (globalLayout == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout2;
      RelativeLayout headerLayout2 = rootView.findViewById(id);
      if (headerLayout2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      Button searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.serviceMainRecycler;
      RecyclerView serviceMainRecycler = rootView.findViewById(id);
      if (serviceMainRecycler == null) {
        break missingId;
      }

      id = R.id.servicesRecycler1;
      RecyclerView servicesRecycler1 = rootView.findViewById(id);
      if (servicesRecycler1 == null) {
        break missingId;
      }

      id = R.id.shortLayout;
      RelativeLayout shortLayout = rootView.findViewById(id);
      if (shortLayout == null) {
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

      id = R.id.tableLayout;
      TableLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.topImage2;
      ImageView topImage2 = rootView.findViewById(id);
      if (topImage2 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayoutCompat topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.ujinCardsLayout;
      LinearLayout ujinCardsLayout = rootView.findViewById(id);
      if (ujinCardsLayout == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; the cast requires the layout's root element
      // to be a RelativeLayout.
      return new FragmentServiceBinding((RelativeLayout) rootView, bigBackgroundLayout, globalLayout,
          header, headerLayout, headerLayout2, scrollView, searchButton, serviceMainRecycler,
          servicesRecycler1, shortLayout, statusUtilLayout, swipeRefreshLayout, tableLayout,
          topImage, topImage2, topLayout, ujinCardsLayout);
    }
    // getResourceName turns the saved integer back into its package:type/name form for the
    // message. The NullPointerException signals that the layout and this class disagree about
    // which views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
