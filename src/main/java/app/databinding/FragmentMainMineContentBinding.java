package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.welvenex.parent.R;
import com.welvenex.parent.module.mine.RelevanceChildView;

/**
 * Binding for layout fragment_main_mine_content (MineContentFragment): one field per view id.
 */
public final class FragmentMainMineContentBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView imgMsg;
    @NonNull
    public final TextView textMessageUnread;
    @NonNull
    public final ImageView imgSet;
    @NonNull
    public final ConstraintLayout constraintChild;
    @NonNull
    public final ImageView imgAvatarChild;
    @NonNull
    public final TextView textMineChildName;
    @NonNull
    public final TextView textMineChildNickname;
    @NonNull
    public final TextView textMineChildId;
    @NonNull
    public final ImageView imgIdsMore;
    @NonNull
    public final ImageView imgChildInfoEdit;
    @NonNull
    public final TextView btnChildStudyState;
    @NonNull
    public final LinearLayout linearDesc;
    @NonNull
    public final LinearLayout linearReadClasses;
    @NonNull
    public final RelevanceChildView childSelector;
    @NonNull
    public final TextView textPhone;
    @NonNull
    public final ImageView ivActive;
    @NonNull
    public final TextView textMinePay;
    @NonNull
    public final TextView textMineNopay;
    @NonNull
    public final TextView textTobepaidNum;
    @NonNull
    public final TextView textMineCoupon;
    @NonNull
    public final TextView btnOrderRenew;
    @NonNull
    public final TextView btnOrderHighergrade;
    @NonNull
    public final ConstraintLayout constraintRenew;
    @NonNull
    public final ConstraintLayout constraintAppeal;
    @NonNull
    public final TextView textAppealTip;
    @NonNull
    public final ConstraintLayout constraintQuestion;
    @NonNull
    public final ConstraintLayout constraintServiceCenter;
    @NonNull
    public final TextView textServiceCenterTip;
    @NonNull
    public final TextView textVersion;

    private FragmentMainMineContentBinding(@NonNull ConstraintLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.scrollView = (NestedScrollView) views[0];
        this.imgMsg = (ImageView) views[1];
        this.textMessageUnread = (TextView) views[2];
        this.imgSet = (ImageView) views[3];
        this.constraintChild = (ConstraintLayout) views[4];
        this.imgAvatarChild = (ImageView) views[5];
        this.textMineChildName = (TextView) views[6];
        this.textMineChildNickname = (TextView) views[7];
        this.textMineChildId = (TextView) views[8];
        this.imgIdsMore = (ImageView) views[9];
        this.imgChildInfoEdit = (ImageView) views[10];
        this.btnChildStudyState = (TextView) views[11];
        this.linearDesc = (LinearLayout) views[12];
        this.linearReadClasses = (LinearLayout) views[13];
        this.childSelector = (RelevanceChildView) views[14];
        this.textPhone = (TextView) views[15];
        this.ivActive = (ImageView) views[16];
        this.textMinePay = (TextView) views[17];
        this.textMineNopay = (TextView) views[18];
        this.textTobepaidNum = (TextView) views[19];
        this.textMineCoupon = (TextView) views[20];
        this.btnOrderRenew = (TextView) views[21];
        this.btnOrderHighergrade = (TextView) views[22];
        this.constraintRenew = (ConstraintLayout) views[23];
        this.constraintAppeal = (ConstraintLayout) views[24];
        this.textAppealTip = (TextView) views[25];
        this.constraintQuestion = (ConstraintLayout) views[26];
        this.constraintServiceCenter = (ConstraintLayout) views[27];
        this.textServiceCenterTip = (TextView) views[28];
        this.textVersion = (TextView) views[29];
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainMineContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainMineContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_mine_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first id that the view does not hold. */
    @NonNull
    public static FragmentMainMineContentBinding bind(@NonNull View rootView) {
        int[] ids = {
            R.id.scroll_view,
            R.id.img_msg,
            R.id.text_message_unread,
            R.id.img_set,
            R.id.constraint_child,
            R.id.img_avatar_child,
            R.id.text_mine_child_name,
            R.id.text_mine_child_nickname,
            R.id.text_mine_child_id,
            R.id.img_ids_more,
            R.id.img_child_info_edit,
            R.id.btn_child_study_state,
            R.id.linear_desc,
            R.id.linear_read_classes,
            R.id.child_selector,
            R.id.text_phone,
            R.id.ivActive,
            R.id.text_mine_pay,
            R.id.text_mine_nopay,
            R.id.text_tobepaid_num,
            R.id.text_mine_coupon,
            R.id.btn_order_renew,
            R.id.btn_order_highergrade,
            R.id.constraint_renew,
            R.id.constraint_appeal,
            R.id.text_appeal_tip,
            R.id.constraint_question,
            R.id.constraint_service_center,
            R.id.text_service_center_tip,
            R.id.text_version,
        };
        View[] views = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            views[k] = rootView.findViewById(ids[k]);
            if (views[k] == null) {
                String missingId = rootView.getResources().getResourceName(ids[k]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new FragmentMainMineContentBinding((ConstraintLayout) rootView, views);
    }
}
