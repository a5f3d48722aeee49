package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;
import com.welvenex.parent.widget.RiseLabelView;
import com.welvenex.parent.widget.UpdateProgressBar;

/**
 * Holds typed references to the views of one inflated layout. All required views are checked for
 * presence in bind.
 */
public final class DialogUpdateBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final View viewLine;

  @NonNull
  public final UpdateProgressBar progressBar;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView textUpdate;

  @NonNull
  public final RiseLabelView textVersion;

  public DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonCancel,
      @NonNull ImageView imageClose, @NonNull TextView mailText, @NonNull TextView messageText,
      @NonNull ConstraintLayout contentLayout, @NonNull View viewLine,
      @NonNull UpdateProgressBar viewProgress, @NonNull TextView viewSchedule,
      @NonNull TextView viewStatus, @NonNull RiseLabelView viewText) {
    this.rootView = rootView;
    this.btnCancel = buttonCancel;
    this.btnClose = imageClose;
    this.btnRetry = mailText;
    this.btnUpdate = messageText;
    this.viewLine = viewLine;
    this.progressBar = viewProgress;
    this.textTips = viewSchedule;
    this.textUpdate = viewStatus;
    this.textVersion = viewText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. Attaching is done separately below.
    View root = inflater.inflate(2131558577, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This id and the progress bar's id come from the imported R class rather than literals. The
      // layout must use those same resource ids.
      id = R.id.btn_cancel;
      TextView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = 2131361979;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = 2131362043;
      TextView mailText = rootView.findViewById(id);
      if (mailText == null) {
        break missingId;
      }

      id = 2131362072;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // This ConstraintLayout is looked up by id rather than taken from the root, so it is a
      // separate child that must exist in the layout.
      id = 2131362178;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362698;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The view under this id must be an UpdateProgressBar. A view of another class throws
      // ClassCastException rather than the missing-view error.
      UpdateProgressBar viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      id = 2131363875;
      TextView viewSchedule = rootView.findViewById(id);
      if (viewSchedule == null) {
        break missingId;
      }

      id = 2131363898;
      TextView viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      id = 2131363900;
      RiseLabelView viewText = rootView.findViewById(id);
      if (viewText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after all children are found, so
      // missing views are reported before a wrong root type.
      return new DialogUpdateBinding((ConstraintLayout) rootView, buttonCancel, imageClose,
          mailText, messageText, contentLayout, viewLine, viewProgress, viewSchedule, viewStatus,
          viewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
