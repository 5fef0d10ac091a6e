package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.com.galrelio.onlinehospital.R;

import consult.RevisitInterval;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

/**
 * Binding implementation for {@code dialog_remind_consultation}.
 * <p>
 * It shows the follow-up intervals of {@link RevisitInterval}, marks the one matching the
 * selected period and binds the presenter as click handler of every option and of the included
 * bottom title.
 */
public class DialogRemindConsultationBindingImpl extends DialogRemindConsultationBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray views;

    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0,
                new String[]{"layout_dialog_bottom_title"},
                new int[]{9},
                new int[]{R.layout.layout_dialog_bottom_title});
        views = new SparseIntArray();
        views.put(R.id.clContent, 10);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public DialogRemindConsultationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, views));
    }

    public DialogRemindConsultationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (ConstraintLayout) bindings[10],
                (LayoutDialogBottomTitleBinding) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[4]);
        this.setContainedBinding(this.bottomTitleBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionEightWeek.setTag(null);
        this.optionFiveDay.setTag(null);
        this.optionFourWeek.setTag(null);
        this.optionOneWeek.setTag(null);
        this.optionOtherDate.setTag(null);
        this.optionThreeDay.setTag(null);
        this.optionTwelveWeek.setTag(null);
        this.optionTwoWeek.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (13 == variableId) {
            setSelectedPeriod((ObservableInt) value);
            return true;
        }
        if (57 == variableId) {
            setPresenter((SingleClickListener) value);
            return true;
        }
        return false;
    }

    @Override
    public void setSelectedPeriod(@Nullable ObservableInt value) {
        updateRegistration(0, value);
        this.selectedPeriod = value;

        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable SingleClickListener value) {
        this.presenter = value;

        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSelectedPeriodChanged((ObservableInt) object, fieldId);
            case 1:
                return onBottomTitleChanged((LayoutDialogBottomTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onSelectedPeriodChanged(ObservableInt localFieldObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBottomTitleChanged(LayoutDialogBottomTitleBinding localFieldObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Dirty flags: 1 = selectedPeriod, 2 = bottom title, 4 = presenter, 8 = full rebind.
        boolean twoSelected = false;
        boolean eightSelected = false;
        boolean fiveSelected = false;
        boolean twelveSelected = false;
        boolean threeSelected = false;
        boolean oneSelected = false;
        boolean fourSelected = false;
        boolean otherSelected = false;

        ObservableInt selectedPeriod = this.selectedPeriod;
        SingleClickListener presenter = this.presenter;

        String oneWeekText = null;
        String twoWeekText = null;
        String fourWeekText = null;
        String threeDayText = null;
        String twelveWeekText = null;
        String eightWeekText = null;
        String otherDateText = null;
        String fiveDayText = null;

        if ((dirtyFlags & 0x8L) != 0L) {
            oneWeekText = RevisitInterval.ONE_WEEK.getDaysText();
            twoWeekText = RevisitInterval.TWO_WEEK.getDaysText();
            fourWeekText = RevisitInterval.FOUR_WEEK.getDaysText();
            threeDayText = RevisitInterval.THREE_DAY.getDaysText();
            twelveWeekText = RevisitInterval.TWELVE_WEEK.getDaysText();
            eightWeekText = RevisitInterval.EIGHT_WEEK.getDaysText();
            otherDateText = RevisitInterval.OTHER_DATE.getDaysText();
            fiveDayText = RevisitInterval.FIVE_DAY.getDaysText();
        }

        if ((dirtyFlags & 0x9L) != 0L) {
            int oneWeekDays = RevisitInterval.ONE_WEEK.getDays();
            int twoWeekDays = RevisitInterval.TWO_WEEK.getDays();
            int fourWeekDays = RevisitInterval.FOUR_WEEK.getDays();
            int threeDayDays = RevisitInterval.THREE_DAY.getDays();
            int twelveWeekDays = RevisitInterval.TWELVE_WEEK.getDays();
            int eightWeekDays = RevisitInterval.EIGHT_WEEK.getDays();
            int otherDateDays = RevisitInterval.OTHER_DATE.getDays();
            int fiveDayDays = RevisitInterval.FIVE_DAY.getDays();

            this.updateRegistration(0, selectedPeriod);

            int periodDays = 0;
            if (selectedPeriod != null) {
                periodDays = selectedPeriod.get();
            }

            twoSelected = periodDays == twoWeekDays;
            eightSelected = periodDays == eightWeekDays;
            fiveSelected = periodDays == fiveDayDays;
            twelveSelected = periodDays == twelveWeekDays;
            threeSelected = periodDays == threeDayDays;
            oneSelected = periodDays == oneWeekDays;
            fourSelected = periodDays == fourWeekDays;
            otherSelected = periodDays == otherDateDays;

            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= twelveSelected ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= fiveSelected ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= eightSelected ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= oneSelected ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= threeSelected ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= twoSelected ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= otherSelected ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= fourSelected ? 0x800L : 0x400L;
            }
        }

        if ((dirtyFlags & 0xcL) != 0L) {
            this.bottomTitleBinding.setStyle(presenter);
            ViewBindings.bindThrottledClick(this.optionEightWeek, presenter);
            ViewBindings.bindThrottledClick(this.optionFiveDay, presenter);
            ViewBindings.bindThrottledClick(this.optionFourWeek, presenter);
            ViewBindings.bindThrottledClick(this.optionOneWeek, presenter);
            ViewBindings.bindThrottledClick(this.optionOtherDate, presenter);
            ViewBindings.bindThrottledClick(this.optionThreeDay, presenter);
            ViewBindings.bindThrottledClick(this.optionTwelveWeek, presenter);
            ViewBindings.bindThrottledClick(this.optionTwoWeek, presenter);
        }

        if ((dirtyFlags & 0x8L) != 0L) {
            this.bottomTitleBinding.setTitle("选择复诊日期");
            TextViewBindingAdapter.setText(this.optionEightWeek, eightWeekText);
            TextViewBindingAdapter.setText(this.optionFiveDay, fiveDayText);
            TextViewBindingAdapter.setText(this.optionFourWeek, fourWeekText);
            TextViewBindingAdapter.setText(this.optionOneWeek, oneWeekText);
            TextViewBindingAdapter.setText(this.optionOtherDate, otherDateText);
            TextViewBindingAdapter.setText(this.optionThreeDay, threeDayText);
            TextViewBindingAdapter.setText(this.optionTwelveWeek, twelveWeekText);
            TextViewBindingAdapter.setText(this.optionTwoWeek, twoWeekText);
        }

        if ((dirtyFlags & 0x9L) != 0L) {
            ViewBindings.setSelectedState(this.optionEightWeek, eightSelected);
            ViewBindings.setSelectedState(this.optionFiveDay, fiveSelected);
            ViewBindings.setSelectedState(this.optionFourWeek, fourSelected);
            ViewBindings.setSelectedState(this.optionOneWeek, oneSelected);
            ViewBindings.setSelectedState(this.optionOtherDate, otherSelected);
            ViewBindings.setSelectedState(this.optionThreeDay, threeSelected);
            ViewBindings.setSelectedState(this.optionTwelveWeek, twelveSelected);
            ViewBindings.setSelectedState(this.optionTwoWeek, twoSelected);
        }

        executeBindingsOn(this.bottomTitleBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        this.bottomTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.bottomTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
