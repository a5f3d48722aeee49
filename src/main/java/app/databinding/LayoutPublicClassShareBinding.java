package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;

/**
 * Holds the views of the confirm dialog layout. inflate adds the layout straight into a
 * caller-supplied parent, so the parent itself is the root that gets bound.
 */
public final class LayoutPublicClassShareBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final Layer btnLink;

  @NonNull
  public final Layer btnMoments;

  @NonNull
  public final Layer btnWechat;

  @NonNull
  public final View dividerBottom;

  /**
   * May be null, because bind looks this view up without requiring it.
   */
  public final View dividerTop;

  public LayoutPublicClassShareBinding(@NonNull View rootView, @NonNull TextView cancelButton,
      @NonNull Layer layerFirst, @NonNull Layer layerSecond, @NonNull Layer layerThird,
      @NonNull ConstraintLayout panelLayout, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView,
      @NonNull TextView textView2, TextView textView3, @NonNull TextView textView4,
      @NonNull View dividerBottom, View dividerTop) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.btnLink = layerFirst;
    this.btnMoments = layerSecond;
    this.btnWechat = layerThird;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
  }

  @NonNull
  public static LayoutPublicClassShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached to parent, so without one there is no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the views to parent and returns parent, which is why
    // parent rather than a new root is passed to bind.
    inflater.inflate(2131558753, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPublicClassShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Required views are checked in this fixed order. If several are missing, only the first one's
    // resource name is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelButton = (TextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131362013;
      Layer layerFirst = (Layer) rootView.findViewById(id);
      if (layerFirst == null) {
        break missingId;
      }

      id = 2131362018;
      Layer layerSecond = (Layer) rootView.findViewById(id);
      if (layerSecond == null) {
        break missingId;
      }

      id = 2131362079;
      Layer layerThird = (Layer) rootView.findViewById(id);
      if (layerThird == null) {
        break missingId;
      }

      id = 2131362225;
      ConstraintLayout panelLayout = (ConstraintLayout) rootView.findViewById(id);
      if (panelLayout == null) {
        break missingId;
      }

      id = 2131362646;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362653;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131362704;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131363756;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131363770;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Optional view, may be absent
      TextView textView3 = (TextView) rootView.findViewById(2131363843);

      id = 2131363906;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131364228;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      // Optional view, may be absent
      View dividerTop = rootView.findViewById(2131364230);

      return new LayoutPublicClassShareBinding(rootView, cancelButton, layerFirst, layerSecond, layerThird,
          panelLayout, imageView, imageView2, imageView3, textView, textView2, textView3, textView4,
          dividerBottom, dividerTop);
    }
    // Reached only through a break, so id still holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
