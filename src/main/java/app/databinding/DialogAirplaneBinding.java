package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.welvenex.parent.widget.RiseLabelView;

/**
 * Both child views are required. There is no one-argument inflate, so callers always pass a parent
 * and attach flag.
 */
public final class DialogAirplaneBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RiseLabelView btnReturn;

  @NonNull
  public final LottieAnimationView loadingView;

  public DialogAirplaneBinding(@NonNull ConstraintLayout rootView, @NonNull RiseLabelView labelView,
      @NonNull LottieAnimationView loadingView) {
    this.rootView = rootView;
    this.btnReturn = labelView;
    this.loadingView = loadingView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAirplaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; attaching is done below so bind receives that
    // root.
    View root = inflater.inflate(2131558539, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAirplaneBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view. labelView is checked first, so it is named when both are
    // absent.
    missingId: {
      id = 2131362044;
      RiseLabelView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131363007;
      LottieAnimationView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws.
      return new DialogAirplaneBinding((ConstraintLayout) rootView, labelView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
