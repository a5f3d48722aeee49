package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.nim.uikit.R;

/**
 * There is no inflate here, so the binding wraps a view inflated elsewhere. The root stays a plain
 * View, with no cast.
 */
public final class LayoutSilkyPageLoadBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final LinearLayout linError;

  @NonNull
  public final TextView textEmptyMessage;

  @NonNull
  public final TextView textErrorMessage;

  @NonNull
  public final TextView btnRefresh;

  /**
   * titleView is the second parameter, and textView and textView2 are stored as textOne and
   * textTwo. bind relies on this exact order, and the same-typed TextViews would swap silently if
   * the two fell out of step.
   */
  public LayoutSilkyPageLoadBinding(@NonNull View rootView, @NonNull TextView titleView,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond,
      @NonNull LinearLayout linearFirst, @NonNull LinearLayout linearSecond,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.loadingView = loadingAnimation;
    this.linEmpty = linearFirst;
    this.linError = linearSecond;
    this.textEmptyMessage = textView;
    this.textErrorMessage = textView2;
    this.btnRefresh = titleView;
  }

  @NonNull
  public static LayoutSilkyPageLoadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362038;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362628;
      ImageView imageFirst = (ImageView) rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131362629;
      ImageView imageSecond = (ImageView) rootView.findViewById(id);
      if (imageSecond == null) {
        break missingId;
      }

      id = 2131362891;
      LinearLayout linearFirst = (LinearLayout) rootView.findViewById(id);
      if (linearFirst == null) {
        break missingId;
      }

      id = 2131362892;
      LinearLayout linearSecond = (LinearLayout) rootView.findViewById(id);
      if (linearSecond == null) {
        break missingId;
      }

      // This id comes from the imported com.netease.nim.uikit R class, so the layout's animation
      // view must use that id.
      id = R.id.loadingView;
      LottieAnimationView loadingAnimation = (LottieAnimationView) rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = 2131363715;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131363717;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new LayoutSilkyPageLoadBinding(rootView, titleView, imageFirst, imageSecond, linearFirst,
          linearSecond, loadingAnimation, textView, textView2);
    }
    // Reached only through a break, so id names the first required view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
