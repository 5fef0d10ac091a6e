/*
 * Binds the app-update dialog. Four variables drive it: an AppVersionBean supplies the content and
 * version label, an ObservableBoolean chooses between the normal and progress groups, an
 * ObservableInt is shown as a percentage, and a SingleClickListener handles four clickable views.
 * The two observables are registered in local slots 0 and 1, so a later set() on them reaches
 * onFieldChange, which marks a dirty bit and schedules a rebind without any setter call.
 * executeBindings copies and clears the dirty word, computes each derived value only when its
 * input bit or the full-rebind bit 0x10 is set, then applies the values to the views. Static
 * backgrounds are built only on a full rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;
import app.util.DensityUtils;

public class DialogUpdateAppBindingImpl extends DialogUpdateAppBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views carry no binding tag, so mapBindings finds them by id into slots 13 to
        // 17.
        sViewsWithIds.put(R.id.iv1, 13);
        sViewsWithIds.put(R.id.ivLine, 14);
        sViewsWithIds.put(R.id.tvContent, 15);
        sViewsWithIds.put(R.id.tvUpdatingText, 16);
        sViewsWithIds.put(R.id.viewLine, 17);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogUpdateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 18 slots; the constructor below casts each slot to the view type that the
        // superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public DialogUpdateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved: slot 0 watches isDownloading and slot 1 watches
        // progress, matching the updateRegistration calls in their setters.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[9]
            );
        // Tags are cleared only on the tag-mapped views; the id-mapped views in slots 13 to 17 are
        // left alone.
        this.clContent.setTag(null);
        this.groupProgress.setTag(null);
        this.groupNormal.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvManualUpdate.setTag(null);
        this.tvUpdateButton.setTag(null);
        this.tvProgress.setTag(null);
        this.tvDialogTitle.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvLatestVersion.setTag(null);
        this.viewBottomBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is included in every mask below, so a full invalidation recomputes
                // every value and rebuilds the backgrounds.
                mDirtyFlags = 0x10L;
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
        // Ids 14, 44, 57 and 62 are accepted; any other id returns false, and a value of the wrong
        // type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (14 == variableId) {
            setAppVersion((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AppVersionBean) variable);
        }
        else if (44 == variableId) {
            setIsDownloading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        }
        else if (62 == variableId) {
            setProgress((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppVersion(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AppVersionBean AppVersion) {
        this.mAppVersion = AppVersion;
        synchronized(this) {
            // Bit 0x4 reaches only the text block (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsDownloading(androidx.databinding.ObservableBoolean IsDownloading) {
        // updateRegistration stops listening to any previous ObservableBoolean in slot 0 and
        // listens to the new one, so later set() calls on it arrive in onIsDownloadingChanged.
        updateRegistration(0, IsDownloading);
        this.mIsDownloading = IsDownloading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setPresenter(SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setProgress(androidx.databinding.ObservableInt Progress) {
        // Same as isDownloading, but in slot 1, so changes arrive in onProgressChanged and set bit
        // 0x2.
        updateRegistration(1, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local slot number picks the handler; an unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onIsDownloadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onProgressChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onIsDownloadingChanged(androidx.databinding.ObservableBoolean IsDownloading, int fieldId) {
        switch (fieldId) {
            // fieldId 0 reports that the observable's value changed; the bit is set and true is
            // returned so that the binding schedules a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onProgressChanged(androidx.databinding.ObservableInt Progress, int fieldId) {
        switch (fieldId) {
            // A progress change marks only bit 0x2, so only the percentage text is recomputed and
            // set.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, 0 or false, so an unset or null variable falls through to
        // those defaults in the blocks below.
        java.lang.String appVersionAppVersionUpContent = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AppVersionBean appVersion = this.mAppVersion;
        androidx.databinding.ObservableBoolean isDownloading = this.mIsDownloading;
        SingleClickListener presenter = this.mPresenter;
        int isDownloadingViewGroupProgressAndroidVisibleGoneViewGonePresenterIntLevelIvClose = 0;
        androidx.databinding.ObservableInt progress = this.mProgress;
        java.lang.String stringValueOfProgressGet = null;
        java.lang.String latestVersionAppVersionGetAppVersion = null;
        java.lang.String appVersionGetAppVersion = null;
        int androidVisibleGoneIsDownloadingGetViewGroupProgressVisibilityViewGroupProgressVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDownloadingGet = false;
        int androidxDatabindingViewDataBindingIntLevelProgressGet = 0;

        if ((dirtyFlags & 0x14L) != 0) {



                // With a null appVersion both getters are skipped: tvContent receives null, and
                // the version label becomes the prefix followed by the text null, because Java
                // string concatenation renders a null reference that way.
                if (appVersion != null) {
                    // read appVersion.appVersionUpContent
                    appVersionAppVersionUpContent = appVersion.getAppVersionUpContent();
                    // read appVersion.appVersion
                    appVersionGetAppVersion = appVersion.getAppVersion();
                }


                // read @{"最新版本：V"+appVersion.appVersion}
                latestVersionAppVersionGetAppVersion = "最新版本：V" + appVersionGetAppVersion;
        }
        if ((dirtyFlags & 0x11L) != 0) {



                // A null isDownloading leaves the flag false, which shows the normal group and
                // hides the progress group.
                if (isDownloading != null) {
                    // read isDownloading.get()
                    androidxDatabindingViewDataBindingSafeUnboxIsDownloadingGet = isDownloading.get();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    // True gives groupProgress VISIBLE and groupNormal GONE; false gives the
                    // reverse, so exactly one of the two groups is shown.
                    if(androidxDatabindingViewDataBindingSafeUnboxIsDownloadingGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // read isDownloading.get() ? View.VISIBLE : View.GONE
                androidVisibleGoneIsDownloadingGetViewGroupProgressVisibilityViewGroupProgressVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsDownloadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isDownloading.get() ? View.GONE : View.VISIBLE
                isDownloadingViewGroupProgressAndroidVisibleGoneViewGonePresenterIntLevelIvClose = ((androidxDatabindingViewDataBindingSafeUnboxIsDownloadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // Example: progress holding 42 yields the text 42%; a null observable yields 0%.
                if (progress != null) {
                    // read progress.get()
                    androidxDatabindingViewDataBindingIntLevelProgressGet = progress.get();
                }

                // read progress.get() + "%"
                stringValueOfProgressGet = (androidxDatabindingViewDataBindingIntLevelProgressGet) + ("%");
        }
        // Mask 0x18 is the presenter bit 0x8 plus the full-rebind bit, so the four click handlers
        // are rebound only when the presenter changes or on a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindings.bindThrottledClick(this.ivClose, presenter);
            ViewBindings.bindThrottledClick(this.tvManualUpdate, presenter);
            ViewBindings.bindThrottledClick(this.tvDialogTitle, presenter);
            ViewBindings.bindThrottledClick(this.tvConfirm, presenter);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // These backgrounds depend on no variable, so they are built only on a full rebind;
            // the radii come from DensityUtils.dp, and the other numeric arguments are passed to
            // ShapeFactory unchanged.
            ViewBindingAdapter.setBackground(this.clContent, ShapeFactory.builder().corners(0.0F, 0.0F, DensityUtils.dp(10.0F), DensityUtils.dp(10.0F), 0, 0, -1));
            ViewBindingAdapter.setBackground(this.tvUpdateButton, ShapeFactory.builder().roundRect(DensityUtils.dp(5.0F), 0, 0, -27772));
            ViewBindingAdapter.setBackground(this.tvConfirm, ShapeFactory.builder().roundRect(DensityUtils.dp(5.0F), 0, 0, -9985281));
            ViewBindingAdapter.setBackground(this.viewBottomBackground, ShapeFactory.builder().colorShape(11, -657931));
        }
        // Both groups are set together from the same isDownloading value, so they cannot end up
        // visible at the same time.
        if ((dirtyFlags & 0x11L) != 0) {

            this.groupProgress.setVisibility(androidVisibleGoneIsDownloadingGetViewGroupProgressVisibilityViewGroupProgressVisibility);
            this.groupNormal.setVisibility(isDownloadingViewGroupProgressAndroidVisibleGoneViewGonePresenterIntLevelIvClose);
        }
        // tvContent and tvLatestVersion change only with appVersion or on a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, appVersionAppVersionUpContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLatestVersion, latestVersionAppVersionGetAppVersion);
        }
        // The progress text is the only view updated when the ObservableInt changes.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, stringValueOfProgressGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): isDownloading
        flag 1 (0x2L): progress
        flag 2 (0x4L): appVersion
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
        flag 5 (0x20L): isDownloading.get() is false
        flag 6 (0x40L): isDownloading.get() is true
        flag 7 (0x80L): isDownloading.get() is false
        flag 8 (0x100L): isDownloading.get() is true
    flag mapping end*/
}
