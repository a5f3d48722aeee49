package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Only bind is provided, so the caller must inflate the layout itself and pass its root. The root
 * is kept as a plain View, so any root type is accepted.
 */
public final class LayoutInstallmentPlanGroupBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imgMarvel;

  @NonNull
  public final LinearLayout planGroup;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final View viewLine;

  public LayoutInstallmentPlanGroupBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull LinearLayout content, @NonNull TextView titleText, @NonNull TextView messageText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.imgMarvel = icon;
    this.planGroup = content;
    this.textCount = titleText;
    this.viewLine = divider;
  }

  @NonNull
  public static LayoutInstallmentPlanGroupBinding bind(@NonNull View rootView) {
    int id;
    // All five looked-up views, messageText included, must exist or bind throws.
    missingId: {
      id = 2131362582;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363221;
      LinearLayout content = (LinearLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = 2131363686;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363749;
      TextView messageText = (TextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131364211;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new LayoutInstallmentPlanGroupBinding(rootView, icon, content, titleText, messageText, divider);
    }
    // The message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
