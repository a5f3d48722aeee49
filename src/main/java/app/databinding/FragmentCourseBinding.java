package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.parent.widget.SecondPageLoadView;

/**
 * Holds typed references to one layout's views, plus a nested binding for the view found under
 * viewDialog.
 */
public final class FragmentCourseBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SecondPageLoadView loadView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textReturnTop;

  @NonNull
  public final View viewTimeLine;

  @NonNull
  public final DialogButtonsBinding weekHead;

  public FragmentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondPageLoadView emptyView, @NonNull RecyclerView errorImage,
      @NonNull TextView findText, @NonNull View titleView,
      @NonNull DialogButtonsBinding viewDialog) {
    this.rootView = rootView;
    this.loadView = emptyView;
    this.recyclerView = errorImage;
    this.textReturnTop = findText;
    this.viewTimeLine = titleView;
    this.weekHead = viewDialog;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. Attaching is done separately below.
    View root = inflater.inflate(2131558603, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131363164;
      SecondPageLoadView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = 2131363279;
      RecyclerView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = 2131363825;
      TextView findText = rootView.findViewById(id);
      if (findText == null) {
        break missingId;
      }

      id = 2131364235;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Only presence is checked here. The view is then passed to DialogButtonsBinding.bind, whose
      // own lookups run only after this one succeeds.
      id = 2131364259;
      View viewDialog = rootView.findViewById(id);
      if (viewDialog == null) {
        break missingId;
      }
      DialogButtonsBinding binding_viewDialog = DialogButtonsBinding.bind(viewDialog);

      // The root must be a ConstraintLayout. The cast runs only after every child, including the
      // nested binding, is resolved.
      return new FragmentCourseBinding((ConstraintLayout) rootView, emptyView, errorImage, findText,
          titleView, binding_viewDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
