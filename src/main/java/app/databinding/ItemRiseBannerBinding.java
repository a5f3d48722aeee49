package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * bind needs only the image view, but the root it is given must still be a ConstraintLayout for
 * the cast to succeed.
 */
public final class ItemRiseBannerBinding {
  @NonNull
  public final ImageView image;

  public ItemRiseBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
    this.image = image;
  }

  @NonNull
  public static ItemRiseBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362557;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new ItemRiseBannerBinding((ConstraintLayout) rootView, image);
    }
    // Reached only when the image lookup failed, so id still holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
