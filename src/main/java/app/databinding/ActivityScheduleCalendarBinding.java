package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.welvenex.parent.widget.SilkyPageLoadView;

import alvirix.calendar.CalendarLayout;
import alvirix.calendar.CalendarView;

/**
 * Holds the views of one calendar layout. bind also requires layoutCalendar, layoutSyllabus, the
 * three spaces, textTitle and viewBarrier to exist, but none of them gets a field.
 */
public final class ActivityScheduleCalendarBinding {
    public final ConstraintLayout rootView;

    public final ImageView btnBack;

    public final ImageView btnExpand;

    public final ImageView btnNextMonth;

    public final ImageView btnNextWeek;

    public final ImageView btnPreviousMonth;

    public final ImageView btnPreviousWeek;

    public final ImageView btnShrink;

    public final FrameLayout btnToday;

    public final Group groupMonth;

    public final Group groupWeek;

    /**
     * calendarView and viewDateDetail share the CalendarView type but come from different ids.
     * Swapping those ids in the layout swaps the two fields without any error.
     */
    public final CalendarView monthView;

    public final SilkyPageLoadView pageLoadView;

    public final RecyclerView recyclerView;

    public final TextView textDate;

    public final View viewDivider;

    public final CalendarView weekView;

    /**
     * The argument order here must match the call in bind exactly. Several neighbouring parameters
     * share a type, so a shifted argument would still compile.
     */
    public ActivityScheduleCalendarBinding(ConstraintLayout rootView, ImageView imageBack,
            ImageView imageBackToday, ImageView imageBackYear, ImageView imageBar,
            ImageView imageBarAdd, ImageView imageBarEdit, ImageView imageNextMonth,
            FrameLayout layoutContent, CalendarLayout layoutCalendar, Group groupBottom,
            Group groupTop, LinearLayout layoutSyllabus, CalendarView calendarView,
            SilkyPageLoadView pageLoad, RecyclerView recyclerList, Space spaceOne, Space spaceTwo,
            Space spaceThree, TextView textDate, TextView textTitle, Barrier viewBarrier,
            View viewDate, CalendarView viewDateDetail) {
        this.rootView = rootView;
        this.btnBack = imageBack;
        this.btnExpand = imageBackToday;
        this.btnNextMonth = imageBackYear;
        this.btnNextWeek = imageBar;
        this.btnPreviousMonth = imageBarAdd;
        this.btnPreviousWeek = imageBarEdit;
        this.btnShrink = imageNextMonth;
        this.btnToday = layoutContent;
        this.groupMonth = groupBottom;
        this.groupWeek = groupTop;
        this.monthView = calendarView;
        this.pageLoadView = pageLoad;
        this.recyclerView = recyclerList;
        this.textDate = textDate;
        this.viewDivider = viewDate;
        this.weekView = viewDateDetail;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params stay unresolved until the view is
     * attached elsewhere.
     */
    public static ActivityScheduleCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityScheduleCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached and adding afterwards makes inflate return the layout root rather
        // than the parent, which bind requires. A true attachToParent with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(2131558499, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks all 23 required views in a fixed order. The first null stops the chain, and the error
     * names that view, so reordering the lookups changes which id a broken layout reports.
     */
    public static ActivityScheduleCalendarBinding bind(View rootView) {
        int id;
        // id is updated before every lookup, so on exit from this block it still holds the id that
        // was not found.
        missingId: {
            id = 2131361969;
            ImageView imageBack = rootView.findViewById(2131361969);
            if (imageBack != null) {
                id = 2131361991;
                ImageView imageBackToday = rootView.findViewById(2131361991);
                if (imageBackToday != null) {
                    id = 2131362021;
                    ImageView imageBackYear = rootView.findViewById(2131362021);
                    if (imageBackYear != null) {
                        id = 2131362022;
                        ImageView imageBar = rootView.findViewById(2131362022);
                        if (imageBar != null) {
                            id = 2131362030;
                            ImageView imageBarAdd = rootView.findViewById(2131362030);
                            if (imageBarAdd != null) {
                                id = 2131362031;
                                ImageView imageBarEdit = rootView.findViewById(2131362031);
                                if (imageBarEdit != null) {
                                    id = 2131362056;
                                    ImageView imageNextMonth = rootView.findViewById(2131362056);
                                    if (imageNextMonth != null) {
                                        id = 2131362070;
                                        FrameLayout layoutContent = rootView.findViewById(2131362070);
                                        if (layoutContent != null) {
                                            id = 2131362087;
                                            // findViewById's result is cast to the declared type.
                                            // A view with this id that is not a CalendarLayout
                                            // throws ClassCastException rather than the
                                            // missing-view error, and the same holds for every
                                            // lookup here.
                                            CalendarLayout layoutCalendar = rootView.findViewById(2131362087);
                                            if (layoutCalendar != null) {
                                                id = 2131362492;
                                                Group groupBottom = rootView.findViewById(2131362492);
                                                if (groupBottom != null) {
                                                    id = 2131362506;
                                                    Group groupTop = rootView.findViewById(2131362506);
                                                    if (groupTop != null) {
                                                        id = 2131362884;
                                                        LinearLayout layoutSyllabus = rootView.findViewById(2131362884);
                                                        if (layoutSyllabus != null) {
                                                            id = 2131363088;
                                                            CalendarView calendarView = rootView.findViewById(2131363088);
                                                            if (calendarView != null) {
                                                                id = 2131363164;
                                                                SilkyPageLoadView pageLoad = rootView.findViewById(2131363164);
                                                                if (pageLoad != null) {
                                                                    id = 2131363279;
                                                                    RecyclerView recyclerList = rootView.findViewById(2131363279);
                                                                    if (recyclerList != null) {
                                                                        id = 2131363493;
                                                                        Space spaceOne = rootView.findViewById(2131363493);
                                                                        if (spaceOne != null) {
                                                                            id = 2131363495;
                                                                            Space spaceTwo = rootView.findViewById(2131363495);
                                                                            if (spaceTwo != null) {
                                                                                id = 2131363496;
                                                                                Space spaceThree = rootView.findViewById(2131363496);
                                                                                if (spaceThree != null) {
                                                                                    id = 2131363700;
                                                                                    TextView textDate = rootView.findViewById(2131363700);
                                                                                    if (textDate != null) {
                                                                                        // This id is taken from the com.netease.nim.uikit R
                                                                                        // class rather than a literal, so the layout's title
                                                                                        // view must use that same id.
                                                                                        id = R.id.text_title;
                                                                                        TextView textTitle = rootView.findViewById(R.id.text_title);
                                                                                        if (textTitle != null) {
                                                                                            id = 2131364187;
                                                                                            Barrier viewBarrier = rootView.findViewById(2131364187);
                                                                                            if (viewBarrier != null) {
                                                                                                id = 2131364206;
                                                                                                View viewDate = rootView.findViewById(2131364206);
                                                                                                if (viewDate != null) {
                                                                                                    id = 2131364258;
                                                                                                    CalendarView viewDateDetail = rootView.findViewById(2131364258);
                                                                                                    if (viewDateDetail != null) {
                                                                                                        // rootView is cast only here, after all 23 lookups
                                                                                                        // succeed. A root that is not a ConstraintLayout
                                                                                                        // passes every check and then fails with
                                                                                                        // ClassCastException.
                                                                                                        return new ActivityScheduleCalendarBinding((ConstraintLayout) rootView, imageBack, imageBackToday, imageBackYear, imageBar, imageBarAdd, imageBarEdit, imageNextMonth, layoutContent, layoutCalendar, groupBottom, groupTop, layoutSyllabus, calendarView, pageLoad, recyclerList, spaceOne, spaceTwo, spaceThree, textDate, textTitle, viewBarrier, viewDate, viewDateDetail);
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
        // getResourceName turns the numeric id into its "package:type/name" form. An id unknown to
        // these resources would make it throw Resources.NotFoundException instead of the
        // missing-view error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
