/*
 * Drives the home screen from HomeViewModel's bannerData, userStatusData and authorizedData
 * LiveData and from a click listener. Setters and LiveData callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, then re-reads and
 * re-observes only the LiveData whose own bit, the view model bit or the full-rebind bit is set.
 * Banner visibility follows whether the banner list is empty, the avatars and room title follow
 * userStatusData, and mboundView11 and mboundView12 swap visibility on authorizedData.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.model.bean.UserStatusBean;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.HomeViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import java.util.List;

/**
 * Binds the home layout to HomeViewModel. Dirty bits: 0x1 bannerData, 0x2 userStatusData, 0x4
 * authorizedData, 0x8 listener, 0x10 view model, 0x20 full rebind.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * No included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 13 to 25 hold views that have ids but no binding expressions. Slots 0 to 12 hold the
     * views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mCoordinatorLayout, 13);
        sViewsWithIds.put(R.id.mAppBarLayout, 14);
        sViewsWithIds.put(R.id.clTop, 15);
        sViewsWithIds.put(R.id.ivBgHome, 16);
        sViewsWithIds.put(R.id.mToolbar, 17);
        sViewsWithIds.put(R.id.clTitle, 18);
        sViewsWithIds.put(R.id.viewStatusTitle, 19);
        sViewsWithIds.put(R.id.nested_scrollView, 20);
        sViewsWithIds.put(R.id.clTab, 21);
        sViewsWithIds.put(R.id.viewTabTop, 22);
        sViewsWithIds.put(R.id.mTabLayout, 23);
        sViewsWithIds.put(R.id.viewPager, 24);
        sViewsWithIds.put(R.id.certificationContainer, 25);
    }

    /**
     * Starts with every bit set and is replaced by 0x20 when the constructor calls invalidateAll.
     * After construction, every read and write holds the lock on this.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView11;
    @NonNull
    public final ConstraintLayout mboundView12;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 26-slot array from the root before the array constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses 3 LiveData observer slots: 0 for bannerData, 1 for userStatusData and 2 for
        // authorizedData, the same numbering onFieldChange switches on.
        super(bindingComponent, root, 3
            , (FragmentContainerView) bindings[25]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[15]
            , (ImageView) bindings[3]
            , (ImageView) bindings[16]
            , (ImageView) bindings[7]
            , (AppBarLayout) bindings[14]
            , (Banner) bindings[6]
            , (CoordinatorLayout) bindings[13]
            , (TabLayout) bindings[23]
            , (Toolbar) bindings[17]
            , (ConstraintLayout) bindings[20]
            , (FontTextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (FontTextView) bindings[8]
            , (TextView) bindings[9]
            , (ViewPager) bindings[24]
            , (View) bindings[19]
            , (View) bindings[22]
            );
        // Clears the tags mapBindings used to locate the views in slots 0 to 12.
        this.clHome.setTag(null);
        this.firstAddImage.setTag(null);
        this.ivHead.setTag(null);
        this.bannerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.normalDraftTitle.setTag(null);
        this.tvCustomerService.setTag(null);
        this.tvOrganizationInTitle.setTag(null);
        this.tvQrCode.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleQrCode.setTag(null);
        setRootTag(root);
        // Queues the first pass as a full rebind, so the clHome background is set even with no
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough because every mask in executeBindings
                // includes 0x20.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the two generated variable ids to their setters. Any other id returns false and
        // changes nothing.
        if (57 == variableId) {
            setListener((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable SingleClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 rebinds clicks on tvCustomerService, tvOrganizationInTitle, tvQrCode and tvTitleQrCode.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears in the masks for all three LiveData, so a new view model is re-read and
     * re-observed in each slot. A null view model clears all three observer slots.
     */
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer slot to its dirty bit. Unknown slots return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListLiveData((NetLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUserLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelVisibleLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData's value, sets bit 0x1 and asks for a rebind.
     */
    public final boolean onChangeViewModelListLiveData(NetLiveData ViewModelListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelUserLiveData(MutableLiveData ViewModelUserLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelVisibleLiveData(MutableLiveData ViewModelVisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so changes during this pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SingleClickListener Listener = this.mListener;
        HomeViewModel viewModel = this.mViewModel;
        // Used when authorizedData is missing; safeUnbox below turns this null into false.
        Boolean defaultVisibleValue = null;
        String viewModelUserLiveDataValueHeadImg;
        String roomTitle;
        // VISIBLE when the visible flag is set, INVISIBLE otherwise
        int shownVisibility;
        // GONE when the visible flag is set, VISIBLE otherwise
        int hiddenVisibility;
        int bannerVisibility;

        // 0x37 matches any LiveData bit, the view model bit or a full rebind. A listener-only
        // change (0x8) skips all LiveData reads.
        if ((dirtyFlags & 0x37L) != 0L) {
            long listDirtyFlags = dirtyFlags & 0x31L;
            if (listDirtyFlags != 0L) {
                LiveData viewModelListLiveData;
                if (viewModel != null) {
                    viewModelListLiveData = viewModel.bannerData;
                } else {
                    viewModelListLiveData = null;
                }
                // Points observer slot 0 at the current bannerData, dropping the old one when the
                // view model has changed.
                updateLiveDataRegistration(0, viewModelListLiveData);
                NetCodeState viewModelListLiveDataValue;
                if (viewModelListLiveData != null) {
                    viewModelListLiveDataValue = (NetCodeState) viewModelListLiveData.getValue();
                } else {
                    viewModelListLiveDataValue = null;
                }
                List viewModelListLiveDataValueData;
                if (viewModelListLiveDataValue != null) {
                    viewModelListLiveDataValueData = (List) viewModelListLiveDataValue.getData();
                } else {
                    viewModelListLiveDataValueData = null;
                }
                boolean ViewModelListLiveDataValueDataEmpty;
                if (viewModelListLiveDataValueData != null) {
                    // A null state, null data or null list counts as not empty, so the banner
                    // stays visible.
                    ViewModelListLiveDataValueDataEmpty = viewModelListLiveDataValueData.isEmpty();
                } else {
                    ViewModelListLiveDataValueDataEmpty = false;
                }
                if (listDirtyFlags != 0L) {
                    dirtyFlags |= ViewModelListLiveDataValueDataEmpty ? 128L : 64L;
                }
                // Example: an empty list gives 8 (GONE), while a list of two items, or no list at
                // all, gives 0 (VISIBLE).
                if (ViewModelListLiveDataValueDataEmpty) {
                    bannerVisibility = 8;
                } else {
                    bannerVisibility = 0;
                }
            } else {
                bannerVisibility = 0;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData viewModelUserLiveData;
                if (viewModel != null) {
                    viewModelUserLiveData = viewModel.userStatusData;
                } else {
                    viewModelUserLiveData = null;
                }
                updateLiveDataRegistration(1, viewModelUserLiveData);
                UserStatusBean viewModelUserLiveDataValue;
                if (viewModelUserLiveData != null) {
                    viewModelUserLiveDataValue = (UserStatusBean) viewModelUserLiveData.getValue();
                } else {
                    viewModelUserLiveDataValue = null;
                }
                String viewModelUserLiveDataValueDoctorName;
                if (viewModelUserLiveDataValue != null) {
                    viewModelUserLiveDataValueDoctorName = viewModelUserLiveDataValue.getDoctorName();
                    viewModelUserLiveDataValueHeadImg = viewModelUserLiveDataValue.getHeadImg();
                } else {
                    viewModelUserLiveDataValueHeadImg = null;
                    viewModelUserLiveDataValueDoctorName = null;
                }
                // Appends a fixed suffix to the doctor name. A missing user status or name gives
                // null, and setText then shows no text.
                roomTitle = viewModelUserLiveDataValueDoctorName != null ? viewModelUserLiveDataValueDoctorName + "的诊室" : null;
            } else {
                viewModelUserLiveDataValueHeadImg = null;
                roomTitle = null;
            }
            long visibleDirtyFlags = dirtyFlags & 0x34L;
            if (visibleDirtyFlags != 0L) {
                LiveData viewModelVisibleLiveData;
                if (viewModel != null) {
                    viewModelVisibleLiveData = viewModel.authorizedData;
                } else {
                    viewModelVisibleLiveData = null;
                }
                updateLiveDataRegistration(2, viewModelVisibleLiveData);
                // safeUnbox turns a null value, or a missing LiveData, into false.
                boolean viewModelVisibleLiveDataValue = ViewDataBinding.safeUnbox(viewModelVisibleLiveData != null ? (Boolean) viewModelVisibleLiveData.getValue() : defaultVisibleValue);
                if (visibleDirtyFlags != 0L) {
                    dirtyFlags |= viewModelVisibleLiveDataValue ? 2560L : 1280L;
                }
                // Example: true gives mboundView11 VISIBLE (0) and mboundView12 GONE (8). False
                // gives INVISIBLE (4) and VISIBLE (0), so mboundView11 keeps its layout space
                // while hidden.
                shownVisibility = viewModelVisibleLiveDataValue ? 0 : 4;
                hiddenVisibility = viewModelVisibleLiveDataValue ? 8 : 0;
            } else {
                // Placeholders. The visibility writes run under 0x34, which is clear on this path.
                hiddenVisibility = 0;
                shownVisibility = 0;
            }
        } else {
            viewModelUserLiveDataValueHeadImg = null;
            roomTitle = null;
            hiddenVisibility = 0;
            shownVisibility = 0;
            bannerVisibility = 0;
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Runs only on a full rebind, so clHome's background drawable is built once per
            // invalidateAll.
            ViewBindingAdapter.setBackground(this.clHome, ShapeFactory.getInstance().createShape(10, -1));
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // Both avatar views load the same headImg value through loadImageCircle, and a null
            // value is passed on as is.
            ViewBindings.loadImageCircle(this.firstAddImage, viewModelUserLiveDataValueHeadImg);
            ViewBindings.loadImageCircle(this.ivHead, viewModelUserLiveDataValueHeadImg);
            // normalDraftTitle and tvTitle always show the same room title.
            TextViewBindingAdapter.setText(this.normalDraftTitle, roomTitle);
            TextViewBindingAdapter.setText(this.tvTitle, roomTitle);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.bannerView.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.mboundView11.setVisibility(shownVisibility);
            this.mboundView12.setVisibility(hiddenVisibility);
        }
        // A listener change or full rebind binds the same listener instance to all four clickable
        // text views.
        if ((dirtyFlags & 0x28L) != 0L) {
            ViewBindings.bindThrottledClick(this.tvCustomerService, Listener);
            ViewBindings.bindThrottledClick(this.tvOrganizationInTitle, Listener);
            ViewBindings.bindThrottledClick(this.tvQrCode, Listener);
            ViewBindings.bindThrottledClick(this.tvTitleQrCode, Listener);
        }
    }
}
