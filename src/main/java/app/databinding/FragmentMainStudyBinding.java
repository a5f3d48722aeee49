package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.auth.R;
import com.welvenex.parent.module.study.StudyPlanRankingEntryView;
import com.welvenex.parent.module.study.StudyPlanView;
import com.welvenex.parent.module.study.StudyRiseShowView;
import com.welvenex.parent.widget.LockableNestedScrollView;
import com.welvenex.parent.widget.refresh.SilkyRefreshLayout;

/**
 * Holds direct references to the child views of one inflated layout, so callers avoid repeated
 * findViewById calls. An instance only exists when every looked-up view was found, because bind
 * throws before constructing one otherwise.
 */
public final class FragmentMainStudyBinding {
    /**
     * Each field is assigned exactly once, in the constructor, from the views bind located. To
     * point a field at another view, create a new binding.
     */
    public final LottieAnimationView animationView1;
    public final LottieAnimationView lottieSurprised;
    public final ImageView imgAvatar;
    public final ImageView imgCalender;
    public final ImageView imgCourse;
    public final ImageView imgCourseToday;
    public final ImageView imgHomework;
    public final ImageView imgHonor;
    public final ImageView imgReport;
    public final ImageView imgSwitch;
    public final ConstraintLayout constraintChild;
    public final ConstraintLayout constraintClassMain;
    public final ConstraintLayout constraintClassMore;
    public final ConstraintLayout constraintPlan;
    public final ConstraintLayout constraintRaking;
    public final ConstraintLayout constraintRiseMain;
    public final ConstraintLayout constraintRiseMore;
    public final SilkyRefreshLayout refreshLayout;
    /**
     * This is the view handed to bind, cast to ConstraintLayout. The layout's root element must
     * therefore stay a ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final StudyRiseShowView riseShowTop;
    public final StudyPlanRankingEntryView rankingEntryView;
    public final StudyPlanView studyPlanViewHomework;
    public final StudyPlanView studyPlanViewListen;
    public final StudyPlanView studyPlanViewRead;
    public final StudyPlanView studyPlanViewRoom;
    public final StudyRiseShowView riseShowBottom;
    public final TextView textName;
    public final TextView textPlanTitle;
    public final TextView textUnfinishedNum;

    /**
     * The arguments are positional and must follow the order bind passes them. Many share a type,
     * so swapping two of them compiles and silently binds a field to the wrong view.
     */
    public FragmentMainStudyBinding(
            ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3,
            ConstraintLayout constraintLayout4,
            ConstraintLayout constraintLayout5,
            ConstraintLayout constraintLayout6,
            ConstraintLayout constraintLayout7,
            ConstraintLayout constraintLayout8,
            ConstraintLayout constraintLayout9,
            ConstraintLayout constraintLayout10,
            ConstraintLayout constraintLayout11,
            ConstraintLayout constraintLayout12,
            ImageView imageView,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            ImageView imageView5,
            ImageView imageView6,
            ImageView imageView7,
            ImageView imageView8,
            LottieAnimationView lottieAnimationView,
            LottieAnimationView lottieAnimationView2,
            SilkyRefreshLayout silkyRefreshLayout,
            LockableNestedScrollView scrollView2,
            StudyRiseShowView studyRiseShowView,
            StudyPlanRankingEntryView studyPlanRankingEntryView,
            StudyPlanView studyPlanView,
            StudyPlanView studyPlanView2,
            StudyPlanView studyPlanView3,
            StudyPlanView studyPlanView4,
            StudyRiseShowView studyRiseShowView2,
            TextView textView,
            ImageView imageView9,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            ImageView imageView10,
            TextView textView5) {
        // The first argument is always the bound root itself, and getRoot returns it.
        this.rootView = constraintLayout;
        // layoutExtra1 to layoutExtra3 take the third to fifth ConstraintLayout arguments, not the
        // first three after the root.
        this.constraintChild = constraintLayout3;
        this.constraintClassMain = constraintLayout4;
        this.constraintClassMore = constraintLayout5;
        // layoutItem1 to layoutItem4 take the ninth to twelfth ConstraintLayout arguments.
        this.constraintPlan = constraintLayout9;
        this.constraintRaking = constraintLayout10;
        this.constraintRiseMain = constraintLayout11;
        this.constraintRiseMore = constraintLayout12;
        this.imgAvatar = imageView;
        this.imgCalender = imageView2;
        this.imgCourse = imageView3;
        this.imgCourseToday = imageView4;
        this.imgHomework = imageView5;
        this.imgHonor = imageView6;
        this.imgReport = imageView7;
        this.imgSwitch = imageView8;
        this.animationView1 = lottieAnimationView;
        this.lottieSurprised = lottieAnimationView2;
        this.refreshLayout = silkyRefreshLayout;
        this.riseShowTop = studyRiseShowView;
        this.rankingEntryView = studyPlanRankingEntryView;
        this.studyPlanViewHomework = studyPlanView;
        this.studyPlanViewListen = studyPlanView2;
        this.studyPlanViewRead = studyPlanView3;
        this.studyPlanViewRoom = studyPlanView4;
        this.riseShowBottom = studyRiseShowView2;
        // textView1 and textView2 take the second and third TextView arguments, and textView3
        // takes the fifth.
        this.textName = textView2;
        this.textPlanTitle = textView3;
        this.textUnfinishedNum = textView5;
    }

    /**
     * Returns the view bind was given. When inflate ran with z false, this root is not attached
     * anywhere yet, and the caller must add it.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the layout and binds it. When z is true the new root is appended to viewGroup, so
     * viewGroup must be non-null. When z is false, viewGroup may be null and the new root comes
     * back unattached.
     */
    public static FragmentMainStudyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. With true, inflate would return viewGroup instead of
        // the new root, and bind would then search and cast the parent.
        View inflate = layoutInflater.inflate(2131558618, viewGroup, false);
        if (z) {
            // Adding the view by hand keeps the attached view and the view passed to bind the same
            // object.
            viewGroup.addView(inflate);
        }
        // If a required child is missing, bind throws after the root has already been added to
        // viewGroup when z is true.
        return bind(inflate);
    }

    // Looks up every required child view; the id of the first missing one is reported.
    public static FragmentMainStudyBinding bind(View view) {
        // The id is recorded before each lookup, not after it. When a lookup returns null, i2
        // therefore names the view that was not found, not the last one that was.
        int i2 = 2131362161;
        // findViewById checks the view itself and then its descendants. Lookups run in this fixed
        // order, so when several views are absent only the first one in this order is reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(2131362161);
        if (constraintLayout != null) {
            i2 = 2131362166;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(2131362166);
            if (constraintLayout2 != null) {
                i2 = 2131362172;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) view.findViewById(2131362172);
                if (constraintLayout3 != null) {
                    i2 = 2131362173;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) view.findViewById(2131362173);
                    if (constraintLayout4 != null) {
                        i2 = 2131362190;
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) view.findViewById(2131362190);
                        if (constraintLayout5 != null) {
                            i2 = 2131362194;
                            ConstraintLayout constraintLayout6 = (ConstraintLayout) view.findViewById(2131362194);
                            if (constraintLayout6 != null) {
                                i2 = 2131362204;
                                ConstraintLayout constraintLayout7 = (ConstraintLayout) view.findViewById(2131362204);
                                if (constraintLayout7 != null) {
                                    i2 = 2131362215;
                                    ConstraintLayout constraintLayout8 = (ConstraintLayout) view.findViewById(2131362215);
                                    if (constraintLayout8 != null) {
                                        i2 = 2131362218;
                                        ConstraintLayout constraintLayout9 = (ConstraintLayout) view.findViewById(2131362218);
                                        if (constraintLayout9 != null) {
                                            i2 = 2131362223;
                                            ConstraintLayout constraintLayout10 = (ConstraintLayout) view.findViewById(2131362223);
                                            if (constraintLayout10 != null) {
                                                i2 = 2131362224;
                                                ConstraintLayout constraintLayout11 = (ConstraintLayout) view.findViewById(2131362224);
                                                if (constraintLayout11 != null) {
                                                    i2 = 2131362589;
                                                    // A view that has the right id but a different class
                                                    // fails this cast with ClassCastException, not with
                                                    // the missing-view exception below.
                                                    ImageView imageView = (ImageView) view.findViewById(2131362589);
                                                    if (imageView != null) {
                                                        i2 = 2131362604;
                                                        ImageView imageView2 = (ImageView) view.findViewById(2131362604);
                                                        if (imageView2 != null) {
                                                            i2 = 2131362619;
                                                            ImageView imageView3 = (ImageView) view.findViewById(2131362619);
                                                            if (imageView3 != null) {
                                                                i2 = 2131362623;
                                                                ImageView imageView4 = (ImageView) view.findViewById(2131362623);
                                                                if (imageView4 != null) {
                                                                    i2 = 2131362636;
                                                                    ImageView imageView5 = (ImageView) view.findViewById(2131362636);
                                                                    if (imageView5 != null) {
                                                                        i2 = 2131362638;
                                                                        ImageView imageView6 = (ImageView) view.findViewById(2131362638);
                                                                        if (imageView6 != null) {
                                                                            i2 = 2131362677;
                                                                            ImageView imageView7 = (ImageView) view.findViewById(2131362677);
                                                                            if (imageView7 != null) {
                                                                                i2 = 2131362690;
                                                                                ImageView imageView8 = (ImageView) view.findViewById(2131362690);
                                                                                if (imageView8 != null) {
                                                                                    i2 = 2131363008;
                                                                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(2131363008);
                                                                                    if (lottieAnimationView != null) {
                                                                                        i2 = 2131363029;
                                                                                        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) view.findViewById(2131363029);
                                                                                        if (lottieAnimationView2 != null) {
                                                                                            i2 = 2131363294;
                                                                                            SilkyRefreshLayout silkyRefreshLayout = (SilkyRefreshLayout) view.findViewById(2131363294);
                                                                                            if (silkyRefreshLayout != null) {
                                                                                                i2 = R.id.scrollView;
                                                                                                LockableNestedScrollView scrollView = (LockableNestedScrollView) view.findViewById(R.id.scrollView);
                                                                                                if (scrollView != null) {
                                                                                                    i2 = 2131363532;
                                                                                                    StudyRiseShowView riseShowView = (StudyRiseShowView) view.findViewById(2131363532);
                                                                                                    if (riseShowView != null) {
                                                                                                        i2 = 2131363533;
                                                                                                        // From here on the generic findViewById infers the
                                                                                                        // type from the variable. A class mismatch still
                                                                                                        // fails at the assignment with ClassCastException.
                                                                                                        StudyPlanRankingEntryView rankingEntryView = view.findViewById(2131363533);
                                                                                                        if (rankingEntryView != null) {
                                                                                                            i2 = 2131363534;
                                                                                                            StudyPlanView planView1 = view.findViewById(2131363534);
                                                                                                            if (planView1 != null) {
                                                                                                                i2 = 2131363535;
                                                                                                                StudyPlanView planView2 = view.findViewById(2131363535);
                                                                                                                if (planView2 != null) {
                                                                                                                    i2 = 2131363536;
                                                                                                                    StudyPlanView planView3 = view.findViewById(2131363536);
                                                                                                                    if (planView3 != null) {
                                                                                                                        i2 = 2131363537;
                                                                                                                        StudyPlanView planView4 = view.findViewById(2131363537);
                                                                                                                        if (planView4 != null) {
                                                                                                                            i2 = 2131363538;
                                                                                                                            StudyRiseShowView riseShowView2 = (StudyRiseShowView) view.findViewById(2131363538);
                                                                                                                            if (riseShowView2 != null) {
                                                                                                                                i2 = 2131363677;
                                                                                                                                TextView textView = view.findViewById(2131363677);
                                                                                                                                if (textView != null) {
                                                                                                                                    i2 = 2131363678;
                                                                                                                                    ImageView imageView9 = view.findViewById(2131363678);
                                                                                                                                    if (imageView9 != null) {
                                                                                                                                        i2 = 2131363774;
                                                                                                                                        TextView textView2 = view.findViewById(2131363774);
                                                                                                                                        if (textView2 != null) {
                                                                                                                                            i2 = 2131363802;
                                                                                                                                            TextView textView3 = view.findViewById(2131363802);
                                                                                                                                            if (textView3 != null) {
                                                                                                                                                i2 = 2131363828;
                                                                                                                                                TextView textView4 = view.findViewById(2131363828);
                                                                                                                                                if (textView4 != null) {
                                                                                                                                                    i2 = 2131363829;
                                                                                                                                                    ImageView imageView10 = view.findViewById(2131363829);
                                                                                                                                                    if (imageView10 != null) {
                                                                                                                                                        i2 = 2131363894;
                                                                                                                                                        TextView textView5 = view.findViewById(2131363894);
                                                                                                                                                        // This point is reached only when every lookup
                                                                                                                                                        // succeeded. The root is then cast to
                                                                                                                                                        // ConstraintLayout, so a root of another class fails
                                                                                                                                                        // with ClassCastException even if all children
                                                                                                                                                        // exist.
                                                                                                                                                        if (textView5 != null) {
                                                                                                                                                            return new FragmentMainStudyBinding(
                                                                                                                                                                    (ConstraintLayout) view,
                                                                                                                                                                    constraintLayout,
                                                                                                                                                                    constraintLayout2,
                                                                                                                                                                    constraintLayout3,
                                                                                                                                                                    constraintLayout4,
                                                                                                                                                                    constraintLayout5,
                                                                                                                                                                    constraintLayout6,
                                                                                                                                                                    constraintLayout7,
                                                                                                                                                                    constraintLayout8,
                                                                                                                                                                    constraintLayout9,
                                                                                                                                                                    constraintLayout10,
                                                                                                                                                                    constraintLayout11,
                                                                                                                                                                    imageView,
                                                                                                                                                                    imageView2,
                                                                                                                                                                    imageView3,
                                                                                                                                                                    imageView4,
                                                                                                                                                                    imageView5,
                                                                                                                                                                    imageView6,
                                                                                                                                                                    imageView7,
                                                                                                                                                                    imageView8,
                                                                                                                                                                    lottieAnimationView,
                                                                                                                                                                    lottieAnimationView2,
                                                                                                                                                                    silkyRefreshLayout,
                                                                                                                                                                    scrollView,
                                                                                                                                                                    riseShowView,
                                                                                                                                                                    rankingEntryView,
                                                                                                                                                                    planView1,
                                                                                                                                                                    planView2,
                                                                                                                                                                    planView3,
                                                                                                                                                                    planView4,
                                                                                                                                                                    riseShowView2,
                                                                                                                                                                    textView,
                                                                                                                                                                    imageView9,
                                                                                                                                                                    textView2,
                                                                                                                                                                    textView3,
                                                                                                                                                                    textView4,
                                                                                                                                                                    imageView10,
                                                                                                                                                                    textView5);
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
                        }
                    }
                }
            }
        }
        // This line runs only when some lookup returned null. getResourceName throws
        // Resources.NotFoundException for an id with no resource entry, and that exception would
        // replace the message below.
        String resourceName = view.getResources().getResourceName(i2);
        // An unchecked exception, so callers are not forced to handle it. The message carries the
        // full "package:type/entry" name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
