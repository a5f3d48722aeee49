package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.nim.uikit.R;
import com.welvenex.parent.widget.MaterialButton;

/**
 * There is no root field, getRoot or inflate, so the caller must hold on to the root view it
 * passed to bind.
 */
public final class LayoutJobTaskBinding {
  @NonNull
  public final MaterialButton btnState;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LottieAnimationView lottieStar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvEvaluation;

  public LayoutJobTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull LinearLayout container,
      @NonNull LottieAnimationView animation, @NonNull TextView titleText,
      @NonNull TextView subtitle) {
    this.btnState = button;
    this.linear = container;
    this.lottieStar = animation;
    this.textTitle = titleText;
    this.tvEvaluation = subtitle;
  }

  @NonNull
  public static LayoutJobTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362060;
      MaterialButton button = (MaterialButton) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // This id and the title id come from the imported R class, while the rest are literals. All
      // of them must exist in the layout.
      id = R.id.linear;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131363026;
      LottieAnimationView animation = (LottieAnimationView) rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364049;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast only to satisfy the constructor; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new LayoutJobTaskBinding((ConstraintLayout) rootView, button, container, animation,
          titleText, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
