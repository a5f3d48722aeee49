/*
 * Looks up a fixed set of views under one root by id, casts each to its expected widget type and
 * keeps them in public final fields, so callers reach every view without repeated lookups. The
 * flow is inflate, then bind, then the constructor: inflate builds the layout from a resource and
 * may attach it to a parent, bind finds and checks every required view, and the constructor only
 * stores what bind found. A lookup that returns null stops bind at once, and the exception names
 * that view's id. An instance holds nothing but these view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.mobile.auth.R;
import com.welvenex.parent.module.home.RemindToParentView;
import com.welvenex.parent.widget.RiseLabelView;
import com.welvenex.parent.widget.ShadowLayout;
import com.welvenex.parent.widget.refresh.SilkyRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, and the value getRoot returns. Every other
   * field refers to a view found beneath it.
   */
  public final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final BannerViewPager banner;

  /** Same view as banner, under the name HomeFragment reads. */
  public final BannerViewPager bannerViewPager;

  public final ImageView headerIcon;

  public final TextView headerText;

  public final ImageView closeImage;

  public final ConstraintLayout constraintTask;

  public final ConstraintLayout middleLayout;

  public final ConstraintLayout constraintXsrsg;

  /**
   * Its id comes from the imported R class as R.id.coordinator, not from a numeric literal like
   * most of the other lookups in bind.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final FrameLayout frameTab;

  public final ConstraintLayout itemTitle;

  public final ImageView badgeImage;

  public final ImageView headerImage;

  public final LinearLayout llAllClass;

  public final LinearLayout linJobCount;

  public final LinearLayout thirdLinear;

  public final LinearLayout linNeedRedo;

  public final LinearLayout linReviewed;

  public final LinearLayout sixthLinear;

  public final LinearLayout linUnfinished;

  /**
   * Typed as a plain View, so no cast happens in bind. Its id is read from a different package's R
   * class than the coordinator's.
   */
  public final View loadingView;

  public final LottieAnimationView loadingAnimation;

  public final LottieAnimationView lottieSapling;

  /**
   * Holds the ViewPager that bind stores in the local variable magicindicator. The MagicIndicator
   * widget itself goes into the magicIndicator field.
   */
  public final ViewPager pagerCurriculum;

  public final SilkyRefreshLayout refreshLayout;

  public final RemindToParentView remindView;

  public final MagicIndicator magicIndicator;

  /**
   * Despite the name, this field holds a ShadowLayout. The FrameLayout in this binding is
   * frameTab.
   */
  public final ShadowLayout frameLayout;

  public final TextView textComplete;

  public final TextView tvDownCourseTitle;

  public final TextView riseLabel;

  public final TextView textNeedRedoCount;

  public final TextView textReviewedCount;

  /**
   * Typed as RiseLabelView rather than TextView. Code that needs that type's own methods can call
   * them on this field without a cast.
   */
  public final RiseLabelView textRsgProgress;

  public final TextView textRsgTitle;

  public final TextView textUnfinishedCount;

  public final View dividerOne;

  public final View viewLine01;

  public final View viewLine02;

  public final View tabBackgroundView;

  /**
   * Arguments are matched by position only. Many neighbours share a type (seven LinearLayouts in a
   * row, several TextViews), so swapping two arguments still compiles but puts views in the wrong
   * fields. Nothing here checks for null. bind only calls this after every lookup has succeeded,
   * so any other caller must pass non-null views in the same order.
   */
  public HomeBinding(ConstraintLayout rootView, AppBarLayout appbar,
      BannerViewPager banner, ImageView centerLeftIcon,
      TextView centerTitle, ImageView centerTitleIcon,
      ConstraintLayout cl, ConstraintLayout clAppintmentCenter,
      ConstraintLayout clAppointmentTop, CoordinatorLayout coordinator,
      FrameLayout flInclude, ConstraintLayout itemTitle,
      ImageView ivIcon, ImageView ivRightIcon, LinearLayout llAllClass,
      LinearLayout llAllCourse, LinearLayout llAllExperience,
      LinearLayout llDynamics, LinearLayout llLogout,
      LinearLayout llReading, LinearLayout llVideo, View loadingView,
      LottieAnimationView loadingViewLottie, LottieAnimationView lottieView,
      ViewPager magicindicator, SilkyRefreshLayout refreshLayout,
      RemindToParentView remindToParentView, MagicIndicator titleMagicIndicator,
      ShadowLayout tvClass, TextView tvClassToday,
      TextView tvDownCourseTitle, TextView tvExpericeTitle,
      TextView tvLiveNumber, TextView tvRightClass,
      RiseLabelView tvVipInfo, TextView tvVipName,
      TextView tvWorkTitle, View viewWybReceive, View viewWybReceive1,
      View viewWybReceive2, View viewWybReceive3) {
    this.rootView = rootView;
    this.appBarLayout = appbar;
    this.banner = banner;
    this.bannerViewPager = banner;
    this.headerIcon = centerLeftIcon;
    this.headerText = centerTitle;
    this.closeImage = centerTitleIcon;
    this.constraintTask = cl;
    this.middleLayout = clAppintmentCenter;
    this.constraintXsrsg = clAppointmentTop;
    this.coordinatorLayout = coordinator;
    this.frameTab = flInclude;
    this.itemTitle = itemTitle;
    this.badgeImage = ivIcon;
    this.headerImage = ivRightIcon;
    this.llAllClass = llAllClass;
    this.linJobCount = llAllCourse;
    this.thirdLinear = llAllExperience;
    this.linNeedRedo = llDynamics;
    this.linReviewed = llLogout;
    this.sixthLinear = llReading;
    this.linUnfinished = llVideo;
    this.loadingView = loadingView;
    this.loadingAnimation = loadingViewLottie;
    this.lottieSapling = lottieView;
    // The ViewPager parameter named magicindicator lands in pagerCurriculum, not in
    // magicIndicator.
    this.pagerCurriculum = magicindicator;
    this.refreshLayout = refreshLayout;
    this.remindView = remindToParentView;
    this.magicIndicator = titleMagicIndicator;
    // The ShadowLayout parameter named tvClass is stored in frameLayout.
    this.frameLayout = tvClass;
    this.textComplete = tvClassToday;
    this.tvDownCourseTitle = tvDownCourseTitle;
    this.riseLabel = tvExpericeTitle;
    this.textNeedRedoCount = tvLiveNumber;
    this.textReviewedCount = tvRightClass;
    // The RiseLabelView parameter named tvVipInfo keeps its subtype here, because textRsgProgress
    // is declared as RiseLabelView.
    this.textRsgProgress = tvVipInfo;
    this.textRsgTitle = tvVipName;
    this.textUnfinishedCount = tvWorkTitle;
    this.dividerOne = viewWybReceive;
    this.viewLine01 = viewWybReceive1;
    this.viewLine02 = viewWybReceive2;
    this.tabBackgroundView = viewWybReceive3;
  }

  /**
   * Returns the same instance bind received, so adding this to a parent or a content view places
   * the whole inflated layout.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * findViewById searches rootView and all of its descendants, so each view may sit at any depth.
   * bind requires every lookup to succeed; the first null ends the search and the method throws.
   * rootView must itself be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  public static HomeBinding bind(View rootView) {
    // id always holds the id of the lookup in progress. When a break leaves the block, it still
    // names the view that was not found. For example, if the AppBarLayout is found but the
    // BannerViewPager is not, id keeps the banner's id and the message names that entry.
    int id;
    // Each required view sets id first so a missing one can be reported by name.
    missingId: {
      id = 2131361904;
      // The cast happens before the null check. A view that exists but has another type throws
      // ClassCastException here, not the missing-view exception below.
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = 2131361936;
      BannerViewPager banner = (BannerViewPager) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = 2131361975;
      ImageView centerLeftIcon = (ImageView) rootView.findViewById(id);
      if (centerLeftIcon == null) {
        break missingId;
      }

      id = 2131362038;
      TextView centerTitle = (TextView) rootView.findViewById(id);
      if (centerTitle == null) {
        break missingId;
      }

      id = 2131362045;
      ImageView centerTitleIcon = (ImageView) rootView.findViewById(id);
      if (centerTitleIcon == null) {
        break missingId;
      }

      id = 2131362239;
      ConstraintLayout cl = (ConstraintLayout) rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = 2131362247;
      ConstraintLayout clAppintmentCenter = (ConstraintLayout) rootView.findViewById(id);
      if (clAppintmentCenter == null) {
        break missingId;
      }

      id = 2131362249;
      ConstraintLayout clAppointmentTop = (ConstraintLayout) rootView.findViewById(id);
      if (clAppointmentTop == null) {
        break missingId;
      }

      // This id is read from a generated R constant, unlike the literals around it. A change in
      // that R class changes which view is looked up.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = 2131362465;
      FrameLayout flInclude = (FrameLayout) rootView.findViewById(id);
      if (flInclude == null) {
        break missingId;
      }

      id = 2131362541;
      ConstraintLayout itemTitle = (ConstraintLayout) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = 2131362589;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = 2131362692;
      ImageView ivRightIcon = (ImageView) rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = 2131362892;
      LinearLayout llAllClass = (LinearLayout) rootView.findViewById(id);
      if (llAllClass == null) {
        break missingId;
      }

      id = 2131362900;
      LinearLayout llAllCourse = (LinearLayout) rootView.findViewById(id);
      if (llAllCourse == null) {
        break missingId;
      }

      id = 2131362901;
      LinearLayout llAllExperience = (LinearLayout) rootView.findViewById(id);
      if (llAllExperience == null) {
        break missingId;
      }

      id = 2131362903;
      LinearLayout llDynamics = (LinearLayout) rootView.findViewById(id);
      if (llDynamics == null) {
        break missingId;
      }

      id = 2131362913;
      LinearLayout llLogout = (LinearLayout) rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = 2131362924;
      LinearLayout llReading = (LinearLayout) rootView.findViewById(id);
      if (llReading == null) {
        break missingId;
      }

      id = 2131362927;
      LinearLayout llVideo = (LinearLayout) rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      // This lookup uses the R class of another package. That id has to resolve to a view inside
      // this layout, or bind fails here.
      id = com.netease.nim.uikit.R.id.loadingView;
      // Kept as a plain View with no cast, so any widget type passes this step.
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = 2131363009;
      LottieAnimationView loadingViewLottie = (LottieAnimationView) rootView.findViewById(id);
      if (loadingViewLottie == null) {
        break missingId;
      }

      id = 2131363025;
      LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = 2131363172;
      ViewPager magicindicator = (ViewPager) rootView.findViewById(id);
      if (magicindicator == null) {
        break missingId;
      }

      id = 2131363294;
      SilkyRefreshLayout refreshLayout = (SilkyRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131363316;
      RemindToParentView remindToParentView = (RemindToParentView) rootView.findViewById(id);
      if (remindToParentView == null) {
        break missingId;
      }

      id = 2131363551;
      MagicIndicator titleMagicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (titleMagicIndicator == null) {
        break missingId;
      }

      id = 2131363562;
      ShadowLayout tvClass = (ShadowLayout) rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = 2131363682;
      TextView tvClassToday = (TextView) rootView.findViewById(id);
      if (tvClassToday == null) {
        break missingId;
      }

      id = 2131363717;
      TextView tvDownCourseTitle = (TextView) rootView.findViewById(id);
      if (tvDownCourseTitle == null) {
        break missingId;
      }

      id = 2131363774;
      TextView tvExpericeTitle = (TextView) rootView.findViewById(id);
      if (tvExpericeTitle == null) {
        break missingId;
      }

      id = 2131363775;
      TextView tvLiveNumber = (TextView) rootView.findViewById(id);
      if (tvLiveNumber == null) {
        break missingId;
      }

      id = 2131363826;
      TextView tvRightClass = (TextView) rootView.findViewById(id);
      if (tvRightClass == null) {
        break missingId;
      }

      id = 2131363831;
      RiseLabelView tvVipInfo = (RiseLabelView) rootView.findViewById(id);
      if (tvVipInfo == null) {
        break missingId;
      }

      id = 2131363832;
      TextView tvVipName = (TextView) rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      id = 2131363892;
      TextView tvWorkTitle = (TextView) rootView.findViewById(id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      id = 2131364186;
      View viewWybReceive = rootView.findViewById(id);
      if (viewWybReceive == null) {
        break missingId;
      }

      id = 2131364212;
      View viewWybReceive1 = rootView.findViewById(id);
      if (viewWybReceive1 == null) {
        break missingId;
      }

      id = 2131364213;
      View viewWybReceive2 = rootView.findViewById(id);
      if (viewWybReceive2 == null) {
        break missingId;
      }

      id = 2131364233;
      View viewWybReceive3 = rootView.findViewById(id);
      if (viewWybReceive3 == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The argument order has to match the
      // constructor's parameter list exactly. Casting rootView here is the only check that the
      // root has the expected type.
      return new HomeBinding((ConstraintLayout) rootView, appbar, banner, centerLeftIcon,
          centerTitle, centerTitleIcon, cl, clAppintmentCenter, clAppointmentTop, coordinator,
          flInclude, itemTitle, ivIcon, ivRightIcon, llAllClass, llAllCourse, llAllExperience,
          llDynamics, llLogout, llReading, llVideo, loadingView, loadingViewLottie, lottieView,
          magicindicator, refreshLayout, remindToParentView, titleMagicIndicator, tvClass,
          tvClassToday, tvDownCourseTitle, tvExpericeTitle, tvLiveNumber, tvRightClass, tvVipInfo,
          tvVipName, tvWorkTitle, viewWybReceive, viewWybReceive1, viewWybReceive2, viewWybReceive3
              );
    }
    // Reached only through a break out of the labeled block. getResources().getResourceName turns
    // the numeric id into its package, type and entry name, so the message names a view rather
    // than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null. A layout that lacks any required view
    // fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Builds the layout and binds it in one call. The returned binding owns references to the new
   * views but does not keep the inflater or the parent.
   */
  public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the inflated layout's own root, not the
    // parent. That root is what bind must receive. The parent still supplies the layout params.
    View root = inflater.inflate(2131558615, parent, false);
    if (attachToParent) {
      // Attachment happens after inflation, so the inflated root is still what goes to bind. This
      // matches inflating with attachToRoot set to true, without losing the root reference.
      parent.addView(root);
    }
    // Any required view missing from the inflated layout makes this throw. If attachToParent was
    // true, the view has already been added to the parent by then.
    return HomeBinding.bind(root);
  }
}
