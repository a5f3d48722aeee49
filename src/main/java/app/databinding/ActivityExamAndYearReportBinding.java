package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.welvenex.parent.ui.report.ReportTitleViewNew;
import com.welvenex.parent.widget.SecondPageLoadView;

/**
 * Typed references to the views of the report pager layout, found once so callers don't repeat
 * findViewById.
 */
public final class ActivityExamAndYearReportBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SecondPageLoadView loadView;

  @NonNull
  public final ViewPager pagerReport;

  @NonNull
  public final ReportTitleViewNew reportTitle;

  public ActivityExamAndYearReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondPageLoadView loadView, @NonNull ViewPager viewPager,
      @NonNull ReportTitleViewNew titleView) {
    this.rootView = rootView;
    this.loadView = loadView;
    this.pagerReport = viewPager;
    this.reportTitle = titleView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamAndYearReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamAndYearReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent supply the layout params while the
    // caller decides whether to add the view.
    View root = inflater.inflate(2131558449, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamAndYearReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The first required view not found ends the lookup, and its id is reported.
    missingId: {
      id = 2131363164;
      SecondPageLoadView loadView = (SecondPageLoadView) rootView.findViewById(id);
      if (loadView == null) {
        break missingId;
      }

      id = 2131363177;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131363318;
      ReportTitleViewNew titleView = (ReportTitleViewNew) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityExamAndYearReportBinding((ConstraintLayout) rootView, loadView, viewPager, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
