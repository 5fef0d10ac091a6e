/*
 * Binds a doctor profile screen to a click listener, a view model and six LiveData sources on that
 * view model, and drives three nested copies of a work-order item layout. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings reads only the sources
 * whose bits are set, writes the matching views, then runs pending work in the three nested
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are passed on to the nested
 * bindings, so parent and includes refresh, report and observe together. Bits 0x1 to 0x100 are the
 * nine observed slots, 0x200 the listener, 0x400 the view model, 0x800 a full rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.api.response.state.NetState;
import cn.com.galrelio.onlinehospital.model.bean.QualificationsInfoBean;
import cn.com.galrelio.onlinehospital.model.bean.UserStatusBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.GeospatialBean;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.viewmodel.MiniViewModel;
import cn.com.galrelio.onlinehospital.widget.CerifitaionStatusTextView;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public class FragmentMiniBindingImpl extends FragmentMiniBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 26 view slots in all. Slot 9, the secondaryLayout container, holds three includes of the
        // same item layout in slots 19, 20 and 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(9, 
            new String[] {"layout_mini_work_order_item", "layout_mini_work_order_item", "layout_mini_work_order_item"},
            new int[] {19, 20, 21},
            new int[] {R.layout.layout_mini_work_order_item,
                R.layout.layout_mini_work_order_item,
                R.layout.layout_mini_work_order_item});
        // Views with no binding expressions get slots 22 to 25, after the included ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView14, 22);
        sViewsWithIds.put(R.id.textView62, 23);
        sViewsWithIds.put(R.id.textView, 24);
        sViewsWithIds.put(R.id.textView2, 25);
    }
    public final ConstraintLayout contentLayout;
    /**
     * Slot 9, the container that holds the three included items.
     */
    public final ConstraintLayout secondaryLayout;

    public FragmentMiniBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentMiniBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observed slots that onFieldChange handles. Each cast
        // reads a fixed slot, so these indices must stay in step with sIncludes and sViewsWithIds.
        // The three item bindings come from slots 20, 21 and 19, in that order.
        super(bindingComponent, root, 9, (ImageView) bindings[22], (ImageView) bindings[1],
                (LayoutMiniWorkOrderItemBinding) bindings[20], (LayoutMiniWorkOrderItemBinding) bindings[21],
                (LayoutMiniWorkOrderItemBinding) bindings[19], (FontTextView) bindings[24],
                (FontTextView) bindings[25], (TextView) bindings[3], (CerifitaionStatusTextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6], (FontTextView) bindings[23], (TextView) bindings[7],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[17], (TextView) bindings[8],
                (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[2],
                (TextView) bindings[10], (TextView) bindings[18], (TextView) bindings[11]);
        // Clears the tags that mapBindings used to find these views.
        this.ivHead.setTag(null);
        setContainedBinding(this.caseConsultItem);
        setContainedBinding(this.caseGuidanceItem);
        setContainedBinding(this.inquiryRequestItem);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.secondaryLayout = (ConstraintLayout) bindings[9];
        this.secondaryLayout.setTag(null);
        this.tvPositionName.setTag(null);
        this.tvCertificationStatus.setTag(null);
        this.tvHospital.setTag(null);
        this.tvSection.setTag(null);
        this.tvIpLocation.setTag(null);
        this.tvCommonPrescription.setTag(null);
        this.tvCommonSuggestions.setTag(null);
        this.tvCustomerService.setTag(null);
        this.tvEditProfile.setTag(null);
        this.tvMyConsultationFee.setTag(null);
        this.tvMyFans.setTag(null);
        this.tvMyPatient.setTag(null);
        this.tvDoctorName.setTag(null);
        this.tvPrescribed.setTag(null);
        this.tvSettings.setTag(null);
        this.tvSkinCareAdvice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone is enough, because every mask tested in executeBindings contains it.
                // The three includes are then invalidated too, so their own views are rebound.
                mDirtyFlags = 0x800L;
        }
        inquiryRequestItem.invalidateAll();
        caseConsultItem.invalidateAll();
        caseGuidanceItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first. Pending work in any nested binding also
        // counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inquiryRequestItem.hasPendingBindings()) {
            return true;
        }
        if (caseConsultItem.hasPendingBindings()) {
            return true;
        }
        if (caseGuidanceItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 57 goes to the listener and 87 to the view model. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setListener((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((MiniViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 only leads to re-binding the click listeners, under mask 0xa00.
     */
    public void setListener(SingleClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(MiniViewModel ViewModel) {
        // Bit 0x400 is in every LiveData mask (0xc01 to 0xc40). Example: setting only the view
        // model gives flags 0x400, which matches 0xc6f and each inner mask, so all six sources are
        // re-read and re-registered. It does not match 0xa00, so the listeners stay as they are.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number. Slots 0 to 3, 5 and 6 are the view model's LiveData sources
     * as registered in executeBindings, and slots 4, 7 and 8 are cast to item bindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQualifications((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelGeospatialState((NetLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelAnswererCount((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelQuestionerCount((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeThirdWorkOrderItem((LayoutMiniWorkOrderItemBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTotalCount((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelUserInfo((LiveData) object, fieldId);
            case 7 :
                return onChangeFirstWorkOrderItem((LayoutMiniWorkOrderItemBinding) object, fieldId);
            case 8 :
                return onChangeSecondWorkOrderItem((LayoutMiniWorkOrderItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelQualifications(LiveData ViewModelQualifications, int fieldId) {
        // As in every handler below, only fieldId 0, a change of the whole value, sets the slot's
        // bit and asks for a rebind. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelGeospatialState(NetLiveData ViewModelGeospatialState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelAnswererCount(MutableLiveData ViewModelAnswererCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelQuestionerCount(MutableLiveData ViewModelQuestionerCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeThirdWorkOrderItem(LayoutMiniWorkOrderItemBinding ThirdWorkOrderItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTotalCount(MutableLiveData ViewModelTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelUserInfo(LiveData ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeFirstWorkOrderItem(LayoutMiniWorkOrderItemBinding FirstWorkOrderItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSecondWorkOrderItem(LayoutMiniWorkOrderItemBinding SecondWorkOrderItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during this pass leaves fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener listener = this.listener;
        // Local copies keep the whole pass on the same listener and view model.
        MiniViewModel viewModel = this.viewModel;
        Integer questionerCountValue;
        Integer totalCountValue;
        String editProfileText;
        String section;
        String hospital;
        String ipLocationText;
        Integer answererCountValue;
        String headImg;
        String positionName;
        String doctorName;
        int doctorStatus;
        String doctorStatusText;
        // 0xc6f covers every LiveData bit plus the view-model and full-rebind bits. If none is
        // set, every value stays null or 0, and none of the writes that use them runs, since their
        // masks are all inside 0xc6f.
        if ((dirtyFlags & 0xc6fL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                    LiveData viewModelQualifications = (viewModel != null) ? viewModel.qualifications : null;
                    // Re-points slot 0 at the view model's current qualifications LiveData, so its
                    // later changes arrive through onFieldChange as slot 0. A null view model
                    // leaves the slot with no source.
                    updateLiveDataRegistration(0, viewModelQualifications);
                    NetState qualificationsState = (viewModelQualifications != null) ? (NetState) viewModelQualifications.getValue() : null;
                    // A missing state or a null success value leaves hospital, position name and
                    // section all null.
                    QualificationsInfoBean qualificationsInfo = (qualificationsState != null) ? (QualificationsInfoBean) qualificationsState.getSuccess() : null;
                    if (qualificationsInfo != null) {
                        hospital = qualificationsInfo.getHospital();
                        positionName = qualificationsInfo.getPositionName();
                        section = qualificationsInfo.getSection();
                    } else {
                        section = null;
                        hospital = null;
                        positionName = null;
                    }
            } else {
                section = null;
                hospital = null;
                positionName = null;
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                    // Slot 1 follows the geospatial NetLiveData. Its value is read as a
                    // NetCodeState and its data as a GeospatialBean.
                    LiveData viewModelGeospatialState = (viewModel != null) ? viewModel.geospatialState : null;
                    updateLiveDataRegistration(1, viewModelGeospatialState);
                    NetCodeState geospatialStateValue = (viewModelGeospatialState != null) ? (NetCodeState) viewModelGeospatialState.getValue() : null;
                    GeospatialBean geospatialData = (geospatialStateValue != null) ? (GeospatialBean) geospatialStateValue.getData() : null;
                    // The fixed prefix is always added. When the state or its data is missing,
                    // string concatenation appends the word null, so the view shows the prefix
                    // followed by null.
                    ipLocationText = "IP属地：" + ((geospatialData != null) ? geospatialData.getGeospatial() : null);
            } else {
                ipLocationText = null;
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                    LiveData viewModelAnswererCount = (viewModel != null) ? viewModel.answererCount : null;
                    updateLiveDataRegistration(2, viewModelAnswererCount);
                    // Counts stay boxed Integers and may be null. They are handed to the item
                    // bindings unchanged.
                    answererCountValue = (viewModelAnswererCount != null) ? (Integer) viewModelAnswererCount.getValue() : null;
            } else {
                answererCountValue = null;
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                    LiveData viewModelQuestionerCount = (viewModel != null) ? viewModel.questionerCount : null;
                    updateLiveDataRegistration(3, viewModelQuestionerCount);
                    // questionerCount is later written to caseConsultItem under mask 0xc08.
                    questionerCountValue = (viewModelQuestionerCount != null) ? (Integer) viewModelQuestionerCount.getValue() : null;
            } else {
                questionerCountValue = null;
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                    LiveData viewModelTotalCount = (viewModel != null) ? viewModel.totalCount : null;
                    // Slot 5 here, not 4: slot 4 is an item binding, so the source slots are not
                    // consecutive.
                    updateLiveDataRegistration(5, viewModelTotalCount);
                    totalCountValue = (viewModelTotalCount != null) ? (Integer) viewModelTotalCount.getValue() : null;
            } else {
                totalCountValue = null;
            }

            long userInfoDirtyFlags = dirtyFlags & 0xc40L;
            if (userInfoDirtyFlags != 0) {
                    LiveData viewModelUserInfo = (viewModel != null) ? viewModel.userInfo : null;
                    updateLiveDataRegistration(6, viewModelUserInfo);
                    UserStatusBean userInfoValue = (viewModelUserInfo != null) ? (UserStatusBean) viewModelUserInfo.getValue() : null;
                    if (userInfoValue != null) {
                        doctorName = userInfoValue.getDoctorName();
                        headImg = userInfoValue.getHeadImg();
                        doctorStatusText = userInfoValue.getDoctorStatusText();
                        // When userInfo is null, doctorStatus is 0, which is treated like any
                        // status that does not need certification.
                        doctorStatus = userInfoValue.getDoctorStatus();
                    } else {
                        doctorStatus = 0;
                        headImg = null;
                        doctorStatusText = null;
                        doctorName = null;
                    }
                    // status 1 means the doctor still has to be certified
                    boolean needsCertification = doctorStatus == 1;

                    if (userInfoDirtyFlags != 0) {
                            dirtyFlags |= needsCertification ? 0x2000L : 0x1000L;
                    }
                    // Example: doctorStatus 1 gives the first label; 0, 2 or a missing userInfo
                    // give the second.
                    editProfileText = needsCertification ? "去认证" : "编辑资料";
            } else {
                doctorStatusText = null;
                doctorName = null;
                doctorStatus = 0;
                headImg = null;
                editProfileText = null;
            }
        } else {
            doctorStatusText = null;
            doctorName = null;
            answererCountValue = null;
            doctorStatus = 0;
            headImg = null;
            questionerCountValue = null;
            totalCountValue = null;
            editProfileText = null;
            positionName = null;
            hospital = null;
            section = null;
            ipLocationText = null;
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // All user-info views are written together under 0xc40, so image, status, labels and
            // name always come from the same userInfo value.
            ViewBindings.loadImageCircle(this.ivHead, headImg);
            // doctorStatus goes to a ViewBindings helper for the status view before that view's
            // text is set.
            ViewBindings.setCertificationStatus(this.tvCertificationStatus, doctorStatus);
            TextViewBindingAdapter.setText(this.tvCertificationStatus, doctorStatusText);
            TextViewBindingAdapter.setText(this.tvEditProfile, editProfileText);
            TextViewBindingAdapter.setText(this.tvDoctorName, doctorName);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // Runs only on 0x200 or 0x800. The same listener goes to the avatar, the three item
            // roots and ten text views.
            ViewBindings.bindThrottledClick(this.ivHead, listener);
            ViewBindings.bindThrottledClick(this.caseConsultItem.getRoot(), listener);
            ViewBindings.bindThrottledClick(this.caseGuidanceItem.getRoot(), listener);
            ViewBindings.bindThrottledClick(this.inquiryRequestItem.getRoot(), listener);
            ViewBindings.bindThrottledClick(this.tvCommonPrescription, listener);
            ViewBindings.bindThrottledClick(this.tvCommonSuggestions, listener);
            ViewBindings.bindThrottledClick(this.tvCustomerService, listener);
            ViewBindings.bindThrottledClick(this.tvEditProfile, listener);
            ViewBindings.bindThrottledClick(this.tvMyConsultationFee, listener);
            ViewBindings.bindThrottledClick(this.tvMyFans, listener);
            ViewBindings.bindThrottledClick(this.tvMyPatient, listener);
            ViewBindings.bindThrottledClick(this.tvPrescribed, listener);
            ViewBindings.bindThrottledClick(this.tvSettings, listener);
            ViewBindings.bindThrottledClick(this.tvSkinCareAdvice, listener);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // questionerCount feeds caseConsultItem, answererCount feeds caseGuidanceItem and
            // totalCount feeds inquiryRequestItem, each under its own mask.
            this.caseConsultItem.setCount(questionerCountValue);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The three labels are constants, so they are set only on a full rebind.
            this.caseConsultItem.setLabel("病例咨询");
            this.caseGuidanceItem.setLabel("病例指导");
            this.inquiryRequestItem.setLabel("问诊请求");
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.caseGuidanceItem.setCount(answererCountValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.inquiryRequestItem.setCount(totalCountValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Position name, hospital and section are written together under 0xc01, so all three
            // come from the same qualifications value.
            TextViewBindingAdapter.setText(this.tvPositionName, positionName);
            TextViewBindingAdapter.setText(this.tvHospital, hospital);
            TextViewBindingAdapter.setText(this.tvSection, section);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.tvIpLocation, ipLocationText);
        }
        // Runs each nested binding's pending work now, after its label and count were set above,
        // so the item views reflect them in this same pass.
        ViewDataBinding.executeBindingsOn(this.inquiryRequestItem);
        ViewDataBinding.executeBindingsOn(this.caseConsultItem);
        ViewDataBinding.executeBindingsOn(this.caseGuidanceItem);
    }
    /**
     * Starts with all bits set, then is replaced by 0x800 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the three includes too, so their LiveData observers follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        inquiryRequestItem.setLifecycleOwner(lifecycleOwner);
        caseConsultItem.setLifecycleOwner(lifecycleOwner);
        caseGuidanceItem.setLifecycleOwner(lifecycleOwner);
    }
}
