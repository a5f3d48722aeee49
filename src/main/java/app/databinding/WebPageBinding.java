/*
 * Wraps a page layout whose root is a `NestedScrollView` containing a title `TextView` and a
 * `RiseWebView`. `inflate` builds the tree and `bind` checks both children by id, throwing with
 * the missing id's resource name, before storing them with the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.welvenex.parent.widget.RiseWebView;
import com.umeng.R;

public final class WebPageBinding {
  public final NestedScrollView rootView;

  public final TextView titleText;

  public final RiseWebView webView;

  public WebPageBinding(NestedScrollView rootView, TextView titleText,
      RiseWebView webView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.webView = webView;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static WebPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the returned root is the inflated view. A null parent
    // with attachToParent true throws at `addView`.
    View root = inflater.inflate(2131558637, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The title is looked up first, so if both views are missing the exception names the title's id.
   * A view of the wrong class fails its cast.
   */
  public static WebPageBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131363900;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webView;
      RiseWebView webView = (RiseWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new WebPageBinding((NestedScrollView) rootView, titleText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
