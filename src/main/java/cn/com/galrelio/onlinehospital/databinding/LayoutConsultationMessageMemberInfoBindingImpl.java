/*
 * Binds the consultation member-info header from one view model. executeBindings reads the
 * consultation LiveData and the countdown ObservableField, then derives avatars, the doctor name,
 * status colours and which of the assistant, consulting and waiting sections are shown. Setters
 * and observer callbacks only set bits in mDirtyFlags and request a rebind. Bit 0x1 tracks the
 * consultation LiveData, 0x2 the countdown text, 0x4 the view model and 0x8 a full rebind. Each
 * pass snapshots and clears the bits, recomputes values whose inputs are dirty, and writes only
 * the views tied to those bits, setting higher bits to record which branch it took.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AssistantEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.TeamConsultationMessageViewModel;

import com.lihang.ShadowLayout;

import app.binding.ViewBindings;

import app.drawable.ShapeFactory;

public class LayoutConsultationMessageMemberInfoBindingImpl extends LayoutConsultationMessageMemberInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // shadowLayout has no binding expression, so it is found by its id and stored at slot 12
        // of the 13-slot bindings array.
        sViewsWithIds.put(R.id.shadowLayout, 12);
    }
    // views
    public final LinearLayout mboundView0;
    /**
     * Bound views kept only in this class: mboundView5 shows the doctor name, and mboundView6 is
     * shown only while consulting with an assistant.
     */
    public final TextView mboundView5;
    public final View mboundView6;
    /**
     * The initial -1 is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LayoutConsultationMessageMemberInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutConsultationMessageMemberInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields exist: the consultation LiveData in slot 0 and the countdown
        // text in slot 1.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ShadowLayout) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (View) bindings[10]
            );
        this.assistantRoot.setTag(null);
        this.consultingRoot.setTag(null);
        this.waitingRoot.setTag(null);
        this.assistantAvatar.setTag(null);
        this.doctorAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.firstTag.setTag(null);
        this.secondTag.setTag(null);
        this.statusText.setTag(null);
        this.statusBackground.setTag(null);
        setRootTag(root);
        // Queues the first full bind so every view is written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in masks 0xd and 0xe, so the next pass writes every view, including the
                // two tag backgrounds that depend on this bit alone.
                mDirtyFlags = 0x8L;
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
        // Only the view model variable, id 87, exists here; any other id returns false.
        if (87 == variableId) {
            setViewModel((TeamConsultationMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TeamConsultationMessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model causes both the consultation and the
            // countdown text to be re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match those passed to the registration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onConsultation((NetLiveData) object, fieldId);
            case 1 :
                return onViewModelCountdownText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onConsultation(NetLiveData Consultation, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Bit 0x1 makes the next pass redo every
        // consultation-derived view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onViewModelCountdownText(ObservableField ViewModelCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 refreshes only the status text's string, not its colour.
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving mid-pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TeamConsultationMessageViewModel viewModel = this.viewModel;
        String viewModelCountdownTextGet = null;
        boolean hasDoctorAssistant;
        int statusBackgroundColor;
        ConsultationEntity.ConsultStatusEnum consultStatusEnum;
        boolean noDoctorAssistant;
        int consulting;
        String doctorHeadPicUrl;
        int assistantVisibility;
        String assistantHeadPicUrl;
        int statusTextColor;
        String doctorName;
        int consultingVisibility;
        // 0xf covers any of the four input bits. When none is set, every local keeps a neutral
        // default and no view is written.
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd combines full rebind, view model change and consultation change.
            long consultationFlags = dirtyFlags & 0xdL;
            if (consultationFlags != 0L) {
                LiveData consultationLiveData;
                if (viewModel != null) {
                    consultationLiveData = viewModel.getConsultationLiveData();
                } else {
                    consultationLiveData = null;
                }
                // The current LiveData is re-registered in slot 0 on each pass, so swapping the
                // view model moves observation to the new LiveData.
                updateLiveDataRegistration(0, consultationLiveData);
                NetCodeState consultationState;
                if (consultationLiveData != null) {
                    consultationState = (NetCodeState) consultationLiveData.getValue();
                } else {
                    consultationState = null;
                }
                ConsultationEntity consultationData;
                if (consultationState != null) {
                    consultationData = (ConsultationEntity) consultationState.getData();
                } else {
                    consultationData = null;
                }
                AssistantEntity assistant;
                DoctorEntity doctor;
                if (consultationData != null) {
                    hasDoctorAssistant = consultationData.hasDoctorAssistant();
                    statusBackgroundColor = consultationData.getStatusBackgroundColor();
                    assistant = consultationData.getAssistant();
                    consultStatusEnum = consultationData.getConsultStatusEnum();
                    statusTextColor = consultationData.getStatusTextColor();
                    doctor = consultationData.getDoctor();
                } else {
                    // With no consultation data every flag is false and both colours are 0. As a
                    // result, the assistant and consulting sections are gone and colour value 0 is
                    // applied to the status text and background.
                    doctor = null;
                    consultStatusEnum = null;
                    assistant = null;
                    hasDoctorAssistant = false;
                    statusBackgroundColor = 0;
                    statusTextColor = 0;
                }
                if (consultationFlags != 0L) {
                    dirtyFlags |= hasDoctorAssistant ? 160L : 80L;
                }
                assistantVisibility = hasDoctorAssistant ? 0 : 8;
                noDoctorAssistant = !hasDoctorAssistant;
                // Only the CONSULTING status counts; a null status is treated as not consulting.
                if (consultStatusEnum == ConsultationEntity.ConsultStatusEnum.CONSULTING) {
                    consulting = 1;
                } else {
                    consulting = 0;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    if (!hasDoctorAssistant) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= consulting != 0 ? 2048L : 1024L;
                }
                assistantHeadPicUrl = assistant != null ? assistant.getHeadPicUrl() : null;
                if (doctor != null) {
                    doctorName = doctor.getName();
                    doctorHeadPicUrl = doctor.getHeadPicUrl();
                } else {
                    doctorHeadPicUrl = null;
                    doctorName = null;
                }
                // consultingRoot is shown (0) only during CONSULTING and gone (8) otherwise.
                if (consulting == 0) {
                    consultingVisibility = 8;
                } else {
                    consultingVisibility = 0;
                }
            } else {
                doctorHeadPicUrl = null;
                consultStatusEnum = null;
                assistantHeadPicUrl = null;
                doctorName = null;
                hasDoctorAssistant = false;
                consulting = 0;
                assistantVisibility = 0;
                statusBackgroundColor = 0;
                statusTextColor = 0;
                noDoctorAssistant = false;
                consultingVisibility = 0;
            }
            // 0xe combines full rebind, view model change and countdown change. Registering under
            // slot 1 routes countdown changes to onViewModelCountdownText.
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField viewModelCountdownText;
                if (viewModel != null) {
                    viewModelCountdownText = viewModel.getCountdownText();
                } else {
                    viewModelCountdownText = null;
                }
                updateRegistration(1, viewModelCountdownText);
                if (viewModelCountdownText != null) {
                    viewModelCountdownTextGet = (String) viewModelCountdownText.get();
                }
            }
        } else {
            doctorName = null;
            doctorHeadPicUrl = null;
            assistantHeadPicUrl = null;
            viewModelCountdownTextGet = null;
            consultStatusEnum = null;
            hasDoctorAssistant = false;
            consulting = 0;
            statusBackgroundColor = 0;
            noDoctorAssistant = false;
            assistantVisibility = 0;
            statusTextColor = 0;
            consultingVisibility = 0;
        }
        // shown only while consulting with a doctor assistant
        long assistantConsultingFlags = dirtyFlags & 0xdL;
        int assistantConsultingVisibility;
        if (assistantConsultingFlags != 0L) {
            // Clearing consulting when there is no assistant turns the flag into consulting with
            // an assistant. For example, CONSULTING without an assistant gives 8, while CONSULTING
            // with one gives 0.
            if (!hasDoctorAssistant) {
                consulting = 0;
            }
            if (assistantConsultingFlags != 0L) {
                dirtyFlags |= consulting != 0 ? 512L : 256L;
            }
            if (consulting == 0) {
                assistantConsultingVisibility = 8;
            } else {
                assistantConsultingVisibility = 0;
            }
        } else {
            assistantConsultingVisibility = 0;
        }
        // hidden when there is no doctor assistant and the consultation is not in progress
        int waitingHidden;
        // 0x2000 is set earlier only when there is no doctor assistant, so this check combines
        // that condition with the status.
        if ((0x2000L & dirtyFlags) != 0L && consultStatusEnum != ConsultationEntity.ConsultStatusEnum.CONSULTING) {
            waitingHidden = 1;
        } else {
            waitingHidden = 0;
        }
        long waitingFlags = dirtyFlags & 0xdL;
        int waitingVisibility;
        if (waitingFlags != 0L) {
            // With an assistant the waiting section is always shown. For example, no assistant and
            // a status other than CONSULTING gives 8, no assistant while CONSULTING gives 0, and
            // any case with an assistant gives 0.
            if (!noDoctorAssistant) {
                waitingHidden = 0;
            }
            if (waitingFlags != 0L) {
                dirtyFlags |= waitingHidden != 0 ? 32768L : 16384L;
            }
            if (waitingHidden != 0) {
                waitingVisibility = 8;
            } else {
                waitingVisibility = 0;
            }
        } else {
            waitingVisibility = 0;
        }
        // All consultation-derived views are written together, so a countdown-only change never
        // touches avatars, visibility or colours.
        if ((dirtyFlags & 0xdL) != 0L) {
            this.assistantRoot.setVisibility(assistantVisibility);
            this.consultingRoot.setVisibility(consultingVisibility);
            this.waitingRoot.setVisibility(waitingVisibility);
            // Avatars are loaded as circles, and a null URL is passed on when the data or the
            // person is missing.
            ViewBindings.loadImageCircle(this.assistantAvatar, assistantHeadPicUrl);
            ViewBindings.loadImageCircle(this.doctorAvatar, doctorHeadPicUrl);
            TextViewBindingAdapter.setText(this.mboundView5, doctorName);
            this.mboundView6.setVisibility(assistantConsultingVisibility);
            this.statusText.setTextColor(statusTextColor);
            // The background colour int is wrapped into a drawable before being set.
            ViewBindingAdapter.setBackground(this.statusBackground, Converters.convertColorToDrawable(statusBackgroundColor));
        }
        if ((8L & dirtyFlags) != 0L) {
            // These stroke backgrounds depend on no variable, so only a full rebind sets them.
            ViewBindingAdapter.setBackground(this.firstTag, ShapeFactory.getInstance().strokeRound(5.0F, 1.0F, -11286073, -1));
            ViewBindingAdapter.setBackground(this.secondTag, ShapeFactory.getInstance().strokeRound(5.0F, 1.0F, -10248464, -1));
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The status text's string comes from the countdown field and its colour from the
            // consultation, so each is refreshed by its own bits.
            TextViewBindingAdapter.setText(this.statusText, viewModelCountdownTextGet);
        }
    }
}
