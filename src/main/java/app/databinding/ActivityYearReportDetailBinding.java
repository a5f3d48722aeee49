package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvenex.parent.widget.SecondPageLoadView;

/**
 * Holds the views of one inflated layout. bind only builds an instance once all five child views
 * were found, so every field is non-null.
 */
public final class ActivityYearReportDetailBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final SecondPageLoadView pageLoadView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityYearReportDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ImageView image, @NonNull LottieAnimationView loadingAnimation,
      @NonNull SecondPageLoadView pageLoadView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnOpen = button;
    this.ivBack = image;
    this.lottieView = loadingAnimation;
    this.pageLoadView = pageLoadView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(2131558512, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearReportDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. On the first miss the block is left with id
    // naming that view, and the error below reports it.
    missingId: {
      id = 2131361961;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131362743;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131363007;
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = 2131363164;
      SecondPageLoadView pageLoadView = rootView.findViewById(id);
      if (pageLoadView == null) {
        break missingId;
      }

      id = 2131363392;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityYearReportDetailBinding((ConstraintLayout) rootView, button, image, loadingAnimation,
          pageLoadView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
