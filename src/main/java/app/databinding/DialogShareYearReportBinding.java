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

import com.welvenex.parent.widget.ScreenScrollView;
import com.welvenex.parent.widget.SecondPageLoadView;

/**
 * Holds typed references to the views of one inflated layout. Every reference is checked for
 * presence in bind before the binding exists.
 */
public final class DialogShareYearReportBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ScreenScrollView clShare;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SecondPageLoadView loadView;

  public DialogShareYearReportBinding(@NonNull ConstraintLayout rootView, @NonNull Button cachedImage,
      @NonNull ScreenScrollView centerImage, @NonNull ImageView imageEight,
      @NonNull ImageView imageSeven, @NonNull ImageView imageSix, @NonNull ImageView imageSlider,
      @NonNull ImageView imageTen, @NonNull LinearLayout linearInfo,
      @NonNull SecondPageLoadView verticalSource) {
    this.rootView = rootView;
    this.btnSave = cachedImage;
    this.clShare = centerImage;
    this.imageOne = imageEight;
    this.ivClose = imageSeven;
    this.imageThree = imageSix;
    this.imageFour = imageSlider;
    this.imageFive = imageTen;
    this.container = linearInfo;
    this.loadView = verticalSource;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareYearReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. Attaching happens after.
    View root = inflater.inflate(2131558567, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareYearReportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so only the first missing view is reported.
      id = 2131361962;
      Button cachedImage = rootView.findViewById(id);
      if (cachedImage == null) {
        break missingId;
      }

      id = 2131362139;
      ScreenScrollView centerImage = rootView.findViewById(id);
      if (centerImage == null) {
        break missingId;
      }

      id = 2131362744;
      ImageView imageEight = rootView.findViewById(id);
      if (imageEight == null) {
        break missingId;
      }

      id = 2131362749;
      ImageView imageSeven = rootView.findViewById(id);
      if (imageSeven == null) {
        break missingId;
      }

      id = 2131362754;
      ImageView imageSix = rootView.findViewById(id);
      if (imageSix == null) {
        break missingId;
      }

      id = 2131362758;
      ImageView imageSlider = rootView.findViewById(id);
      if (imageSlider == null) {
        break missingId;
      }

      id = 2131362759;
      ImageView imageTen = rootView.findViewById(id);
      if (imageTen == null) {
        break missingId;
      }

      id = 2131362962;
      LinearLayout linearInfo = rootView.findViewById(id);
      if (linearInfo == null) {
        break missingId;
      }

      id = 2131363164;
      // The view under this id must be a SecondPageLoadView. A view of another class throws
      // ClassCastException instead of the missing-view error.
      SecondPageLoadView verticalSource = rootView.findViewById(id);
      if (verticalSource == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after every child is found, so a
      // missing child is reported before a wrong root type.
      return new DialogShareYearReportBinding((ConstraintLayout) rootView, cachedImage, centerImage,
          imageEight, imageSeven, imageSix, imageSlider, imageTen, linearInfo, verticalSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
