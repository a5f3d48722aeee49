package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Only the root, container and title become fields, but bind still requires card and icon to be
 * present in the layout.
 */
public final class DialogHomeYearReportBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSee;

  @NonNull
  public final TextView tvTimeLeft;

  public DialogHomeYearReportBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card,
      @NonNull ImageView icon, @NonNull LinearLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.llSee = container;
    this.tvTimeLeft = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeYearReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131558544, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeYearReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so the exception can name the view that was missing.
    missingId: {
      id = 2131362141;
      ConstraintLayout card = (ConstraintLayout) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = 2131362764;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362974;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131364017;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new DialogHomeYearReportBinding((ConstraintLayout) rootView, card, icon, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
