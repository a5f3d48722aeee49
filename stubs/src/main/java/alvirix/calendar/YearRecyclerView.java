// Stand-in for the calendar library's YearRecyclerView: the twelve months of one year; a tap reports the month.
package alvirix.calendar;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calendar.core.CalendarDelegate;

public class YearRecyclerView extends RecyclerView {
    public interface OnMonthSelectedListener {
        void onMonthSelected(int year, int month);
    }

    private CalendarDelegate mDelegate;
    private OnMonthSelectedListener mListener;
    private int mYear;

    public YearRecyclerView(Context context) {
        super(context);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                text.setGravity(Gravity.CENTER);
                text.setMinHeight((int) (56 * parent.getResources().getDisplayMetrics().density));
                return new ViewHolder(text) { };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                final int month = position + 1;
                TextView text = (TextView) holder.itemView;
                text.setText(month + "月");
                boolean current = mDelegate != null && mDelegate.currentDay.getYear() == mYear
                        && mDelegate.currentDay.getMonth() == month;
                text.setSelected(current);
                text.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onMonthSelected(mYear, month);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return 12;
            }
        });
    }

    public void setup(CalendarDelegate delegate) {
        mDelegate = delegate;
    }

    public void setOnMonthSelectedListener(OnMonthSelectedListener listener) {
        mListener = listener;
    }

    public void init(int year) {
        mYear = year;
        update();
    }

    public void update() {
        getAdapter().notifyDataSetChanged();
    }
}
