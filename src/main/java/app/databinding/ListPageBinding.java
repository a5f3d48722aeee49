/*
 * Gives typed access to the views of a list page: an empty-state text, a loading layout and
 * loading view, a content `ConstraintLayout`, a `RecyclerView`, a `NestedScrollView` and two more
 * texts. `inflate` builds the tree and hands it to `bind`. `bind` resolves the eight required
 * children in order, throwing with the first missing id's name, then wraps them together with the
 * `ConstraintLayout` root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;

public final class ListPageBinding {
  public final ConstraintLayout rootView;

  public final TextView emptyText;

  public final LinearLayout loadingLayout;

  public final View loadingView;

  public final ConstraintLayout contentLayout;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final TextView hintText;

  public final TextView footerText;

  public ListPageBinding(ConstraintLayout rootView, TextView emptyText,
      LinearLayout loadingLayout, View loadingView,
      ConstraintLayout contentLayout, RecyclerView recyclerView,
      NestedScrollView scrollView, TextView hintText,
      TextView footerText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies `LayoutParams`; attaching happens below so the returned root is the
    // inflated view. A null parent with attachToParent true throws at `addView`.
    View root = inflater.inflate(2131558626, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before the lookup, so a break leaves `id` naming the missing view.
   * Example: if every view before the `RecyclerView` exists but it does not, `id` holds the
   * `RecyclerView`'s id. A view of the wrong class fails its cast with `ClassCastException`.
   */
  public static ListPageBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362038;
      TextView emptyText = (TextView) rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131362892;
      LinearLayout loadingLayout = (LinearLayout) rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Uses an id from the imported R class; it is checked exactly like the numeric ids.
      id = R.id.loadingView;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = 2131363164;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363279;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363417;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363717;
      TextView hintText = (TextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131363900;
      TextView footerText = (TextView) rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast to `ConstraintLayout` only after all children have been found.
      return new ListPageBinding((ConstraintLayout) rootView, emptyText, loadingLayout, loadingView,
          contentLayout, recyclerView, scrollView, hintText, footerText);
    }
    // Translates the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
