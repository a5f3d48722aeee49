package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.welvenex.parent.widget.RecyclerView;

/**
 * Typed references to the view pager list layout's container, image, list, three texts and pager.
 */
public final class ActivityJobListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final TextView textFinish;

  @NonNull
  public final TextView textUnfinish;

  @NonNull
  public final TextView textSingleClass;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * textTwo comes before textThree here, while the fields declare textThree first. Both are
   * TextViews, so swapping the arguments would compile and bind the wrong view.
   */
  public ActivityJobListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listContainer, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.constraintTitle = listContainer;
    this.imgBack = imageView;
    this.recyclerCourse = recyclerView;
    this.textFinish = textOne;
    this.textUnfinish = textThree;
    this.textSingleClass = textTwo;
    this.viewpager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558460, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362242;
      ConstraintLayout listContainer = (ConstraintLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = 2131362598;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363282;
      // The view must be the app's own com.welvenex.parent.widget.RecyclerView type, not the
      // androidx one, or this cast throws ClassCastException.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363718;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131363844;
      TextView textTwo = (TextView) rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131363892;
      TextView textThree = (TextView) rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131364243;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityJobListBinding((ConstraintLayout) rootView, listContainer, imageView,
          recyclerView, textOne, textTwo, textThree, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
