package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.welvenex.parent.widget.RiseLabelView;

/**
 * Same lookup scheme as the other bindings. There is no single-argument inflate, so a parent
 * argument is always given, though it may be null.
 */
public final class DialogAirplaneJumpBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RiseLabelView btnReturn;

  @NonNull
  public final LinearLayout llJump;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvTimeLeft;

  public DialogAirplaneJumpBinding(@NonNull LinearLayout rootView, @NonNull RiseLabelView label,
      @NonNull LinearLayout container, @NonNull LottieAnimationView animation,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnReturn = label;
    this.llJump = container;
    this.lottieView = animation;
    this.tvTimeLeft = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAirplaneJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558540, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAirplaneJumpBinding bind(@NonNull View rootView) {
    int id;
    // The label shares its name with the String below; Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      id = 2131362044;
      RiseLabelView label = (RiseLabelView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = 2131362966;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131363007;
      LottieAnimationView animation = (LottieAnimationView) rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = 2131364017;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogAirplaneJumpBinding((LinearLayout) rootView, label, container, animation, title);
    }
    // getResourceName turns the numeric id into a readable name for the message. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
