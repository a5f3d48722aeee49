package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.nim.uikit.R;
import com.welvenex.parent.module.rank.FerrisWheelView;
import com.welvenex.parent.module.rank.RankWeeksView;
import com.welvenex.parent.widget.SilkyPageLoadView;

/**
 * Holds direct references to the views of one inflated rank layout, so callers skip repeated
 * findViewById lookups. Every field is non-null once the object is built through bind.
 */
public final class ActivityRankWeekBinding {
    public final ConstraintLayout rootView;

    public final ImageView btnBack;

    public final ConstraintLayout constraintCloud;

    public final FerrisWheelView ferrisWheelView;

    public final ImageView imageAvatar;

    public final ImageView imageHelp;

    public final LottieAnimationView lottieRibbon;

    public final SilkyPageLoadView pageLoadView;

    public final RankWeeksView rankWeeks;

    public final RecyclerView recyclerView;

    public final RelativeLayout weeksLayout;

    public final TextView textTips;

    public final TextView textTitle;

    public final TextView textToFinished;

    public final View viewBar;

    public final View viewOtherRect;

    /**
     * bind passes the same object as rootView and rootLayout. rootLayout is accepted but not kept,
     * and rootView is what getRoot returns.
     */
    public ActivityRankWeekBinding(ConstraintLayout rootView, ImageView imageBack,
            ConstraintLayout layoutContent, ConstraintLayout rootLayout,
            FerrisWheelView viewFerrisWheel, ImageView imageCover, ImageView imageDecoration,
            LottieAnimationView imageLoad, SilkyPageLoadView pageLoad, RankWeeksView viewRankWeeks,
            RecyclerView recyclerList, RelativeLayout layoutWeeks, TextView textSubtitle,
            TextView textTitle, TextView textToday, View viewBar, View viewLine) {
        this.rootView = rootView;
        this.btnBack = imageBack;
        this.constraintCloud = layoutContent;
        this.ferrisWheelView = viewFerrisWheel;
        this.imageAvatar = imageCover;
        this.imageHelp = imageDecoration;
        this.lottieRibbon = imageLoad;
        this.pageLoadView = pageLoad;
        this.rankWeeks = viewRankWeeks;
        this.recyclerView = recyclerList;
        this.weeksLayout = layoutWeeks;
        this.textTips = textSubtitle;
        this.textTitle = textTitle;
        this.textToFinished = textToday;
        this.viewBar = viewBar;
        this.viewOtherRect = viewLine;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container
     * until the view is added somewhere.
     */
    public static ActivityRankWeekBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRankWeekBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards means inflate returns
        // the layout's own root, not the parent, which is what bind needs. A true attachToParent
        // with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(2131558492, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required view in turn. Any lookup returning null ends the chain and throws, so a
     * layout lacking one of these ids never yields a half-filled binding.
     */
    public static ActivityRankWeekBinding bind(View rootView) {
        int id;
        // id always holds the id of the lookup in progress. When the chain falls out of this
        // block, it therefore names exactly the first view that was absent, and the lookup order
        // decides which one is reported.
        missingId: {
            id = 2131361969;
            ImageView imageBack = rootView.findViewById(2131361969);
            if (imageBack != null) {
                id = 2131362175;
                ConstraintLayout layoutContent = rootView.findViewById(2131362175);
                if (layoutContent != null) {
                    // The cast runs only after imageBack and layoutContent are found. A root that
                    // is not a ConstraintLayout still reports those two as missing first, and
                    // fails with ClassCastException from here on.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    id = 2131362428;
                    FerrisWheelView viewFerrisWheel = rootView.findViewById(2131362428);
                    if (viewFerrisWheel != null) {
                        id = 2131362564;
                        ImageView imageCover = rootView.findViewById(2131362564);
                        if (imageCover != null) {
                            id = 2131362572;
                            ImageView imageDecoration = rootView.findViewById(2131362572);
                            if (imageDecoration != null) {
                                id = 2131363023;
                                LottieAnimationView imageLoad = rootView.findViewById(2131363023);
                                if (imageLoad != null) {
                                    id = 2131363164;
                                    SilkyPageLoadView pageLoad = rootView.findViewById(2131363164);
                                    if (pageLoad != null) {
                                        id = 2131363272;
                                        RankWeeksView viewRankWeeks = rootView.findViewById(2131363272);
                                        if (viewRankWeeks != null) {
                                            id = 2131363279;
                                            RecyclerView recyclerList = rootView.findViewById(2131363279);
                                            if (recyclerList != null) {
                                                id = 2131363311;
                                                RelativeLayout layoutWeeks = rootView.findViewById(2131363311);
                                                if (layoutWeeks != null) {
                                                    id = 2131363875;
                                                    TextView textSubtitle = rootView.findViewById(2131363875);
                                                    if (textSubtitle != null) {
                                                        // This id comes from the com.netease.nim.uikit R
                                                        // class rather than a literal, so the title view in
                                                        // the layout must carry that same id.
                                                        id = R.id.text_title;
                                                        TextView textTitle = rootView.findViewById(R.id.text_title);
                                                        if (textTitle != null) {
                                                            id = 2131363877;
                                                            TextView textToday = rootView.findViewById(2131363877);
                                                            if (textToday != null) {
                                                                id = 2131364189;
                                                                View viewBar = rootView.findViewById(2131364189);
                                                                if (viewBar != null) {
                                                                    id = 2131364221;
                                                                    View viewLine = rootView.findViewById(2131364221);
                                                                    if (viewLine != null) {
                                                                        return new ActivityRankWeekBinding(rootLayout, imageBack, layoutContent, rootLayout, viewFerrisWheel, imageCover, imageDecoration, imageLoad, pageLoad, viewRankWeeks, recyclerList, layoutWeeks, textSubtitle, textTitle, textToday, viewBar, viewLine);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its "package:type/name" form for the message.
        // An id these resources do not know would make this call throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
