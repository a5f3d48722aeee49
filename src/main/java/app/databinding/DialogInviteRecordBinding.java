package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * bind requires all six looked-up views to be present, although only four of them, plus the root,
 * become fields.
 */
public final class DialogInviteRecordBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final View vOut1;

  @NonNull
  public final View vOut2;

  /**
   * The last parameter, footer1, is stored as footer.
   */
  public DialogInviteRecordBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ImageView icon, @NonNull LinearLayout container,
      @NonNull LottieAnimationView animation, @NonNull ConstraintLayout content,
      @NonNull View divider, @NonNull View footer1) {
    this.rootView = rootView;
    this.btnGo = button;
    this.ivClose = icon;
    this.animation = animation;
    this.vOut1 = divider;
    this.vOut2 = footer1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(2131558547, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteRecordBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id beforehand, so a break carries the first missing view's id out of the
    // block.
    missingId: {
      id = 2131361959;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131362749;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362961;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131363007;
      LottieAnimationView animation = (LottieAnimationView) rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      // content is the root itself, so there is no lookup, no null check, and id stays unchanged.
      // A root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = 2131364161;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131364162;
      View footer1 = rootView.findViewById(id);
      if (footer1 == null) {
        break missingId;
      }

      return new DialogInviteRecordBinding((ConstraintLayout) rootView, button, icon, container,
          animation, content, divider, footer1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
