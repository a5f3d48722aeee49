package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentMainMineBinding {
  public final ConstraintLayout rootView;

  public FragmentMainMineBinding(ConstraintLayout rootView,
      FragmentContainerView cl) {
    this.rootView = rootView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single required view is checked directly, without a labelled block. The literal appears
   * twice and both must stay equal, or the error names the wrong resource.
   */
  public static FragmentMainMineBinding bind(View rootView) {
    FragmentContainerView cl = (FragmentContainerView) rootView.findViewById(2131363128);
    if (cl == null) {
      String missingId = rootView.getResources().getResourceName(2131363128);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
    return new FragmentMainMineBinding((ConstraintLayout) rootView, cl);
  }

  public static FragmentMainMineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558616, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentMainMineBinding.bind(root);
  }
}
