package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.welvenex.parent.widget.RisePageLoadView;

/**
 * bind looks up seven child views and also uses the root itself. All seven must be present, or it
 * throws naming the first one missing.
 */
public final class ActivityEvaluationDetailBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linCommit;

  @NonNull
  public final RisePageLoadView pageLoadView;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RecyclerView rvEvaluation;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtCommit;

  public ActivityEvaluationDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout root, @NonNull LinearLayout container,
      @NonNull RisePageLoadView pageLoad, @NonNull RelativeLayout header,
      @NonNull RelativeLayout footer, @NonNull RecyclerView recycler,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.linCommit = container;
    this.pageLoadView = pageLoad;
    this.relContent = header;
    this.rvEvaluation = recycler;
    this.textTitle = titleText;
    this.txtCommit = subtitleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only, and addView below does the attaching. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(2131558448, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set ahead of each lookup, which is how the exception learns which view was missing.
    missingId: {
      id = 2131361969;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root needs no lookup and no null check. A root that is not a ConstraintLayout throws
      // ClassCastException before any later lookup runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = 2131362871;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131363164;
      RisePageLoadView pageLoad = (RisePageLoadView) rootView.findViewById(id);
      if (pageLoad == null) {
        break missingId;
      }

      id = 2131363304;
      RelativeLayout header = (RelativeLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = 2131363311;
      RelativeLayout footer = (RelativeLayout) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = 2131363397;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364107;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // The same root object fills both the rootView and root parameters.
      return new ActivityEvaluationDetailBinding(root, icon, root, container, pageLoad,
          header, footer, recycler, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
