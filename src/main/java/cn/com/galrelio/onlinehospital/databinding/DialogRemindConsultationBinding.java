package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;

/**
 * Data-binding contract implemented by `DialogRemindConsultationBindingImpl`.
 */
public abstract class DialogRemindConsultationBinding extends ViewDataBinding {
    public abstract void setSelectedPeriod(ObservableInt value);

    public abstract void setPresenter(SingleClickListener value);

    public final LayoutDialogBottomTitleBinding bottomTitleBinding;
    public final ConstraintLayout contentLayout;
    public final TextView optionEightWeek;
    public final TextView optionFiveDay;
    public final TextView optionFourWeek;
    public final TextView optionOneWeek;
    public final TextView optionOtherDate;
    public final TextView optionThreeDay;
    public final TextView optionTwelveWeek;
    public final TextView optionTwoWeek;

    public @androidx.annotation.Nullable ObservableInt selectedPeriod;
    public @androidx.annotation.Nullable SingleClickListener presenter;

    public DialogRemindConsultationBinding(
            Object component,
            View root,
            int fieldCount,
            ConstraintLayout contentLayout,
            LayoutDialogBottomTitleBinding bottomTitleBinding,
            TextView optionEightWeek,
            TextView optionFiveDay,
            TextView optionFourWeek,
            TextView optionOneWeek,
            TextView optionOtherDate,
            TextView optionThreeDay,
            TextView optionTwelveWeek,
            TextView optionTwoWeek
    ) {
        super(component, root, fieldCount);
        this.contentLayout = contentLayout;
        this.bottomTitleBinding = bottomTitleBinding;
        this.optionEightWeek = optionEightWeek;
        this.optionFiveDay = optionFiveDay;
        this.optionFourWeek = optionFourWeek;
        this.optionOneWeek = optionOneWeek;
        this.optionOtherDate = optionOtherDate;
        this.optionThreeDay = optionThreeDay;
        this.optionTwelveWeek = optionTwelveWeek;
        this.optionTwoWeek = optionTwoWeek;
    }

    public static DialogRemindConsultationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRemindConsultationBinding inflate(LayoutInflater inflater, Object component) {
        return (DialogRemindConsultationBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.dialog_remind_consultation,
                null,
                false,
                component
        );
    }
}
