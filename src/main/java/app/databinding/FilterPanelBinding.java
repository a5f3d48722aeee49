/*
 * Holds typed references to the views of an inflated filter panel so callers reach them without
 * repeated lookups. `inflate` creates the view tree and hands it to `bind`. `bind` looks up each
 * required child by id and stops at the first one that is absent, reporting it by resource name.
 * Otherwise `bind` passes every found view to the constructor. Instances never change after
 * construction, and `getRoot` returns the same `ConstraintLayout` that `bind` received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.chip.ChipGroup;
import com.netease.nim.uikit.R;
import com.welvenex.parent.widget.MaterialButton;

public final class FilterPanelBinding {
  /**
   * Root of the inflated tree. `bind` casts the view it is given to this type only after all child
   * lookups succeed, so a layout whose root is another class fails there with a
   * `ClassCastException`.
   */
  public final ConstraintLayout rootView;

  public final ImageView backIcon;

  public final MaterialButton submitButton;

  public final ImageView closeIcon;

  public final ChipGroup chipGroup1;

  public final ChipGroup chipGroup2;

  public final ChipGroup chipGroup3;

  public final ChipGroup chipGroup4;

  public final ChipGroup chipGroup5;

  public final ConstraintLayout contentLayout;

  public final Group groupSection;

  public final LinearLayout footerLayout;

  public final TextView titleText;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  /**
   * Keeps sixteen of its 27 arguments in fields. iconOne to iconThree, textA to textG and barrier
   * are not stored, so code that needs those views must find them again from the root.
   */
  public FilterPanelBinding(ConstraintLayout rootView, ImageView backIcon,
      MaterialButton submitButton, ImageView closeIcon,
      ChipGroup chipGroup1, ChipGroup chipGroup2, ChipGroup chipGroup3,
      ChipGroup chipGroup4, ChipGroup chipGroup5,
      ConstraintLayout contentLayout, Group groupSection,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      LinearLayout footerLayout, TextView textA, TextView textB,
      TextView textC, TextView textD, TextView textE,
      TextView textF, TextView titleText, TextView textG,
      Barrier barrier, View divider1, View divider2,
      View divider3) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.submitButton = submitButton;
    this.closeIcon = closeIcon;
    this.chipGroup1 = chipGroup1;
    this.chipGroup2 = chipGroup2;
    this.chipGroup3 = chipGroup3;
    this.chipGroup4 = chipGroup4;
    this.chipGroup5 = chipGroup5;
    this.contentLayout = contentLayout;
    this.groupSection = groupSection;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no `LayoutParams` from a container and is not
   * attached. The caller adds it wherever it is needed.
   */
  public static FilterPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that `inflate` returns the inflated root itself rather
    // than the parent. The parent is still passed so the root's layout attributes become
    // `LayoutParams` for that parent type, and attaching is then done explicitly.
    View root = inflater.inflate(2131558501, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws
      // `NullPointerException`; the one-argument `inflate` avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs every lookup in a fixed order inside the labeled block, and each step stores its id
   * before looking it up. When a view is missing, breaking out leaves `id` holding exactly that
   * view's id. Example: if backIcon and submitButton exist but closeIcon does not, the third check
   * breaks and the exception names the closeIcon id. Each cast throws `ClassCastException` if the
   * view with that id has another class.
   */
  public static FilterPanelBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131361969;
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = 2131361982;
      MaterialButton submitButton = (MaterialButton) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362000;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131362114;
      ChipGroup chipGroup1 = (ChipGroup) rootView.findViewById(id);
      if (chipGroup1 == null) {
        break missingId;
      }

      id = 2131362115;
      ChipGroup chipGroup2 = (ChipGroup) rootView.findViewById(id);
      if (chipGroup2 == null) {
        break missingId;
      }

      id = 2131362116;
      ChipGroup chipGroup3 = (ChipGroup) rootView.findViewById(id);
      if (chipGroup3 == null) {
        break missingId;
      }

      id = 2131362117;
      ChipGroup chipGroup4 = (ChipGroup) rootView.findViewById(id);
      if (chipGroup4 == null) {
        break missingId;
      }

      id = 2131362118;
      ChipGroup chipGroup5 = (ChipGroup) rootView.findViewById(id);
      if (chipGroup5 == null) {
        break missingId;
      }

      id = 2131362157;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362507;
      Group groupSection = (Group) rootView.findViewById(id);
      if (groupSection == null) {
        break missingId;
      }

      id = 2131362587;
      ImageView iconOne = (ImageView) rootView.findViewById(id);
      if (iconOne == null) {
        break missingId;
      }

      id = 2131362657;
      ImageView iconTwo = (ImageView) rootView.findViewById(id);
      if (iconTwo == null) {
        break missingId;
      }

      id = 2131362663;
      ImageView iconThree = (ImageView) rootView.findViewById(id);
      if (iconThree == null) {
        break missingId;
      }

      id = 2131362918;
      LinearLayout footerLayout = (LinearLayout) rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131363635;
      TextView textA = (TextView) rootView.findViewById(id);
      if (textA == null) {
        break missingId;
      }

      id = 2131363773;
      TextView textB = (TextView) rootView.findViewById(id);
      if (textB == null) {
        break missingId;
      }

      id = 2131363779;
      TextView textC = (TextView) rootView.findViewById(id);
      if (textC == null) {
        break missingId;
      }

      id = 2131363838;
      TextView textD = (TextView) rootView.findViewById(id);
      if (textD == null) {
        break missingId;
      }

      id = 2131363839;
      TextView textE = (TextView) rootView.findViewById(id);
      if (textE == null) {
        break missingId;
      }

      id = 2131363870;
      TextView textF = (TextView) rootView.findViewById(id);
      if (textF == null) {
        break missingId;
      }

      id = 2131363872;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // This id comes from an imported R class instead of a numeric constant, but it is resolved
      // and checked the same way as the others.
      id = R.id.text_title;
      TextView textG = (TextView) rootView.findViewById(id);
      if (textG == null) {
        break missingId;
      }

      id = 2131364187;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131364211;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = 2131364212;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = 2131364213;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      // Reached only when all 26 child lookups have found their views.
      return new FilterPanelBinding((ConstraintLayout) rootView, backIcon, submitButton, closeIcon,
          chipGroup1, chipGroup2, chipGroup3, chipGroup4, chipGroup5, contentLayout, groupSection,
          iconOne, iconTwo, iconThree, footerLayout, textA, textB, textC, textD, textE, textF,
          titleText, textG, barrier, divider1, divider2, divider3);
    }
    // The label and this local share the name `missingId` without clashing, because Java keeps
    // labels in their own namespace. `getResourceName` turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
