/*
 * Binds the patient archive screen. It maps the inflated layout's views into fields, keeps one bit
 * per input in mDirtyFlags, and redraws only the views whose inputs changed. Three variables are
 * set through setVariable or their setters: a click handler, a list adapter and the view model.
 * Four LiveData sources are observed: the view model's gift result, page data and message, plus
 * the patient data held statically on the view model's companion. Each setter or LiveData change
 * sets its bit and requests a rebind. executeBindings then takes and clears the bits under the
 * lock, reads current values, and writes text, visibility, images, backgrounds and click
 * listeners.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.GeospatialBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.ui.patient.archive.PatientArchiveViewModel;

import java.util.List;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

import app.drawable.ShapeFactory;

import util.StringUtils;

public class ActivityPatientArchiveBindingImpl extends ActivityPatientArchiveBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. These views, slots 19 to 28, are found by
        // id; slots 0 to 18 are the views the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCoordinatorLayout, 19);
        sViewsWithIds.put(R.id.mAppBarLayout, 20);
        sViewsWithIds.put(R.id.clTop, 21);
        sViewsWithIds.put(R.id.tvRemarkLeft, 22);
        sViewsWithIds.put(R.id.tvRemarkRight, 23);
        sViewsWithIds.put(R.id.nested_scrollView, 24);
        sViewsWithIds.put(R.id.mTabLayout, 25);
        sViewsWithIds.put(R.id.viewPager2, 26);
        sViewsWithIds.put(R.id.clTitle, 27);
        sViewsWithIds.put(R.id.viewStatusInTitle, 28);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view in slot 1; it only receives a gradient background on a full refresh.
     */
    public final android.view.View mboundView1;

    public ActivityPatientArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 29 covers indices 0 to 28, the highest slot used in sViewsWithIds, so a
        // view mapped to a higher slot would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityPatientArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields and matches registration ids 0 to 3 used
        // in executeBindings and onFieldChange. The view arguments must follow the parent
        // constructor's parameter order exactly.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[26]
            , (android.view.View) bindings[28]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[13]
            );
        // Clears the binding markers that mapBindings used to locate each bound view.
        this.clCard.setTag(null);
        this.clTopCard.setTag(null);
        this.clInfo.setTag(null);
        this.clRemark.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivAvatarBlur.setTag(null);
        this.ivAction.setTag(null);
        this.toolbarOperate.setTag(null);
        this.toolbarSetting.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbarTitle.setTag(null);
        this.recyclerView.setTag(null);
        this.tvAge.setTag(null);
        this.tvIpLocation.setTag(null);
        this.tvName.setTag(null);
        this.tvDescription.setTag(null);
        this.tvSex.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes every view, including the
        // static backgrounds that only that bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every view-writing branch in executeBindings tests
                // a mask that contains it, so replacing the flags rather than OR-ing them still
                // covers all inputs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter ran or an observed LiveData changed since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a value to the matching setter by its numeric variable id. An unknown id changes
        // nothing and returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (57 == variableId) {
            setClickHandler((SingleClickListener) variable);
        }
        else if (78 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        }
        else if (87 == variableId) {
            setViewModel((PatientArchiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(SingleClickListener ClickHandler) {
        this.clickListener = ClickHandler;
        synchronized(this) {
            // Bit 0x10 marks the click handler; the next bind re-attaches it to the five clickable
            // views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setAdapter(CommonBindAdapter Adapter) {
        this.commonAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 marks the adapter; only the recyclerView's adapter depends on it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setViewModel(PatientArchiveViewModel ViewModel) {
        this.patientViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is inside mask 0xc7 but not 0x88. The next bind therefore re-reads and
            // re-registers the view model's three LiveData, but leaves the companion's patient
            // data alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 gift result, 1 page data,
        // 2 message, 3 patient data. Returning true makes the base class request a rebind; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onNetDataChanged((NetLiveData) object, fieldId);
            case 1 :
                return onPageDataChanged((NetPageLiveData) object, fieldId);
            case 2 :
                return onMutableDataChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onPatientDataChanged((NetLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onNetDataChanged(NetLiveData NetDataChanged, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets bit 0x1; other field ids
        // are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPageDataChanged(NetPageLiveData PageDataChanged, int fieldId) {
        // Page data changes set bit 0x2, which drives the refresh indicator.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMutableDataChanged(MutableLiveData MutableDataChanged, int fieldId) {
        // Message changes set bit 0x4, which drives the toolbar title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPatientDataChanged(NetLiveData PatientDataChanged, int fieldId) {
        // Patient data changes set bit 0x8, which together with 0x80 forms the 0x88 mask for every
        // patient-derived view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this bind sets fresh bits and schedules another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener clickHandler = clickListener;
        CommonBindAdapter adapter = commonAdapter;
        PatientArchiveViewModel viewModel = patientViewModel;
        // Nonzero only when the patient data changed or a full refresh is pending.
        long patientDirtyFlags = dirtyFlags & 0x88L;
        Integer patientAge;
        String patientRemark;
        boolean patientAgeMissing;
        int tagsVisibility;
        String patientSex;
        String patientName;
        int ageVisibility;
        int remarkVisibility;
        String patientHeadPicUrl;
        if (patientDirtyFlags != 0L) {
            // patient info is shared through the view model's companion
            LiveData patientInfoData = PatientArchiveViewModel.Companion.getPatientData();
            // Registers the source under local field 3 so its later changes reach
            // onPatientDataChanged. Registering a different source replaces the earlier
            // observation.
            updateLiveDataRegistration(3, patientInfoData);
            NetCodeState patientState;
            // Each step tolerates null: a missing LiveData, value or data object leaves every
            // patient field null.
            if (patientInfoData != null) {
                patientState = (NetCodeState) patientInfoData.getValue();
            } else {
                patientState = null;
            }
            PatientEntity patient;
            if (patientState != null) {
                patient = (PatientEntity) patientState.getData();
            } else {
                patient = null;
            }
            List<PatientEntity.Tag> patientTags;
            if (patient != null) {
                patientAge = patient.getAge();
                patientTags = patient.getTags();
                patientSex = patient.getSex();
                patientName = patient.getName();
                patientHeadPicUrl = patient.getHeadPicUrl();
                patientRemark = patient.getRemark();
            } else {
                patientRemark = null;
                patientAge = null;
                patientTags = null;
                patientSex = null;
                patientName = null;
                patientHeadPicUrl = null;
            }
            // safeUnbox turns a null age into 0, so a patient with no age is treated the same as
            // one with age 0 or below.
            int patientAgeValue = ViewDataBinding.safeUnbox(patientAge);
            boolean remarkEmpty = StringUtils.isEmpty(patientRemark);
            if (patientDirtyFlags != 0L) {
                dirtyFlags |= remarkEmpty ? 0x8000L : 0x4000L;
            }
            boolean tagsEmpty;
            // A null tag list counts as not empty, so the tag list stays visible; only a non-null
            // empty list hides it.
            if (patientTags != null) {
                tagsEmpty = patientTags.isEmpty();
            } else {
                tagsEmpty = false;
            }
            if ((dirtyFlags & 0x88L) != 0L) {
                dirtyFlags |= tagsEmpty ? 0x200L : 0x100L;
            }
            // Example: age 35 gives false, so the age badge is VISIBLE and bit 0x400 is set for
            // its text. Age null or 0 gives true, the badge is GONE and its text becomes empty.
            patientAgeMissing = patientAgeValue <= 0;
            remarkVisibility = remarkEmpty ? View.GONE : View.VISIBLE;
            tagsVisibility = tagsEmpty ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x88L) != 0L) {
                // Adds 0x400 when an age is present or 0x800 when it is missing; the age text
                // below is only built when 0x400 is set.
                dirtyFlags |= patientAgeMissing ? 0x2800L : 0x1400L;
            }
            ageVisibility = patientAgeMissing ? View.GONE : View.VISIBLE;
        } else {
            // These defaults never reach a view, because the patient views are only written when
            // the 0x88 bits are set.
            patientRemark = null;
            patientAge = null;
            patientSex = null;
            tagsVisibility = 0;
            patientAgeMissing = false;
            patientName = null;
            patientHeadPicUrl = null;
            ageVisibility = 0;
            remarkVisibility = 0;
        }
        boolean pageLoading;
        String message;
        String ipLocationText;
        // Mask 0xc7 covers the view model bit, full refresh and the three view model LiveData
        // bits. Each inner block then narrows the test to its own LiveData bit.
        if ((dirtyFlags & 0xc7L) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData geospatialData;
                if (viewModel != null) {
                    // The location text comes from getGiftResult, whose value is read as a
                    // NetCodeState holding a GeospatialBean.
                    geospatialData = viewModel.getGiftResult();
                } else {
                    geospatialData = null;
                }
                // With no view model this registers null, which drops any earlier observation
                // under field 0.
                updateLiveDataRegistration(0, geospatialData);
                NetCodeState geospatialState;
                if (geospatialData != null) {
                    geospatialState = (NetCodeState) geospatialData.getValue();
                } else {
                    geospatialState = null;
                }
                GeospatialBean geospatial;
                if (geospatialState != null) {
                    geospatial = (GeospatialBean) geospatialState.getData();
                } else {
                    geospatial = null;
                }
                // The text is a fixed prefix followed by the geospatial value.
                ipLocationText = "IP\u5c5e\u5730\uff1a" + (geospatial != null ? geospatial.getGeospatial() : null);
            } else {
                ipLocationText = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData pageData;
                if (viewModel != null) {
                    pageData = viewModel.getPageData();
                } else {
                    pageData = null;
                }
                updateLiveDataRegistration(1, pageData);
                NetCodePageState pageState;
                if (pageData != null) {
                    pageState = (NetCodePageState) pageData.getValue();
                } else {
                    pageState = null;
                }
                // A missing page state reads as not loading, which turns the refresh indicator
                // off.
                if (pageState != null) {
                    pageLoading = pageState.isLoading();
                } else {
                    pageLoading = false;
                }
            } else {
                pageLoading = false;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData messageData;
                if (viewModel != null) {
                    messageData = viewModel.getMessage();
                } else {
                    messageData = null;
                }
                updateLiveDataRegistration(2, messageData);
                if (messageData != null) {
                    // The value is cast to String and becomes the toolbar title; any other value
                    // type throws ClassCastException here.
                    message = (String) messageData.getValue();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
        } else {
            message = null;
            ipLocationText = null;
            pageLoading = false;
        }
        // Built only when 0x400 was set above, that is when the age is above 0, by appending a
        // fixed suffix to the age.
        String ageText = (dirtyFlags & 0x400L) != 0L ? patientAge + "\u5c81" : null;
        long patientBindFlags = dirtyFlags & 0x88L;
        // When the patient bits are set and the age is missing, the text is emptied. Without
        // patient bits ageText is null, but no patient view is written in that case.
        if (patientBindFlags != 0L) {
            if (patientAgeMissing) {
                ageText = "";
            }
        } else {
            ageText = null;
        }
        // These backgrounds depend on no variable or data, so they are built only on a full
        // refresh from invalidateAll, not on every data change.
        if ((dirtyFlags & 0x80L) != 0L) {
            ViewBindingAdapter.setBackground(this.clCard, ShapeFactory.getInstance().roundRect(17, -10248464));
            ViewBindingAdapter.setBackground(this.clTopCard, ShapeFactory.getInstance().topRoundRect(20, -1));
            ViewBindingAdapter.setBackground(this.clInfo, ShapeFactory.getInstance().strokeRoundRect(17.0F, 1.0F, -10248464, 0));
            ViewBindingAdapter.setBackground(this.mboundView1, ShapeFactory.getInstance().gradient(-10248464, -1));
            ViewBindingAdapter.setBackground(this.tvAge, ShapeFactory.getInstance().roundRect(12, -657931));
            ViewBindingAdapter.setBackground(this.tvIpLocation, ShapeFactory.getInstance().roundRect(12, -657931));
            ViewBindingAdapter.setBackground(this.tvSex, ShapeFactory.getInstance().roundRect(12, -657931));
        }
        // Runs when the click handler changes or on a full refresh; the same handler instance goes
        // to all five views.
        if ((dirtyFlags & 0x90L) != 0L) {
            ViewBindings.bindThrottledClick(this.clCard, clickHandler);
            ViewBindings.bindThrottledClick(this.clInfo, clickHandler);
            ViewBindings.bindThrottledClick(this.ivAction, clickHandler);
            ViewBindings.bindThrottledClick(this.toolbarOperate, clickHandler);
            ViewBindings.bindThrottledClick(this.toolbarSetting, clickHandler);
        }
        // Writes all patient-derived views together, using the values computed in the 0x88 block.
        if (patientBindFlags != 0L) {
            this.clRemark.setVisibility(remarkVisibility);
            // One head picture URL feeds both the avatar and the blurred avatar view.
            ViewBindings.loadImageCropped(this.ivAvatar, patientHeadPicUrl);
            ViewBindings.loadImageCropped(this.ivAvatarBlur, patientHeadPicUrl);
            this.recyclerView.setVisibility(tagsVisibility);
            TextViewBindingAdapter.setText(this.tvAge, ageText);
            this.tvAge.setVisibility(ageVisibility);
            TextViewBindingAdapter.setText(this.tvName, patientName);
            TextViewBindingAdapter.setText(this.tvDescription, patientRemark);
            TextViewBindingAdapter.setText(this.tvSex, patientSex);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // The page loading state drives the swipe-refresh indicator.
            ViewBindings.setRefreshingState(this.swipeRefreshLayout, pageLoading);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.toolbarTitle, message);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            // Runs on an adapter change (0x20) or a full refresh; a null adapter is handed
            // straight to the RecyclerView.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // Uses the same 0xc1 mask under which ipLocationText was computed, so the text is
            // never written from the null default.
            TextViewBindingAdapter.setText(this.tvIpLocation, ipLocationText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
