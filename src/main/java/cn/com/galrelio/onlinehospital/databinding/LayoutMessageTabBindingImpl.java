/*
 * Binds a message tab: it writes the title text, lets the selected flag set the title's colour,
 * size and font type and the indicator's visibility, and shows a badge from a LiveData value.
 * setBadgeCount, setSelectedState and setTitleText mark bits 0x1, 0x2 and 0x4, invalidateAll marks
 * 0x8, and each asks for a rebind. The badge LiveData is registered as local field 0, so its
 * updates reach onFieldChange, set bit 0x1 and lead to a new pass. executeBindings snapshots and
 * clears the flags under the lock and writes only the view groups whose mask matches.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import util.StringUtils;

public class LayoutMessageTabBindingImpl extends LayoutMessageTabBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public LayoutMessageTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root, 1 title, 2 indicator, 3 badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutMessageTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for observing the badge LiveData.
        super(bindingComponent, root, 1
            , (FontTextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.badgeView.setTag(null);
        this.indicatorView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter reports through notifyPropertyChanged; other ids return
        // false and change nothing. A value of the wrong type fails its cast with a
        // ClassCastException.
        if (77 == variableId) {
            setSelectedState((Boolean) variable);
        }
        else if (75 == variableId) {
            setTitleText((String) variable);
        }
        else if (76 == variableId) {
            setBadgeCount((MutableLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedState(Boolean SelectedState) {
        this.mSelectedState = SelectedState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setTitleText(String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setBadgeCount(MutableLiveData BadgeCount) {
        // Registers the LiveData as local field 0 and replaces any earlier one; data binding
        // delivers LiveData updates only once a lifecycle owner has been set on the binding.
        updateLiveDataRegistration(0, BadgeCount);

        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBadgeCountChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onBadgeCountChanged(MutableLiveData BadgeCount, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what a LiveData change reports; returning true makes the base class
            // schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set by setters after this snapshot stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selectedState = mSelectedState;
        String titleText = mTitleText;
        LiveData badgeCount = mBadgeCount;
        int badgeCountEmptyViewINVISIBLEViewVISIBLE = 0;
        float selectedStateTitleViewAndroi;
        int selectedStateViewVISIBLEViewINVISIBLE;
        int selectedStateTitleViewFontType;
        int titleViewAndroidColorSelectedColor666666Color639EF0;
        // 0xa is the selected bit 0x2 or 0x8. safeUnbox turns a null Boolean into false, so the
        // tab is drawn unselected: 16sp, color_666666, font type 1 and an invisible indicator.
        // true gives 18sp, color_639ef0, font type 2 and a visible indicator.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean selectedStateBoxingVariable = ViewDataBinding.safeUnbox(selectedState);
            if((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= selectedStateBoxingVariable ? 10400L : 5200L;
            }
            // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies the
            // value as pixels.
            selectedStateTitleViewAndroi = this.titleView.getResources().getDimension(selectedStateBoxingVariable ? R.dimen.dimen_18sp : R.dimen.dimen_16sp);
            selectedStateViewVISIBLEViewINVISIBLE = selectedStateBoxingVariable ? View.VISIBLE : View.INVISIBLE;
            selectedStateTitleViewFontType = selectedStateBoxingVariable ? 2 : 1;
            titleViewAndroidColorSelectedColor666666Color639EF0 = ViewDataBinding.getColorFromResource(this.titleView, selectedStateBoxingVariable ? R.color.color_639ef0 : R.color.color_666666);
        }
        else {
            // These values never reach a view, because the same 0xa mask guards the writes below.
            selectedStateTitleViewAndroi = 0.0f;
            titleViewAndroidColorSelectedColor666666Color639EF0 = 0;
            selectedStateViewVISIBLEViewINVISIBLE = 0;
            selectedStateTitleViewFontType = 0;
        }
        String badgeCountValue = null;
        // 0x9 is the badge bit 0x1 or 0x8. A null LiveData leaves the text null, and a non-String
        // value fails the cast.
        if ((dirtyFlags & 0x9L) != 0) {
            if (badgeCount != null) {
                badgeCountValue = (String) badgeCount.getValue();
            }
            boolean badgeCountEmpty = StringUtils.isEmpty(badgeCountValue);
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= badgeCountEmpty ? 512L : 256L;
            }
            // The badge uses INVISIBLE, which keeps its space in the layout, whenever
            // StringUtils.isEmpty reports the value empty.
            badgeCountEmptyViewINVISIBLEViewVISIBLE = !badgeCountEmpty ? View.VISIBLE : View.INVISIBLE;
        }
        // 0xc is the title bit 0x4 or 0x8. For example, calling only setSelectedState(true) leaves
        // the flags at 0x2, which matches 0xa but not 0xc or 0x9, so only the styling and the
        // indicator change.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleView.setTextColor(titleViewAndroidColorSelectedColor666666Color639EF0);
            TextViewBindingAdapter.setTextSize(this.titleView, selectedStateTitleViewAndroi);
            this.titleView.setFontType(selectedStateTitleViewFontType);
            this.indicatorView.setVisibility(selectedStateViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.badgeView, badgeCountValue);
            this.badgeView.setVisibility(badgeCountEmptyViewINVISIBLEViewVISIBLE);
        }
    }
}
