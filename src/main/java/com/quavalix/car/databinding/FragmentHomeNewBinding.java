/*
 * Turns the new home fragment layout, rooted at a RelativeLayout, into 41 typed view fields. These
 * cover the app bar, a SmartRefreshLayout with two headers, several groups of frame and image
 * views, a tab indicator, a horizontal pager, a list and text views. inflate builds the tree and
 * passes the root to bind. bind looks up each required view by id in a fixed order and stops at
 * the first one missing, reporting it by resource name. Otherwise it hands every view to the
 * private constructor. The resulting holder is immutable: callers read fields and getRoot, and
 * nothing is re-resolved if the layout changes later.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.quavalix.car.R;
import com.quavalix.car.main.module.home.view.DragFloatActionLayout;
import com.quavalix.car.main.module.home.view.LogoRefreshHeader;
import com.quavalix.car.view.BetterGesturesRecyclerView;
import com.quavalix.car.view.ratio.RatioImageView;
import com.ycr.StrokeTextView;
import com.ycr.common.widget.tablayout.MagicIndicator;

public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the same object as the public rlContainer field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Material AppBarLayout from the layout, found by id like the other children.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the custom DragFloatActionLayout, so the view with this id must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final DragFloatActionLayout dragFloatAd3;

  @NonNull
  public final FrameLayout flColumnBottomAd;

  @NonNull
  public final FrameLayout flFloating;

  @NonNull
  public final FrameLayout flFloating2;

  @NonNull
  public final FrameLayout flFloating3;

  @NonNull
  public final FrameLayout flFloorImg;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final FrameLayout floorContent;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivCloseFloatAd3;

  @NonNull
  public final ImageView ivCloseFloating;

  @NonNull
  public final ImageView ivCloseFloating2;

  @NonNull
  public final ImageView ivCloseFloating3;

  @NonNull
  public final ImageView ivColumnBottomAd;

  @NonNull
  public final ImageView ivColumnBottomAdTag;

  @NonNull
  public final ImageView ivFloatAd3;

  @NonNull
  public final ImageView ivFloatAdTag3;

  @NonNull
  public final ImageView ivFloating;

  @NonNull
  public final ImageView ivFloating2;

  @NonNull
  public final ImageView ivFloating3;

  @NonNull
  public final ImageView ivFloatingADTag;

  @NonNull
  public final ImageView ivFloatingADTag2;

  @NonNull
  public final ImageView ivFloatingADTag3;

  @NonNull
  public final ImageView ivFloorImg;

  @NonNull
  public final ImageView ivHollowBg;

  @NonNull
  public final ImageView ivQiqiu;

  @NonNull
  public final ImageView ivTopImageBg;

  @NonNull
  public final ImageView ivTwoLevelAdTag;

  /**
   * The only image field typed RatioImageView; a plain ImageView carrying this id would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final RatioImageView ivTwoLevelImg;

  @NonNull
  public final ImageView ivXian;

  /**
   * The refresh header and twoLevelHeader are two separate views from the SmartRefresh library's
   * classes, each found by its own id; bind does not relate them to each other or to
   * refreshLayout.
   */
  @NonNull
  public final LogoRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not a child view: bind fills this with the root itself, so rlContainer and getRoot() return
   * the same RelativeLayout and changes through either apply to both.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * The custom BetterGesturesRecyclerView; bind fails on the cast if the view with this id is an
   * ordinary RecyclerView.
   */
  @NonNull
  public final BetterGesturesRecyclerView topList;

  @NonNull
  public final TextView tvHomeToast;

  @NonNull
  public final TextView tvSearchText;

  /**
   * The only text field with a custom type; tvHomeToast and tvSearchText are plain TextViews.
   */
  @NonNull
  public final StrokeTextView tvTagDrop;

  @NonNull
  public final TwoLevelHeader twoLevelHeader;

  /**
   * The classic androidx ViewPager from the viewpager package, not ViewPager2, so adapter code
   * must target that API.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout viewSurprise;

  /**
   * Parameter order must match the argument order in bind. Most parameters are ImageView, so
   * swapping two of them still compiles but binds each field to the wrong view.
   */
  private FragmentHomeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull DragFloatActionLayout dragFloatAd3,
      @NonNull FrameLayout flColumnBottomAd, @NonNull FrameLayout flFloating,
      @NonNull FrameLayout flFloating2, @NonNull FrameLayout flFloating3,
      @NonNull FrameLayout flFloorImg, @NonNull FrameLayout flSearch,
      @NonNull FrameLayout floorContent, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivCloseFloatAd3, @NonNull ImageView ivCloseFloating,
      @NonNull ImageView ivCloseFloating2, @NonNull ImageView ivCloseFloating3,
      @NonNull ImageView ivColumnBottomAd, @NonNull ImageView ivColumnBottomAdTag,
      @NonNull ImageView ivFloatAd3, @NonNull ImageView ivFloatAdTag3,
      @NonNull ImageView ivFloating, @NonNull ImageView ivFloating2, @NonNull ImageView ivFloating3,
      @NonNull ImageView ivFloatingADTag, @NonNull ImageView ivFloatingADTag2,
      @NonNull ImageView ivFloatingADTag3, @NonNull ImageView ivFloorImg,
      @NonNull ImageView ivHollowBg, @NonNull ImageView ivQiqiu, @NonNull ImageView ivTopImageBg,
      @NonNull ImageView ivTwoLevelAdTag, @NonNull RatioImageView ivTwoLevelImg,
      @NonNull ImageView ivXian, @NonNull LogoRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlContainer,
      @NonNull BetterGesturesRecyclerView topList, @NonNull TextView tvHomeToast,
      @NonNull TextView tvSearchText, @NonNull StrokeTextView tvTagDrop,
      @NonNull TwoLevelHeader twoLevelHeader, @NonNull ViewPager viewPager,
      @NonNull ConstraintLayout viewSurprise) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dragFloatAd3 = dragFloatAd3;
    this.flColumnBottomAd = flColumnBottomAd;
    this.flFloating = flFloating;
    this.flFloating2 = flFloating2;
    this.flFloating3 = flFloating3;
    this.flFloorImg = flFloorImg;
    this.flSearch = flSearch;
    this.floorContent = floorContent;
    this.indicator = indicator;
    this.ivCloseFloatAd3 = ivCloseFloatAd3;
    this.ivCloseFloating = ivCloseFloating;
    this.ivCloseFloating2 = ivCloseFloating2;
    this.ivCloseFloating3 = ivCloseFloating3;
    this.ivColumnBottomAd = ivColumnBottomAd;
    this.ivColumnBottomAdTag = ivColumnBottomAdTag;
    this.ivFloatAd3 = ivFloatAd3;
    this.ivFloatAdTag3 = ivFloatAdTag3;
    this.ivFloating = ivFloating;
    this.ivFloating2 = ivFloating2;
    this.ivFloating3 = ivFloating3;
    this.ivFloatingADTag = ivFloatingADTag;
    this.ivFloatingADTag2 = ivFloatingADTag2;
    this.ivFloatingADTag3 = ivFloatingADTag3;
    this.ivFloorImg = ivFloorImg;
    this.ivHollowBg = ivHollowBg;
    this.ivQiqiu = ivQiqiu;
    this.ivTopImageBg = ivTopImageBg;
    this.ivTwoLevelAdTag = ivTwoLevelAdTag;
    this.ivTwoLevelImg = ivTwoLevelImg;
    this.ivXian = ivXian;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.topList = topList;
    this.tvHomeToast = tvHomeToast;
    this.tvSearchText = tvSearchText;
    this.tvTagDrop = tvTagDrop;
    this.twoLevelHeader = twoLevelHeader;
    this.viewPager = viewPager;
    this.viewSurprise = viewSurprise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller attaches the
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's RelativeLayout, which bind casts; with true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    // This path calls addView on parent, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The labelled block lets each missing lookup jump straight to the error code below. id always
    // holds the last id tried, so the message names exactly the view that was absent.
    missingId: {
      // Lookup order decides which id is reported when several are missing. For example, if both
      // flFloating2 and ivXian are absent, the break at flFloating2 comes first, so the message
      // names flFloating2 and ivXian is never looked up.
      id = R.id.appBarLayout;
      // findViewById searches the root and its descendants; the generic result is cast at this
      // assignment, so a wrong-typed view throws ClassCastException here, not a null.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.dragFloatAd3;
      DragFloatActionLayout dragFloatAd3 = rootView.findViewById(id);
      if (dragFloatAd3 == null) {
        break missingId;
      }

      id = R.id.flColumnBottomAd;
      FrameLayout flColumnBottomAd = rootView.findViewById(id);
      if (flColumnBottomAd == null) {
        break missingId;
      }

      id = R.id.flFloating;
      FrameLayout flFloating = rootView.findViewById(id);
      if (flFloating == null) {
        break missingId;
      }

      id = R.id.flFloating2;
      FrameLayout flFloating2 = rootView.findViewById(id);
      if (flFloating2 == null) {
        break missingId;
      }

      id = R.id.flFloating3;
      FrameLayout flFloating3 = rootView.findViewById(id);
      if (flFloating3 == null) {
        break missingId;
      }

      id = R.id.flFloorImg;
      FrameLayout flFloorImg = rootView.findViewById(id);
      if (flFloorImg == null) {
        break missingId;
      }

      id = R.id.flSearch;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.floorContent;
      FrameLayout floorContent = rootView.findViewById(id);
      if (floorContent == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivCloseFloatAd3;
      ImageView ivCloseFloatAd3 = rootView.findViewById(id);
      if (ivCloseFloatAd3 == null) {
        break missingId;
      }

      id = R.id.ivCloseFloating;
      ImageView ivCloseFloating = rootView.findViewById(id);
      if (ivCloseFloating == null) {
        break missingId;
      }

      id = R.id.ivCloseFloating2;
      ImageView ivCloseFloating2 = rootView.findViewById(id);
      if (ivCloseFloating2 == null) {
        break missingId;
      }

      id = R.id.ivCloseFloating3;
      ImageView ivCloseFloating3 = rootView.findViewById(id);
      if (ivCloseFloating3 == null) {
        break missingId;
      }

      id = R.id.ivColumnBottomAd;
      ImageView ivColumnBottomAd = rootView.findViewById(id);
      if (ivColumnBottomAd == null) {
        break missingId;
      }

      id = R.id.ivColumnBottomAdTag;
      ImageView ivColumnBottomAdTag = rootView.findViewById(id);
      if (ivColumnBottomAdTag == null) {
        break missingId;
      }

      id = R.id.ivFloatAd3;
      ImageView ivFloatAd3 = rootView.findViewById(id);
      if (ivFloatAd3 == null) {
        break missingId;
      }

      id = R.id.ivFloatAdTag3;
      ImageView ivFloatAdTag3 = rootView.findViewById(id);
      if (ivFloatAdTag3 == null) {
        break missingId;
      }

      id = R.id.ivFloating;
      ImageView ivFloating = rootView.findViewById(id);
      if (ivFloating == null) {
        break missingId;
      }

      id = R.id.ivFloating2;
      ImageView ivFloating2 = rootView.findViewById(id);
      if (ivFloating2 == null) {
        break missingId;
      }

      id = R.id.ivFloating3;
      ImageView ivFloating3 = rootView.findViewById(id);
      if (ivFloating3 == null) {
        break missingId;
      }

      id = R.id.ivFloatingADTag;
      ImageView ivFloatingADTag = rootView.findViewById(id);
      if (ivFloatingADTag == null) {
        break missingId;
      }

      id = R.id.ivFloatingADTag2;
      ImageView ivFloatingADTag2 = rootView.findViewById(id);
      if (ivFloatingADTag2 == null) {
        break missingId;
      }

      id = R.id.ivFloatingADTag3;
      ImageView ivFloatingADTag3 = rootView.findViewById(id);
      if (ivFloatingADTag3 == null) {
        break missingId;
      }

      id = R.id.ivFloorImg;
      ImageView ivFloorImg = rootView.findViewById(id);
      if (ivFloorImg == null) {
        break missingId;
      }

      id = R.id.ivHollowBg;
      ImageView ivHollowBg = rootView.findViewById(id);
      if (ivHollowBg == null) {
        break missingId;
      }

      id = R.id.ivQiqiu;
      ImageView ivQiqiu = rootView.findViewById(id);
      if (ivQiqiu == null) {
        break missingId;
      }

      id = R.id.ivTopImageBg;
      ImageView ivTopImageBg = rootView.findViewById(id);
      if (ivTopImageBg == null) {
        break missingId;
      }

      id = R.id.ivTwoLevelAdTag;
      ImageView ivTwoLevelAdTag = rootView.findViewById(id);
      if (ivTwoLevelAdTag == null) {
        break missingId;
      }

      id = R.id.ivTwoLevelImg;
      RatioImageView ivTwoLevelImg = rootView.findViewById(id);
      if (ivTwoLevelImg == null) {
        break missingId;
      }

      id = R.id.ivXian;
      ImageView ivXian = rootView.findViewById(id);
      if (ivXian == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      LogoRefreshHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is already non-null. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout, and id is left at
      // refreshLayout until topList sets it.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.topList;
      BetterGesturesRecyclerView topList = rootView.findViewById(id);
      if (topList == null) {
        break missingId;
      }

      id = R.id.tvHomeToast;
      TextView tvHomeToast = rootView.findViewById(id);
      if (tvHomeToast == null) {
        break missingId;
      }

      id = R.id.tvSearchText;
      TextView tvSearchText = rootView.findViewById(id);
      if (tvSearchText == null) {
        break missingId;
      }

      id = R.id.tvTagDrop;
      StrokeTextView tvTagDrop = rootView.findViewById(id);
      if (tvTagDrop == null) {
        break missingId;
      }

      id = R.id.twoLevelHeader;
      TwoLevelHeader twoLevelHeader = rootView.findViewById(id);
      if (twoLevelHeader == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Last lookup: once this passes, every required view exists and has the expected type.
      id = R.id.viewSurprise;
      ConstraintLayout viewSurprise = rootView.findViewById(id);
      if (viewSurprise == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one; any newly added view needs
      // a field, a parameter, an assignment, a lookup above and an argument here, all in matching
      // positions.
      return new FragmentHomeNewBinding((RelativeLayout) rootView, appBarLayout, dragFloatAd3,
          flColumnBottomAd, flFloating, flFloating2, flFloating3, flFloorImg, flSearch, floorContent,
          indicator, ivCloseFloatAd3, ivCloseFloating, ivCloseFloating2, ivCloseFloating3,
          ivColumnBottomAd, ivColumnBottomAdTag, ivFloatAd3, ivFloatAdTag3, ivFloating, ivFloating2,
          ivFloating3, ivFloatingADTag, ivFloatingADTag2, ivFloatingADTag3, ivFloorImg, ivHollowBg,
          ivQiqiu, ivTopImageBg, ivTwoLevelAdTag, ivTwoLevelImg, ivXian, refreshHeader,
          refreshLayout, rlContainer, topList, tvHomeToast, tvSearchText, tvTagDrop, twoLevelHeader,
          viewPager, viewSurprise);
    }
    // getResourceName gives package:type/entry, so a missing pager produces "Missing required view
    // with ID: package:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
