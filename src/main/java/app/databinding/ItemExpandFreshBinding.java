package app.databinding;

import android.view.View;
import android.widget.ImageView;

import java.util.Objects;

public final class ItemExpandFreshBinding {
  public final ImageView rootImage;

  public ItemExpandFreshBinding(ImageView rootView, ImageView rootImage) {
    this.rootImage = rootImage;
  }

  /**
   * The root must itself be an ImageView. A null root throws NullPointerException with the message
   * "rootView".
   */
  public static ItemExpandFreshBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    ImageView rootImage = (ImageView) rootView;

    return new ItemExpandFreshBinding(rootImage, rootImage);
  }
}
