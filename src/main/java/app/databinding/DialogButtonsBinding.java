/*
 * Finds five required child views by resource id under a given root and wraps them, together with
 * the root cast to ConstraintLayout, in a holder with final fields. Lookups run in a fixed order
 * and stop at the first null result. The NullPointerException thrown then names that view's
 * resource, even when later views are missing too.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvenex.parent.widget.MaterialButton;

/**
 * There is no rootView field or getRoot here. constraintWeek is the same object as the view passed to
 * bind.
 */
public final class DialogButtonsBinding {
  @NonNull
  public final MaterialButton btnJob;

  @NonNull
  public final MaterialButton btnTarget;

  @NonNull
  public final ConstraintLayout constraintWeek;

  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final TextView textWeek;

  /**
   * Of the seven arguments, rootView and iconImage are not stored; each other view is kept under
   * its own field name, such as negativeButton in btnJob.
   */
  public DialogButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton negativeButton, @NonNull MaterialButton positiveButton,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull TextView messageText, @NonNull View divider) {
    this.btnJob = negativeButton;
    this.btnTarget = positiveButton;
    this.constraintWeek = rootLayout;
    this.textWeek = messageText;
    this.viewLeftLine = divider;
  }

  @NonNull
  public static DialogButtonsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id just searched, which the code after
    // the block turns into a resource name.
    missingId: {
      id = 2131362007;
      MaterialButton negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = 2131362065;
      MaterialButton positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast needs no lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before the icon, message and divider are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = 2131362671;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131363907;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131364209;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new DialogButtonsBinding((ConstraintLayout) rootView, negativeButton, positiveButton,
          rootLayout, iconImage, messageText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
