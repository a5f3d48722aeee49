package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.welvenex.parent.R;

/**
 * Binding for layout activity_question (QuestionActivity): one field per view id.
 */
public final class ActivityQuestionBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final ConstraintLayout clFill;
    @NonNull
    public final ConstraintLayout clAdvace;
    @NonNull
    public final TextView tvAdvance;
    @NonNull
    public final TextView tvAdvanceDes;
    @NonNull
    public final ConstraintLayout clError;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvErrorDes;
    @NonNull
    public final EditText etQuestion;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final LinearLayout llPicture;
    @NonNull
    public final ImageView ivBtn;
    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final ConstraintLayout clSuccess;
    @NonNull
    public final ImageView btnBack1;
    @NonNull
    public final TextView btnComplete;

    private ActivityQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.topBar = (RelativeLayout) views[0];
        this.btnBack = (ImageView) views[1];
        this.textTitle = (TextView) views[2];
        this.clFill = (ConstraintLayout) views[3];
        this.clAdvace = (ConstraintLayout) views[4];
        this.tvAdvance = (TextView) views[5];
        this.tvAdvanceDes = (TextView) views[6];
        this.clError = (ConstraintLayout) views[7];
        this.tvError = (TextView) views[8];
        this.tvErrorDes = (TextView) views[9];
        this.etQuestion = (EditText) views[10];
        this.tvNum = (TextView) views[11];
        this.tvDes = (TextView) views[12];
        this.llPicture = (LinearLayout) views[13];
        this.ivBtn = (ImageView) views[14];
        this.btnCommit = (TextView) views[15];
        this.clSuccess = (ConstraintLayout) views[16];
        this.btnBack1 = (ImageView) views[17];
        this.btnComplete = (TextView) views[18];
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first id that the view does not hold. */
    @NonNull
    public static ActivityQuestionBinding bind(@NonNull View rootView) {
        int[] ids = {
            R.id.topBar,
            R.id.btn_back,
            R.id.text_title,
            R.id.clFill,
            R.id.clAdvace,
            R.id.tvAdvance,
            R.id.tvAdvanceDes,
            R.id.clError,
            R.id.tvError,
            R.id.tvErrorDes,
            R.id.etQuestion,
            R.id.tvNum,
            R.id.tvDes,
            R.id.llPicture,
            R.id.ivBtn,
            R.id.btnCommit,
            R.id.clSuccess,
            R.id.btn_back1,
            R.id.btnComplete,
        };
        View[] views = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            views[k] = rootView.findViewById(ids[k]);
            if (views[k] == null) {
                String missingId = rootView.getResources().getResourceName(ids[k]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new ActivityQuestionBinding((ConstraintLayout) rootView, views);
    }
}
