package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.R;

/**
 * The root is kept as a plain View with no cast, so any root type binds. All six child views are
 * required.
 */
public final class LayoutExperienceClassBinding {
  @NonNull
  public final ImageView imgNoQuota;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View rootView;

  @NonNull
  public final TextView textReceived;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final TextView textPrice;

  public LayoutExperienceClassBinding(@NonNull View rootView, @NonNull TextView labelText,
      @NonNull ImageView iconImage, @NonNull ImageView arrowImage, @NonNull TextView valueText,
      @NonNull TextView subtitleText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.btnReceive = labelText;
    this.iconImage = iconImage;
    this.imgNoQuota = arrowImage;
    this.textPrice = valueText;
    this.textReceived = subtitleText;
    this.textTitle = hintText;
  }

  @NonNull
  public static LayoutExperienceClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362035;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131362557;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362664;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = 2131363807;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131363815;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // This id comes from a library R class rather than an app literal, so the view must use that
      // library's id.
      id = R.id.text_title;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      // Constructor order is labelText, iconImage, arrowImage, valueText, subtitleText, hintText.
      // Three TextViews share a type, so a swap compiles silently.
      return new LayoutExperienceClassBinding(rootView, labelText, iconImage, arrowImage, valueText,
          subtitleText, hintText);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
