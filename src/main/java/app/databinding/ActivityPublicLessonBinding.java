package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

/**
 * The root is a LinearLayout, and all five looked-up views are required. Any missing one makes
 * bind throw.
 */
public final class ActivityPublicLessonBinding {
  public final LinearLayout rootView;

  public final ImageView imgBack;

  public final RelativeLayout relativeTitle;

  public final TextView textBook;

  public final TextView textTitle;

  public ActivityPublicLessonBinding(LinearLayout rootView, FrameLayout flTheme,
      ImageView ivIcon, RelativeLayout llOne, TextView tvContent,
      TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = ivIcon;
    this.relativeTitle = llOne;
    this.textBook = tvContent;
    this.textTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * flTheme must be present for bind to succeed, because it is checked like the other required
   * views.
   */
  public static ActivityPublicLessonBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362455;
      FrameLayout flTheme = (FrameLayout) rootView.findViewById(id);
      if (flTheme == null) {
        break missingId;
      }

      id = 2131362598;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = 2131363313;
      RelativeLayout llOne = (RelativeLayout) rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = 2131363649;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Named through a library R class. The same id is optional in PublicClassBinding but
      // required here.
      id = R.id.text_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPublicLessonBinding((LinearLayout) rootView, flTheme, ivIcon, llOne, tvContent,
          tvTitle);
    }
    // id holds the first missing id, because each required lookup sets it just before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * No parent is given, so the root's layout_* attributes are not turned into LayoutParams during
   * inflation.
   */
  public static ActivityPublicLessonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPublicLessonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558489, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityPublicLessonBinding.bind(root);
  }
}
