/*
 * Gives direct, typed references to the child views of one inflated layout, so callers skip
 * repeated id lookups. Callers either call inflate, which inflates the layout resource and passes
 * the new root to bind, or call bind on a view they already hold. bind looks up each required
 * child by id in a fixed order and, only when all are present, builds the holder whose final
 * fields are set once in the constructor. If a child is absent, construction stops and a
 * NullPointerException names that view's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckItemBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so a root of another type
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final AppCompatCheckBox imageCheckbox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearImages;

  @NonNull
  public final TextView sixciText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView userText;

  @NonNull
  public final TextView visInvisible;

  @NonNull
  public final View viewImages;

  @NonNull
  public final View viewVisible;

  public CheckItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomImage,
      @NonNull TextView bottomText, @NonNull AppCompatCheckBox imageCheckbox,
      @NonNull ImageView imageView, @NonNull LinearLayout linearImages,
      @NonNull TextView sixciText, @NonNull TextView timeText, @NonNull TextView userText,
      @NonNull TextView visInvisible, @NonNull View viewImages, @NonNull View viewVisible) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.bottomText = bottomText;
    this.imageCheckbox = imageCheckbox;
    this.imageView = imageView;
    this.linearImages = linearImages;
    this.sixciText = sixciText;
    this.timeText = timeText;
    this.userText = userText;
    this.visInvisible = visInvisible;
    this.viewImages = viewImages;
    this.viewVisible = viewVisible;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any
    // container and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; parent is still passed so the root gets layout params suited to it, and
    // attaching is done by hand below.
    View root = inflater.inflate(2131558474, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is assigned before each findViewById, so a break leaves id holding the first view in this
    // order that was absent; later views are not checked.
    missingId: {
      id = 2131361969;
      ImageView bottomImage = rootView.findViewById(id);
      if (bottomImage == null) {
        break missingId;
      }

      id = 2131362020;
      TextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = 2131362103;
      AppCompatCheckBox imageCheckbox = rootView.findViewById(id);
      if (imageCheckbox == null) {
        break missingId;
      }

      id = 2131362589;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362874;
      LinearLayout linearImages = rootView.findViewById(id);
      if (linearImages == null) {
        break missingId;
      }

      id = 2131363638;
      TextView sixciText = rootView.findViewById(id);
      if (sixciText == null) {
        break missingId;
      }

      id = 2131363640;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131363706;
      TextView userText = rootView.findViewById(id);
      if (userText == null) {
        break missingId;
      }

      id = 2131363774;
      TextView visInvisible = rootView.findViewById(id);
      if (visInvisible == null) {
        break missingId;
      }

      id = 2131364192;
      View viewImages = rootView.findViewById(id);
      if (viewImages == null) {
        break missingId;
      }

      id = 2131364211;
      View viewVisible = rootView.findViewById(id);
      if (viewVisible == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the root cast happens here, after every
      // lookup.
      return new CheckItemBinding((ConstraintLayout) rootView, bottomImage, bottomText,
          imageCheckbox, imageView, linearImages, sixciText, timeText, userText, visInvisible,
          viewImages, viewVisible);
    }
    // getResources().getResourceName turns the numeric id into its package:type/entry name for the
    // message, and throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
