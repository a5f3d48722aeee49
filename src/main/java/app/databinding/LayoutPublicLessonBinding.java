package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.nim.uikit.R;
import com.welvenex.parent.widget.DynamicStageView;
import com.welvenex.parent.widget.MaterialButton;

/**
 * There is no inflate here, so the views come from a layout inflated elsewhere. The root is kept
 * as a plain View, with no cast.
 */
public final class LayoutPublicLessonBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton btnStatus;

  @NonNull
  public final FrameLayout frameNext;

  @NonNull
  public final ImageView imageFree;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LottieAnimationView lottieLive;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final DynamicStageView dynamicStageView;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameter order differs from field order, and several parameters share the type TextView.
   * Reordering the parameters without changing bind would swap views silently, with no compile
   * error.
   */
  public LayoutPublicLessonBinding(@NonNull View rootView, @NonNull TextView titleView,
      @NonNull MaterialButton actionButton, @NonNull DynamicStageView stageView,
      @NonNull FrameLayout contentFrame, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull LottieAnimationView animationView,
      @NonNull TextView subtitleView, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull Barrier titleText) {
    this.rootView = rootView;
    this.btnStatus = actionButton;
    this.frameNext = contentFrame;
    this.imageFree = imageFirst;
    this.imageSecond = imageSecond;
    this.lottieLive = animationView;
    this.textNum = subtitleView;
    this.textTime = textView;
    this.btnNext = titleView;
    this.dynamicStageView = stageView;
    this.textTitle = textView2;
  }

  @NonNull
  public static LayoutPublicLessonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Views are looked up in this fixed order, and the first missing one stops the lookup and is
    // named in the exception.
    missingId: {
      id = 2131362020;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362061;
      MaterialButton actionButton = (MaterialButton) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362328;
      DynamicStageView stageView = (DynamicStageView) rootView.findViewById(id);
      if (stageView == null) {
        break missingId;
      }

      id = 2131362462;
      FrameLayout contentFrame = (FrameLayout) rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131362571;
      ImageView imageFirst = (ImageView) rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131362557;
      ImageView imageSecond = (ImageView) rootView.findViewById(id);
      if (imageSecond == null) {
        break missingId;
      }

      id = 2131363015;
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131363781;
      TextView subtitleView = (TextView) rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131363870;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // This id comes from the imported com.netease.nim.uikit R class, so the view in the layout
      // must use that id.
      id = R.id.text_title;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131364187;
      Barrier titleText = (Barrier) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutPublicLessonBinding(rootView, titleView, actionButton, stageView, contentFrame,
          imageFirst, imageSecond, animationView, subtitleView, textView, textView2, titleText);
    }
    // Reached only through a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
