package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.R;
import com.welvenex.parent.widget.RiseLabelView;

/**
 * There is no inflate here, so the binding is made over a view inflated elsewhere. The root is
 * held as a plain View, with no cast.
 */
public final class LayoutShortTermClassBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RiseLabelView labelCourseCount;

  @NonNull
  public final RiseLabelView textBrand;

  @NonNull
  public final TextView textTitle;

  public LayoutShortTermClassBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull RiseLabelView labelFirst, @NonNull RiseLabelView labelSecond,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.labelCourseCount = labelFirst;
    this.textBrand = labelSecond;
    this.textTitle = titleView;
  }

  @NonNull
  public static LayoutShortTermClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each required view is checked in turn. The first one missing aborts the binding, and its id
    // is reported.
    missingId: {
      id = 2131362557;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362839;
      RiseLabelView labelFirst = (RiseLabelView) rootView.findViewById(id);
      if (labelFirst == null) {
        break missingId;
      }

      id = 2131363650;
      RiseLabelView labelSecond = (RiseLabelView) rootView.findViewById(id);
      if (labelSecond == null) {
        break missingId;
      }

      // This id comes from the imported com.netease.nim.uikit R class, so the layout's title view
      // must carry that id.
      id = R.id.text_title;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new LayoutShortTermClassBinding(rootView, imageView, labelFirst, labelSecond, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
