/*
 * Binds the doctor QR-code screen from a MyQrCodeViewModel through two observed LiveData. Slot 0
 * follows qualificationsState, whose data bean fills the avatar and four text views. Slot 1
 * follows qrCodeState, whose string data is loaded blurred into the background image. Changes set
 * bits in dirtyFlags (0x1 qualifications, 0x2 QR code, 0x4 view model, 0x8 all) and request a
 * rebind. executeBindings takes and clears the bits under the lock and reruns only the half whose
 * mask matches. The screen has no listeners and only displays data.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

public class ActivityMyQrCodeBindingImpl extends ActivityMyQrCodeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView28 has no expression and is found by id, at index 7.
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.textView28, 7);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    // dirty flag
    public  long dirtyFlags = -1L;
    public ActivityMyQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 root, 1 avatar, 2 and 3 the title and user-name texts, 4 hospital, 5
        // section, 6 background, 7 the id-only text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityMyQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots. The view arguments follow the parent constructor order, which places
        // index 7 between tvPart and tvTitle.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.headImage.setTag(null);
        this.ivBg.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHosp.setTag(null);
        this.tvPart.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits in both 0xd and 0xe, so a full invalidation reloads both halves.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 87 is the only variable this layout has; any other id returns false.
        if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.doctor.mini.viewmodel.MyQrCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(cn.com.galrelio.onlinehospital.ui.doctor.mini.viewmodel.MyQrCodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 belongs to both masks, so a new view model re-reads both LiveData and
            // re-registers both slots.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is qualificationsState and slot 1 is qrCodeState, matching the registrations
            // in executeBindings; they carry different bits, so each can rebind alone.
            case 0 :
                return onChangeViewModelInfoLiveData((cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCodeLiveData((cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelInfoLiveData(cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData ViewModelInfoLiveData, int fieldId) {
        // Field id 0 means a new LiveData value; returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCodeLiveData(cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData ViewModelCodeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits under the lock so a value arriving mid-pass triggers another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCodeLiveDataDataDoctorQrAvatar = null;
        java.lang.String viewModelInfoLiveDataDataSection = null;
        cn.com.galrelio.onlinehospital.api.response.state.NetCodeState viewModelInfoLiveDataValue = null;
        java.lang.String viewModelInfoLiveDataDataImg = null;
        java.lang.String viewModelInfoLiveDataDataHospital = null;
        androidx.lifecycle.LiveData viewModelInfoLiveData = null;
        androidx.lifecycle.LiveData viewModelCodeLiveData = null;
        cn.com.galrelio.onlinehospital.api.response.state.NetCodeState viewModelCodeLiveDataDataValue = null;
        java.lang.String viewModelInfoLiveDataDataPosition = null;
        java.lang.String viewModelInfoLiveDataDataName = null;
        cn.com.galrelio.onlinehospital.model.bean.QualificationsInfoBean viewModelInfoLiveDataDataPojoQualificationsInfoBean = null;
        cn.com.galrelio.onlinehospital.ui.doctor.mini.viewmodel.MyQrCodeViewModel viewModel = this.viewModel;

        // 0xf covers every bit; the two inner masks decide which LiveData is read.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is qualifications, view model or all. Example: only qrCodeState emitted, so
                // flags are 0x2, 0x2 & 0xd is 0, and the avatar and texts keep their current
                // contents.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.qualificationsState
                            viewModelInfoLiveData = viewModel.qualificationsState;
                        }
                        // Re-points slot 0 at the current view model's qualifications LiveData;
                        // with no view model the slot is cleared.
                        updateLiveDataRegistration(0, viewModelInfoLiveData);
                        // read viewModel.infoLiveData.getValue()
                        viewModelInfoLiveDataValue = viewModelInfoLiveData != null ? (cn.com.galrelio.onlinehospital.api.response.state.NetCodeState) viewModelInfoLiveData.getValue() : null;
                        // Each step of the chain is null-checked. A missing view model, value or
                        // data leaves all five strings null, and setText then shows empty text.
                        if (viewModelInfoLiveDataValue != null) {
                            // read viewModel.infoLiveData.getValue().getData()
                            viewModelInfoLiveDataDataPojoQualificationsInfoBean = (cn.com.galrelio.onlinehospital.model.bean.QualificationsInfoBean) viewModelInfoLiveDataValue.getData();
                        }
                        if (viewModelInfoLiveDataDataPojoQualificationsInfoBean != null) {
                            // read viewModel.infoLiveData.getValue().getData().getSection()
                            viewModelInfoLiveDataDataSection = viewModelInfoLiveDataDataPojoQualificationsInfoBean.getSection();
                            // read viewModel.infoLiveData.getValue().getData().getHeadImg()
                            viewModelInfoLiveDataDataImg = viewModelInfoLiveDataDataPojoQualificationsInfoBean.getHeadImg();
                            // read viewModel.infoLiveData.getValue().getData().getHospital()
                            viewModelInfoLiveDataDataHospital = viewModelInfoLiveDataDataPojoQualificationsInfoBean.getHospital();
                            // read viewModel.infoLiveData.getValue().getData().getPositionName()
                            viewModelInfoLiveDataDataPosition = viewModelInfoLiveDataDataPojoQualificationsInfoBean.getPositionName();
                            // read viewModel.infoLiveData.getValue().getData().getName()
                            viewModelInfoLiveDataDataName = viewModelInfoLiveDataDataPojoQualificationsInfoBean.getName();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.qrCodeState
                            viewModelCodeLiveData = viewModel.qrCodeState;
                        }
                        // Re-points slot 1 at the QR-code LiveData, so each emission sets bit 1.
                        updateLiveDataRegistration(1, viewModelCodeLiveData);
                        // read viewModel.codeLiveData.getValue()
                        viewModelCodeLiveDataDataValue = viewModelCodeLiveData != null ? (cn.com.galrelio.onlinehospital.api.response.state.NetCodeState) viewModelCodeLiveData.getValue() : null;
                        // The data is cast to String, so a payload of another type throws
                        // ClassCastException during binding.
                        if (viewModelCodeLiveDataDataValue != null) {
                            // read viewModel.codeLiveData.getValue().getData()
                            viewModelCodeLiveDataDataDoctorQrAvatar = (java.lang.String) viewModelCodeLiveDataDataValue.getData();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The avatar goes through loadImageCircle and the texts through the adapter setText,
            // all with possibly null values.
            app.binding.ViewBindings.loadImageCircle(this.headImage, viewModelInfoLiveDataDataImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHosp, viewModelInfoLiveDataDataHospital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPart, viewModelInfoLiveDataDataSection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelInfoLiveDataDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelInfoLiveDataDataPosition);
        }
        // 0xe is QR code, view model or all; ivBg gets the QR-code data string as a blurred image
        // source.
        if ((dirtyFlags & 0xeL) != 0) {

            app.binding.ViewBindings.loadImageBlurred(this.ivBg, viewModelCodeLiveDataDataDoctorQrAvatar);
        }
    }
}
// flag 0 (0x1L): viewModel.infoLiveData
// flag 1 (0x2L): viewModel.codeLiveData
// flag 2 (0x4L): viewModel
// flag 3 (0x8L): null
