package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.parent.widget.RiseTitleBar;
import com.welvenex.parent.widget.SilkyPageLoadView;
import com.welvenex.parent.widget.refresh.SilkyRefreshLayout;

/**
 * Typed references to the refresh list layout's loading view, list, refresh container and title
 * bar.
 */
public final class ActivityExperienceClassListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SilkyPageLoadView loadView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SilkyRefreshLayout refreshLayout;

  @NonNull
  public final RiseTitleBar titleBar;

  public ActivityExperienceClassListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SilkyPageLoadView loadView, @NonNull RecyclerView recyclerView,
      @NonNull SilkyRefreshLayout refreshLayout, @NonNull RiseTitleBar titleBar) {
    this.rootView = rootView;
    this.loadView = loadView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExperienceClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExperienceClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root its layout params from parent while leaving
    // the add to the caller.
    View root = inflater.inflate(2131558452, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExperienceClassListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // All four views are required. The first id that findViewById cannot resolve is reported by
    // its resource name.
    missingId: {
      id = 2131363164;
      SilkyPageLoadView loadView = (SilkyPageLoadView) rootView.findViewById(id);
      if (loadView == null) {
        break missingId;
      }

      id = 2131363279;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363294;
      SilkyRefreshLayout refreshLayout = (SilkyRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131363329;
      RiseTitleBar titleBar = (RiseTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityExperienceClassListBinding((ConstraintLayout) rootView, loadView, recyclerView,
          refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
