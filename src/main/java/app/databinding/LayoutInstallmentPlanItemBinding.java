package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvenex.parent.widget.RiseLabelView;

/**
 * Has only bind, so the caller supplies an already inflated root. It is stored as a plain View
 * with no cast, so any root type works.
 */
public final class LayoutInstallmentPlanItemBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCourseCount;

  @NonNull
  public final RiseLabelView textInsert;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final View divider;

  public LayoutInstallmentPlanItemBinding(@NonNull View rootView, @NonNull TextView titleA,
      @NonNull TextView titleB, @NonNull RiseLabelView label, @NonNull TextView valueA,
      @NonNull TextView valueB, @NonNull View divider) {
    this.rootView = rootView;
    this.textAmount = titleA;
    this.textCourseCount = titleB;
    this.textInsert = label;
    this.textPosition = valueA;
    this.textStatus = valueB;
    this.divider = divider;
  }

  @NonNull
  public static LayoutInstallmentPlanItemBinding bind(@NonNull View rootView) {
    int id;
    // Six views are required. The first one not found ends the block with id still naming it.
    missingId: {
      id = 2131363640;
      TextView titleA = (TextView) rootView.findViewById(id);
      if (titleA == null) {
        break missingId;
      }

      id = 2131363692;
      TextView titleB = (TextView) rootView.findViewById(id);
      if (titleB == null) {
        break missingId;
      }

      id = 2131363738;
      RiseLabelView label = (RiseLabelView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = 2131363805;
      TextView valueA = (TextView) rootView.findViewById(id);
      if (valueA == null) {
        break missingId;
      }

      id = 2131363850;
      TextView valueB = (TextView) rootView.findViewById(id);
      if (valueB == null) {
        break missingId;
      }

      id = 2131364202;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new LayoutInstallmentPlanItemBinding(rootView, titleA, titleB, label, valueA, valueB, divider);
    }
    // The message uses the resource name, not the number, so the missing view is readable in crash
    // logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
