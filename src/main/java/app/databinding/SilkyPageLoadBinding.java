/*
 * Holds typed references to the views of one inflated layout: a root ConstraintLayout with an
 * image, a SilkyPageLoadView, a RecyclerView and three text views. The inflate methods build the
 * layout and pass its root to bind. bind finds each child by id and either returns the holder or
 * throws, naming the first view it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.welvenex.parent.widget.SilkyPageLoadView;

public final class SilkyPageLoadBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final SilkyPageLoadView pageLoadView;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView contentView;
    public final TextView titleView;

    public SilkyPageLoadBinding(ConstraintLayout rootView, ImageView imageView, ConstraintLayout layout,
                                SilkyPageLoadView pageLoadView, RecyclerView recyclerView, RelativeLayout relativeLayout,
                                TextView subtitleView, TextView contentView, TextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.pageLoadView = pageLoadView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    public static SilkyPageLoadBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the layout parameters of the root element are not resolved
        // against any container.
        return inflate(layoutInflater, null, false);
    }

    public static SilkyPageLoadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent is used only to build layout parameters;
        // the view is then added explicitly when requested. Passing attachToParent true with a
        // null viewGroup throws NullPointerException at addView.
        View view = layoutInflater.inflate(2131558504, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    // Looks up every child view and reports the first one that is missing.
    public static SilkyPageLoadBinding bind(View view) {
        // id is updated before each lookup, so on failure it holds the id of the view that was not
        // found.
        int id = 2131361969;
        ImageView imageView = (ImageView) view.findViewById(2131361969);
        if (imageView != null) {
            // The root itself must be a ConstraintLayout; otherwise this cast throws
            // ClassCastException before the remaining lookups run.
            ConstraintLayout rootView = (ConstraintLayout) view;
            id = 2131363164;
            SilkyPageLoadView pageLoadView = (SilkyPageLoadView) view.findViewById(2131363164);
            if (pageLoadView != null) {
                id = 2131363278;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(2131363278);
                if (recyclerView != null) {
                    id = 2131363311;
                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(2131363311);
                    if (relativeLayout != null) {
                        id = 2131363679;
                        TextView subtitleView = (TextView) view.findViewById(2131363679);
                        if (subtitleView != null) {
                            id = 2131363875;
                            TextView contentView = (TextView) view.findViewById(2131363875);
                            if (contentView != null) {
                                // Unlike the other ids, the title id comes from the imported R
                                // class.
                                id = R.id.text_title;
                                TextView titleView = (TextView) view.findViewById(R.id.text_title);
                                if (titleView != null) {
                                    // The root is passed for both the rootView and layout
                                    // parameters.
                                    return new SilkyPageLoadBinding(rootView, imageView, rootView, pageLoadView,
                                            recyclerView, relativeLayout, subtitleView, contentView, titleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable name for the message; for an
        // unknown id it throws Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same ConstraintLayout that bind received.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
