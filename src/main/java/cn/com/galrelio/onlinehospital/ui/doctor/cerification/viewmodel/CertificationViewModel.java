/*
 * Drives a doctor qualification form. On construction it asks the repository to load sections and
 * job titles and fetches the newest qualification record, which fillQualifications spreads across
 * the bound fields; a locally cached JSON copy takes priority over the record when present. The
 * view edits those fields and calls uploadImage, whose returned URL lands in one of four image
 * slots chosen by a type code. saveDraft and submitCertification build the same request map from
 * the fields and report progress through draftState and saveState. saveLocally writes the fields
 * back to the session cache until the submitted flag is set.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel;

import app.doctor.repo.CommonRepository;
import app.doctor.repo.ConsultRepository;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.api.response.state.NetState;
import cn.com.galrelio.onlinehospital.model.bean.HospitalBean;
import cn.com.galrelio.onlinehospital.model.bean.IdCardInfo;
import cn.com.galrelio.onlinehospital.model.bean.JobTitleBean;
import cn.com.galrelio.onlinehospital.model.bean.QualificationsInfoBean;
import cn.com.galrelio.onlinehospital.model.bean.SectionBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UploadFileResult;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import callback.CallbackHelper;
import callback.ApiCallback;

import java.util.HashMap;
import java.util.List;

import session.UserSession;
import app.util.ToastHelper2;
import util.Logger;
import util.StringUtils;

/**
 * 资格认证ViewModel
 */
public class CertificationViewModel extends FaceVerifyViewModel {

    public HospitalBean selectedHospital;
    /**
     * Carries the loading, error and success states of saveDraft.
     */
    public final NetLiveData draftState = new NetLiveData();
    /**
     * Set from the isSubmit argument by a successful saveDraft and to true by a successful
     * submitCertification; once true, saveLocally stops writing the local cache.
     */
    public boolean submitted;
    public ObservableField titleText = new ObservableField("");
    public ObservableField subtitleText = new ObservableField("");
    public ObservableField nextButtonText = new ObservableField("下一步");
    public ObservableField submitButtonText = new ObservableField("提交");

    // 表单验证状态
    public final MutableLiveData<Boolean> canGoNext = new MutableLiveData(false);
    public final MutableLiveData<Boolean> canSubmit = new MutableLiveData(false);

    // 步骤图片
    public final ObservableField stepImage = new ObservableField(R.mipmap.img_certification_step1);
    /**
     * Each of the four image slots holds an uploaded file URL, or "" after a clear. validateImages
     * accepts a certificate when either its main slot or its second slot is non-empty.
     */
    public final ObservableField qualificationImg = new ObservableField();
    public final ObservableField qualificationImgSecond = new ObservableField();
    public final ObservableField practiceCertificateImg = new ObservableField();
    public final ObservableField practiceCertificateImgSecond = new ObservableField();

    /**
     * Carries the loading, error and success states of submitCertification.
     */
    public final NetLiveData saveState = new NetLiveData();

    public final MutableLiveData idCard = new MutableLiveData();
    public final MutableLiveData name = new MutableLiveData();
    public final MutableLiveData section = new MutableLiveData();
    public final MutableLiveData hospital = new MutableLiveData();
    public final MutableLiveData jobTitle = new MutableLiveData();
    public final MutableLiveData practiceExperience = new MutableLiveData();
    public final MutableLiveData specialtyField = new MutableLiveData();
    public final MutableLiveData phone = new MutableLiveData();
    public final MutableLiveData email = new MutableLiveData();
    /**
     * Holds a progress state, an error message, or the IdCardInfo parsed by verifyIdCard.
     */
    public final MutableLiveData<NetState<IdCardInfo>> verifyState = new MutableLiveData();
    public final ObservableInt sex = new ObservableInt();
    /**
     * Free text sent as the section when the picked section's name equals the fixed other-section
     * label checked in saveDraft and submitCertification.
     */
    public final MutableLiveData otherSection = new MutableLiveData();
    /**
     * Holds the server record from loadQualifications; isModified compares the form against it.
     */
    public NetLiveData<QualificationsInfoBean> qualificationsState = new NetLiveData();

    /**
     * Carries the loading, error and success states of uploadImage.
     */
    public final NetLiveData uploadState = new NetLiveData();
    /**
     * Type codes passed to uploadImage: 1 and 3 are the main and second qualification images, 2
     * and 4 the main and second practice certificate images. They are constant, so
     * setUploadedImage can use them as case labels.
     */
    public final int typeQualification = 1;
    public final int typeQualificationSecond = 3;
    public final int typePracticeCertificate = 2;
    public final int typePracticeCertificateSecond = 4;

    /**
     * Starts three asynchronous loads. setSection and setJobTitle resolve names against the first
     * two lists, so a lookup made before a list has arrived yields null.
     */
    public CertificationViewModel() {
        ConsultRepository.getInstance().loadJobTitles();
        ConsultRepository.getInstance().loadSections();
        loadQualifications();
    }

    /**
     * 验证身份证
     */
    public void verifyIdCard() {

        // 展示进度
        verifyState.setValue(new NetState<>(true));

        // The request carries only the current idCard value.
        HashMap map = new HashMap();
        map.put("idCard", idCard.getValue());

        ConsultRepository.getInstance().getAgeAndSex(map, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                // A null result is routed through onError, so it gets the same error state and
                // toast as a failed call.
                handleResult((IdCardInfo) result);
            }

            @Override
            public void onComplete() {
                // Completion and failure handling are delegated to CallbackHelper.
                CallbackHelper.onComplete(this);
            }

            @Override
            public void onError(String errorMessage) {
                // The state keeps the server's message, while the toast always shows the fixed
                // retry text.
                verifyState.setValue(new cn.com.galrelio.onlinehospital.api.response.state.NetState<>(errorMessage));
                showError("身份证验证失败，请重新输入");
            }

            @Override
            public void onFailure(String code, String message) {
                CallbackHelper.onFailure(this, code, message);
            }

            public void handleResult(IdCardInfo result) {
                if(result == null) {
                    onError("身份证验证失败，请重新输入");
                } else {
                    verifyState.setValue(new NetState<>(result));
                }
            }
        });
    }

    // 科室列表
    public LiveData getSectionList() {
        // Returns the repository's shared LiveData, so any observer of it sees the same list.
        return ConsultRepository.getInstance().sectionList;
    }

    // 职位列表
    public LiveData getJobTitleList() {
        return ConsultRepository.getInstance().jobTitleList;
    }

    /**
     * 填充资格认证信息
     */
    public final void fillQualifications(QualificationsInfoBean data) {

        // 再次尝试获取缓存在本地的 --- 资质信息
        String json = UserSession.getInstance().getQualificationsJson();
        Logger.log(json);
        // A non-empty cached JSON replaces the data argument entirely. If parsing throws, data
        // keeps the argument. For example, when the server returns a record but the cache holds an
        // unsent draft, the draft is what gets shown.
        if (!StringUtils.isEmpty(json)) {
            try {
                data = new Gson().fromJson(json, QualificationsInfoBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Null only when no usable cache exists and the argument was null, which leaves every
        // field untouched.
        if (data == null) {
            return;
        }

        // Writes the chosen record back to the session, so the cache and the form stay in step.
        UserSession.getInstance().saveQualifications(data);

        name.setValue(data.getName());
        phone.setValue(data.getPhone());
        email.setValue(data.getEmail());
        hospital.setValue(data.getHospital());
        // Both setters skip empty names and store null when the name is not in the loaded list.
        setSection(data.getSection());
        setJobTitle(data.getPositionName());
        practiceExperience.setValue(data.getPracticeExperi());
        idCard.setValue(data.getIdCard());
        specialtyField.setValue(data.getSpecialtyField());

        qualificationImg.set(data.getQualificationImg());
        qualificationImgSecond.set(data.getQualificationImgSecond());
        practiceCertificateImg.set(data.getPracticeCertificateImg());
        practiceCertificateImgSecond.set(data.getPracticeCertificateImgSecond());

        // sex is an ObservableInt, so it is set directly from the bean's value.
        sex.set(data.getSex());
    }

    /**
     * Routes an uploaded URL to the slot named by its type code. For example, type 3 sets
     * qualificationImgSecond. Any other code changes nothing.
     */
    public void setUploadedImage(int type, String url) {
        switch (type) {
            case typePracticeCertificate:
                practiceCertificateImg.set(url);
                break;
            case typeQualification:
                qualificationImg.set(url);
                break;
            case typeQualificationSecond:
                qualificationImgSecond.set(url);
                break;
            case typePracticeCertificateSecond:
                practiceCertificateImgSecond.set(url);
                break;
        }
    }

    /**
     * 保存草稿
     */
    public void saveDraft(boolean isSubmit) {
        // Shows progress before the request map is built and sent.
        draftState.setValue(new NetCodeState(true));

        HashMap map = new HashMap();
        // Only the draft request carries doctorId, taken from the current session user; the
        // submitCertification map has no doctorId.
        map.put("doctorId", UserSession.getInstance().getUser().getUserId());
        map.put("qualificationImg", qualificationImg.get());
        map.put("qualificationImgSecond", qualificationImgSecond.get());
        map.put("practiceCertificateImg", practiceCertificateImg.get());
        map.put("practiceCertificateImgSecond", practiceCertificateImgSecond.get());
        map.put("specialtyField", specialtyField.getValue());
        map.put("phone", phone.getValue());
        map.put("email", email.getValue());
        map.put("name", name.getValue());
        map.put("idCard", idCard.getValue());
        map.put("hospital", hospital.getValue());

        // With no section picked, "" is sent. When the picked name is the other-section label, the
        // otherSection text is sent in its place. For example, picking that label and typing a
        // custom name sends the typed name.
        String checkedSection = section.getValue() != null ? ((SectionBean) section.getValue()).getSection() : "";
        boolean isOtherSection = TextUtils.equals(checkedSection, "其他科室");
        map.put("section", isOtherSection ? (String) otherSection.getValue() : checkedSection);

        // An empty string is sent when no job title bean is picked.
        map.put("positionName", jobTitle.getValue() != null ? ((JobTitleBean) jobTitle.getValue()).getPosition_name() : "");
        map.put("practiceExperi", practiceExperience.getValue());

        ConsultRepository.getInstance().skipQualifications(map, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                handleResult((String) result);
            }

            @Override
            public void onComplete() {
                CallbackHelper.onComplete(this);
            }

            @Override
            public void onError(String errorMessage) {
                draftState.setValue(new NetCodeState(errorMessage));
            }

            @Override
            public void onFailure(String code, String message) {
                CallbackHelper.onFailure(this, code, message);
            }

            public void handleResult(String result) {
                // submitted copies isSubmit, so a draft saved with false leaves saveLocally
                // active. The session user info is then refreshed.
                draftState.setValue(new NetCodeState().onSuccess("成功"));
                submitted = isSubmit;
                refreshUserCache();
            }
        });
    }

    /**
     * 上传图片并更新页面显示
     *
     * @param type     类型
     * @param filePath 文件路径
     */
    public void uploadImage(int type, String filePath) {

        uploadState.setValue(new NetCodeState(true));

        // The upload uses the path returned by the superclass's getFilePath rather than the raw
        // filePath.
        String compressedPath = getFilePath(filePath);

        CommonRepository.getInstance().uploadFile(compressedPath, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                handleResult((UploadFileResult) result);
            }

            @Override
            public void onComplete() {
                CallbackHelper.onComplete(this);
            }

            @Override
            public void onError(String errorMessage) {
                uploadState.setValue(new NetCodeState(errorMessage));
            }

            @Override
            public void onFailure(String code, String message) {
                CallbackHelper.onFailure(this, code, message);
            }

            public void handleResult(UploadFileResult result) {
                // A null result or an empty file URL counts as failure, and the image slot is
                // updated only on success.
                if (result == null || StringUtils.isEmpty(result.getFileUrl())) {
                    uploadState.setValue(new NetCodeState("上传图片失败"));
                } else {
                    uploadState.setValue(new NetCodeState().onSuccess(""));
                    // type is the method argument captured by this callback, so the URL reaches
                    // the slot chosen when the upload began.
                    setUploadedImage(type, result.getFileUrl());
                }
            }
        });
    }

    // 验证图片
    public boolean validateImages() {
        // Returns true when a certificate is missing, so callers stop. The qualification pair is
        // checked first, so at most one message is shown per call.
        if (TextUtils.isEmpty((String) qualificationImg.get())
                && TextUtils.isEmpty((String) qualificationImgSecond.get())) {
            showError("请选择医师资格证");
            return true;
        }
        if (TextUtils.isEmpty((String) practiceCertificateImg.get())
                && TextUtils.isEmpty((String) practiceCertificateImgSecond.get())) {
            showError("请选择医师执业证");
            return true;
        }
        return false;
    }

    /**
     * 根据科室名称查找科室对象
     */
    public final SectionBean findSection(String sectionName) {
        // Returns null when the list has not loaded or when no entry's name matches exactly. The
        // first match wins.
        if (getSectionList().getValue() == null) {
            return null;
        }

        for (SectionBean section : (List<SectionBean>) getSectionList().getValue()) {
            if (TextUtils.equals(sectionName, section.getSection())) {
                return section;
            }
        }

        return null;
    }

    /**
     * 根据职称名称查找职称对象
     */
    public final JobTitleBean findJobTitle(String positionName) {
        // Same lookup as findSection, matching on position name over the job title list.
        if (getJobTitleList().getValue() == null) {
            return null;
        }

        for (JobTitleBean title : (List<JobTitleBean>) getJobTitleList().getValue()) {
            if (TextUtils.equals(positionName, title.getPosition_name())) {
                return title;
            }
        }

        return null;
    }

    /**
     * 检查是否修改
     */
    public boolean isModified() {
        // Reports no change until the server record has loaded.
        if (qualificationsState.getValue() == null || qualificationsState.getData() == null) {
            return false;
        }

        QualificationsInfoBean data = qualificationsState.getData();

        // 仅当之前有数据时进行比较
        if (StringUtils.isNotEmpty(data.getName()) && !((String) name.getValue()).equals(data.getName())) {
            return true;
        }

        if (StringUtils.isNotEmpty(data.getIdCard()) && !((String) idCard.getValue()).equals(data.getIdCard())) {
            return true;
        }

        if (StringUtils.isNotEmpty(data.getEmail()) && !((String) email.getValue()).equals(data.getEmail())) {
            return true;
        }

        if (StringUtils.isNotEmpty(data.getHospital()) && !((String) hospital.getValue()).equals(data.getHospital())) {
            return true;
        }

        // Section and job title are compared by name, and the check is skipped when the form has
        // no bean picked.
        if (StringUtils.isNotEmpty(data.getSection()) && section.getValue() != null
                && !((SectionBean) section.getValue()).getSection().equals(data.getSection())) {
            return true;
        }

        if (StringUtils.isNotEmpty(data.getPositionName()) && jobTitle.getValue() != null
                && !((JobTitleBean) jobTitle.getValue()).getPosition_name().equals(data.getPositionName())) {
            return true;
        }

        return false;
    }

    // 验证表单
    public boolean validateForm() {
        // Checks fields in a fixed order and stops at the first failure with a single toast. It
        // returns true only when all checks pass, the opposite polarity of validateImages.
        if (TextUtils.isEmpty((String) name.getValue())) {
            showError("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty((String) idCard.getValue())) {
            showError("请输入身份证号码");
            return false;
        }
        if (TextUtils.isEmpty((String) phone.getValue())) {
            showError("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty((String) email.getValue())) {
            showError("请输入邮箱");
            return false;
        }
        // The format check runs only after the non-empty check has passed.
        if (!StringUtils.isEmail((String) email.getValue())) {
            showError("请输入正确格式的邮箱");
            return false;
        }
        if (TextUtils.isEmpty((String) hospital.getValue())) {
            showError("请选择医院");
            return false;
        }
        // A section counts as chosen only when a bean is present and its name is non-empty; the
        // job title check below follows the same rule.
        if (section.getValue() == null || TextUtils.isEmpty(((SectionBean) section.getValue()).getSection())) {
            showError("请选择科室");
            return false;
        }
        if (jobTitle.getValue() == null || TextUtils.isEmpty(((JobTitleBean) jobTitle.getValue()).getPosition_name())) {
            showError("请选择职称");
            return false;
        }
        if (TextUtils.isEmpty((String) specialtyField.getValue())) {
            showError("请填写专业领域");
            return false;
        }
        if (TextUtils.isEmpty((String) practiceExperience.getValue())) {
            showError("请填写执业经历");
            return false;
        }

        return true;
    }

    public void refreshUserCache() {
        // 刷新本地缓存的用户信息
        UserSession.getInstance().refreshUserInfo();
    }

    public void submit() {
        // submit only delegates to submitCertification.
        submitCertification();
    }

    public final void submitCertification() {
        // Only images are validated here; the text fields go through validateForm separately.
        if (validateImages()) {
            return;
        }

        saveState.setValue(new NetCodeState(true));

        // Same fields and section and position rules as saveDraft, without doctorId.
        HashMap map = new HashMap();
        map.put("qualificationImg", qualificationImg.get());
        map.put("qualificationImgSecond", qualificationImgSecond.get());
        map.put("practiceCertificateImg", practiceCertificateImg.get());
        map.put("practiceCertificateImgSecond", practiceCertificateImgSecond.get());
        map.put("specialtyField", specialtyField.getValue());
        map.put("phone", phone.getValue());
        map.put("email", email.getValue());
        map.put("name", name.getValue());
        map.put("idCard", idCard.getValue());
        map.put("hospital", hospital.getValue());

        String checkedSection = section.getValue() != null ? ((SectionBean) section.getValue()).getSection() : "";
        boolean isOtherSection = TextUtils.equals(checkedSection, "其他科室");
        map.put("section", isOtherSection ? (String) otherSection.getValue() : checkedSection);

        map.put("positionName", jobTitle.getValue() != null ? ((JobTitleBean) jobTitle.getValue()).getPosition_name() : "");
        map.put("practiceExperi", practiceExperience.getValue());

        ConsultRepository.getInstance().addQualifications(map, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                handleResult((String) result);
            }

            @Override
            public void onComplete() {
                CallbackHelper.onComplete(this);
            }

            @Override
            public void onError(String errorMessage) {
                saveState.setValue(new NetCodeState(errorMessage));
            }

            @Override
            public void onFailure(String code, String message) {
                CallbackHelper.onFailure(this, code, message);
            }

            public void handleResult(String result) {
                saveState.setValue(new NetCodeState().onSuccess("成功"));
                // Setting submitted stops later saveLocally calls. The event tells listeners on
                // that bus key to refresh the doctor's status, and then the session user is
                // refreshed.
                submitted = true;
                // 刷新医生状态
                LiveEventBus.get("KEY_BUS_REFRESH_USER_STATUS").post(Boolean.TRUE);
                refreshUserCache();
            }
        });
    }

    /**
     * 本地保存用户已填信息
     */
    public void saveLocally() {
        // 如果已经提交，则不保存
        if (submitted) {
            return;
        }

        // 本地缓存
        QualificationsInfoBean info = new QualificationsInfoBean();
        // Snapshots the current fields into a new bean. Section and position name stay unset when
        // no bean is picked.
        info.setName((String) name.getValue());
        info.setPhone((String) phone.getValue());
        info.setEmail((String) email.getValue());
        info.setHospital((String) hospital.getValue());
        info.setPracticeExperi((String) practiceExperience.getValue());
        info.setIdCard((String) idCard.getValue());
        info.setSpecialtyField((String) specialtyField.getValue());

        info.setQualificationImg((String) qualificationImg.get());
        info.setQualificationImgSecond((String) qualificationImgSecond.get());
        info.setPracticeCertificateImg((String) practiceCertificateImg.get());
        info.setPracticeCertificateImgSecond((String) practiceCertificateImgSecond.get());

        SectionBean sectionValue = (SectionBean) section.getValue();
        if (sectionValue != null) {
            info.setSection(sectionValue.getSection());
        }
        JobTitleBean jobTitleValue = (JobTitleBean) jobTitle.getValue();
        if (jobTitleValue != null) {
            info.setPositionName(jobTitleValue.getPosition_name());
        }

        // The JSON string is only logged; saveQualifications receives the bean itself.
        Gson gson = new Gson();
        String json = gson.toJson(info);

        Logger.log(json);
        UserSession.getInstance().saveQualifications(info);
    }

    /**
     * 删除医师执业证
     */
    public void clearPracticeCertificateImg() {
        // Clearing stores "" rather than null, and validateImages treats both as empty.
        practiceCertificateImg.set("");
    }

    /**
     * 删除医师执业证副本
     */
    public void clearPracticeCertificateImgSecond() {
        practiceCertificateImgSecond.set("");
    }

    /**
     * 删除医师资格证
     */
    public void clearQualificationImg() {
        qualificationImg.set("");
    }

    /**
     * 删除医师资格证副本
     */
    public void clearQualificationImgSecond() {
        qualificationImgSecond.set("");
    }

    /**
     * 获取资质信息
     */
    public void loadQualifications() {
        // On success the result is stored first and then passed to fillQualifications. A null
        // result still goes through, and fillQualifications may then use the local cache instead.
        qualificationsState.setValue(new NetCodeState(true));
        ConsultRepository.getInstance().getNewestQualifications(new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                handleResult((QualificationsInfoBean) result);
            }

            @Override
            public void onComplete() {
                CallbackHelper.onComplete(this);
            }

            @Override
            public void onError(String errorMessage) {
                qualificationsState.setValue(new NetCodeState(errorMessage));
            }

            @Override
            public void onFailure(String code, String message) {
                CallbackHelper.onFailure(this, code, message);
            }

            public void handleResult(QualificationsInfoBean result) {
                qualificationsState.setValue(new NetCodeState().onSuccess(result));
                // 资料填充
                fillQualifications(result);
            }
        });
    }

    public void setSection(String sectionName) {
        // An empty name keeps the current section, while an unknown name replaces it with null.
        if (StringUtils.isEmpty(sectionName)) {
            return;
        }
        section.setValue(findSection(sectionName));
    }

    /**
     * 设置职称
     */
    public void setJobTitle(String jobTitleName) {
        // An empty name keeps the current job title, while an unknown name replaces it with null.
        if (StringUtils.isEmpty(jobTitleName)) {
            return;
        }
        jobTitle.setValue(findJobTitle(jobTitleName));
    }

    /**
     * Every error toast is also passed to submitEvent with the same message.
     */
    public final void showError(String message) {
        // Shows the toast first, then reports the same message to the repository under the fixed
        // code "6".
        ToastHelper2.getInstance().showShortToast(message);
        ConsultRepository.getInstance().submitEvent("6", message);
    }

}
