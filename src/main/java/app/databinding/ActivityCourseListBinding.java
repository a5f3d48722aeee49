package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.welvenex.parent.ui.report.ReportTitleView;

/**
 * All four looked-up views must exist in the layout or bind throws.
 */
public final class ActivityCourseListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pagerCourse;

  @NonNull
  public final ReportTitleView titleCourse;

  @NonNull
  public final View viewPurple;

  @NonNull
  public final View footer;

  public ActivityCourseListBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager pager,
      @NonNull ReportTitleView titleView, @NonNull View divider, @NonNull View footer) {
    this.rootView = rootView;
    this.pagerCourse = pager;
    this.titleCourse = titleView;
    this.viewPurple = divider;
    this.footer = footer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent leaves the root's layout_ attributes unapplied.
   */
  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(2131558444, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so on a break it names the missing one.
    missingId: {
      id = 2131363171;
      ViewPager pager = (ViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = 2131363936;
      ReportTitleView titleView = (ReportTitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131364227;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131364241;
      View footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityCourseListBinding((ConstraintLayout) rootView, pager, titleView, divider,
          footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
