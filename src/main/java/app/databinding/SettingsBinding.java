/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and exposes its child views as final
 * fields. Both inflate overloads end in bind, which looks up 24 required views by id in a fixed
 * order and throws a NullPointerException naming the first one missing. The constructor stores 19
 * of them plus the root. containerOne, containerTwo, textChildTitle, textEmail and textGradeTitle
 * are only checked for presence, then dropped.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvenex.parent.widget.RiseLabelView;

public final class SettingsBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RiseLabelView labelView;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutRelation;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final LinearLayout layoutBirthday;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutSchool;

  @NonNull
  public final LinearLayout layoutGrade;

  @NonNull
  public final TextView textBirthday;

  @NonNull
  public final TextView textChild;

  @NonNull
  public final TextView textEmailTitle;

  @NonNull
  public final TextView textGrade;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textRelation;

  @NonNull
  public final TextView textRelationTitle;

  @NonNull
  public final View viewHead;

  @NonNull
  public final View viewRelation;

  public SettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerOne, @NonNull ConstraintLayout containerTwo,
      @NonNull RiseLabelView labelView, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutPhone, @NonNull LinearLayout layoutRelation,
      @NonNull LinearLayout layoutSex, @NonNull LinearLayout layoutBirthday,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutSchool,
      @NonNull LinearLayout layoutGrade, @NonNull TextView textBirthday,
      @NonNull TextView textChild, @NonNull TextView textChildTitle, @NonNull TextView textEmail,
      @NonNull TextView textEmailTitle, @NonNull TextView textGrade,
      @NonNull TextView textGradeTitle, @NonNull TextView textName, @NonNull TextView textPhone,
      @NonNull TextView textRelation, @NonNull TextView textRelationTitle,
      @NonNull View viewHead, @NonNull View viewRelation) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.layoutName = layoutName;
    this.layoutPhone = layoutPhone;
    this.layoutRelation = layoutRelation;
    this.layoutSex = layoutSex;
    this.layoutBirthday = layoutBirthday;
    this.layoutEmail = layoutEmail;
    this.layoutSchool = layoutSchool;
    this.layoutGrade = layoutGrade;
    this.textBirthday = textBirthday;
    this.textChild = textChild;
    this.textEmailTitle = textEmailTitle;
    this.textGrade = textGrade;
    this.textName = textName;
    this.textPhone = textPhone;
    this.textRelation = textRelation;
    this.textRelationTitle = textRelationTitle;
    this.viewHead = viewHead;
    this.viewRelation = viewRelation;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root's layout parameters are not generated from any
    // parent and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches afterwards, so the binding wraps the
    // layout's own root rather than the parent, while a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(2131558518, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a required view is missing the exception is
    // thrown with the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is declared outside the labeled block so the
    // failure path after it can report that id.
    int id;
    // For example, if labelView is absent the block ends at the third lookup with id holding
    // labelView's id, and the 21 views after it are never searched.
    missingId: {
      id = 2131362157;
      // findViewById searches the root and all its descendants, so the root itself can match an
      // id.
      ConstraintLayout containerOne = rootView.findViewById(id);
      if (containerOne == null) {
        break missingId;
      }

      id = 2131362243;
      ConstraintLayout containerTwo = rootView.findViewById(id);
      if (containerTwo == null) {
        break missingId;
      }

      id = 2131362837;
      RiseLabelView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131362862;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = 2131362863;
      LinearLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = 2131362864;
      LinearLayout layoutRelation = rootView.findViewById(id);
      if (layoutRelation == null) {
        break missingId;
      }

      id = 2131362872;
      LinearLayout layoutSex = rootView.findViewById(id);
      if (layoutSex == null) {
        break missingId;
      }

      id = 2131362882;
      LinearLayout layoutBirthday = rootView.findViewById(id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = 2131362916;
      LinearLayout layoutEmail = rootView.findViewById(id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = 2131362969;
      LinearLayout layoutSchool = rootView.findViewById(id);
      if (layoutSchool == null) {
        break missingId;
      }

      id = 2131363185;
      LinearLayout layoutGrade = rootView.findViewById(id);
      if (layoutGrade == null) {
        break missingId;
      }

      id = 2131363641;
      TextView textBirthday = rootView.findViewById(id);
      if (textBirthday == null) {
        break missingId;
      }

      id = 2131363709;
      TextView textChild = rootView.findViewById(id);
      if (textChild == null) {
        break missingId;
      }

      id = 2131363752;
      TextView textChildTitle = rootView.findViewById(id);
      if (textChildTitle == null) {
        break missingId;
      }

      id = 2131363753;
      TextView textEmail = rootView.findViewById(id);
      if (textEmail == null) {
        break missingId;
      }

      id = 2131363786;
      TextView textEmailTitle = rootView.findViewById(id);
      if (textEmailTitle == null) {
        break missingId;
      }

      id = 2131363834;
      TextView textGrade = rootView.findViewById(id);
      if (textGrade == null) {
        break missingId;
      }

      id = 2131363835;
      TextView textGradeTitle = rootView.findViewById(id);
      if (textGradeTitle == null) {
        break missingId;
      }

      id = 2131363974;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = 2131363978;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = 2131364002;
      TextView textRelation = rootView.findViewById(id);
      if (textRelation == null) {
        break missingId;
      }

      id = 2131364003;
      TextView textRelationTitle = rootView.findViewById(id);
      if (textRelationTitle == null) {
        break missingId;
      }

      id = 2131364211;
      View viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      id = 2131364215;
      View viewRelation = rootView.findViewById(id);
      if (viewRelation == null) {
        break missingId;
      }

      // The root is cast only after all 24 lookups succeed, so a root of another type passes every
      // check and then throws ClassCastException here.
      return new SettingsBinding((ConstraintLayout) rootView, containerOne, containerTwo,
          labelView, layoutName, layoutPhone, layoutRelation, layoutSex, layoutBirthday, layoutEmail,
          layoutSchool, layoutGrade, textBirthday, textChild, textChildTitle, textEmail,
          textEmailTitle, textGrade, textGradeTitle, textName, textPhone, textRelation,
          textRelationTitle, viewHead, viewRelation);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message; an id
    // these resources don't know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
