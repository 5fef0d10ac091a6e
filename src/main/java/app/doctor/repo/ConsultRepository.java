/*
 * Wraps server calls for one signed-in user in a single repository object. Most methods pack their
 * arguments into a query map or body, take the endpoint from ApiClient and pass it with the
 * caller's ApiCallback to requestGalaxySingle; getSensitiveWords uses requestIoSingleMap instead.
 * The load methods use their own callbacks to push results into public MutableLiveData fields that
 * views observe. refreshUserStatus and loadAnswerService keep the last accepted UserStatusBean and
 * AnswerServiceBean in plain fields and compare each new response with them before publishing.
 * refreshUserStatus can call loadAnswerService, which can call loadConsultSettings, so these three
 * run as one chain.
 */
package app.doctor.repo;

import androidx.lifecycle.MutableLiveData;

import util.Logger;
import util.StringUtils;
import app.im.UserInfoUpdater;
import callback.ApiCallback;
import callback.CallbackHelper;

import api.ApiClient;

import cn.com.galrelio.onlinehospital.base.BaseRepository;
import cn.com.galrelio.onlinehospital.common.sensitivefilter.SensitiveWordFilter;
import cn.com.galrelio.onlinehospital.model.bean.UserStatusBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.request.MoblieRequest;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AnswerServiceBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultSettingEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.RemindSettingBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UserEntity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import session.UserSession;

/**
 * Extends BaseRepository, which supplies requestGalaxySingle and requestIoSingleMap; every request
 * built from ApiClient in this class goes through one of those two.
 */
public class ConsultRepository extends BaseRepository {

    /**
     * Built eagerly when the class loads, and getInstance returns this same object. No constructor
     * is declared, so the default public constructor also exists, and a second instance would have
     * its own LiveData and caches.
     */
    public static final ConsultRepository INSTANCE = new ConsultRepository();

    public static ConsultRepository getInstance() {
        return INSTANCE;
    }
    /**
     * Starts as an empty ArrayList, so an observer that subscribes before loadJobTitles finishes
     * gets an empty list at once rather than nothing. The raw type means stored results are not
     * checked against any element type.
     */
    public MutableLiveData jobTitleList = new MutableLiveData(new ArrayList<>());

    public MutableLiveData sectionList = new MutableLiveData(new ArrayList<>());
    /**
     * jingpinList and seqingList are written only by loadFilteredLists, and only with non-empty
     * responses, so they stay empty lists until the server returns at least one word.
     */
    public MutableLiveData jingpinList = new MutableLiveData(new ArrayList<>());
    public MutableLiveData seqingList = new MutableLiveData(new ArrayList<>());
    /**
     * userStatusData and consultSettingsData have no initial value, so observers get nothing until
     * the first successful load.
     */
    public MutableLiveData userStatusData = new MutableLiveData<UserStatusBean>();
    public MutableLiveData consultSettingsData = new MutableLiveData<List<ConsultSettingEntity>>();

    /**
     * Written only by loadAnswerService, and only when there is no cached value or the new
     * response differs in consult, permission or first-active fields.
     */
    public MutableLiveData answerServiceData = new MutableLiveData<AnswerServiceBean>();
    /**
     * Last status accepted by refreshUserStatus, or null before the first success. It is the
     * baseline that decides whether a new response counts as a change, so writing it from
     * elsewhere changes which later responses get published.
     */
    public UserStatusBean userStatus = null;
    /**
     * Cache compared field by field against each loadAnswerService response; null until the first
     * response is stored.
     */
    public AnswerServiceBean answerService = null;

    /**
     * Failures are ignored, so jobTitleList keeps its previous value. setValue must run on the main
     * thread.
     */
    public void loadJobTitles() {
        // onSuccess goes through handleResult, while onError and onFinish go to CallbackHelper
        // with this callback itself, because loadJobTitles takes no caller callback to notify.
        this.getJobTitles(new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                this.handleResult((List) result);
            }

            @Override
            public void onFailure(String message) {}

            @Override
            public void onError(String code, String message) {
                CallbackHelper.onError(this, code, message);
            }

            public void handleResult(List jobTitles) {
                ConsultRepository.this.jobTitleList.setValue(jobTitles);
            }

            @Override
            public void onFinish() {
                CallbackHelper.onFinish(this);
            }
        });
    }
    
    public void getJobTitles(ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getJobTitles(), cb);
    }

    public void getDoctorPatient(String id, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getDoctorPatient(id), cb);
    }

    /**
     * These static accessors take the repository explicitly. The anonymous callbacks call them
     * with ConsultRepository.this to read and replace the cached status.
     */
    public static void setUserStatus(ConsultRepository repo, UserStatusBean status) {
        repo.userStatus = status;
    }
    public static UserStatusBean getUserStatus(ConsultRepository repo) {
        return repo.userStatus;
    }

    /**
     * Forwards to updateNimUserInfo, which pushes the status's avatar, name and phone to the
     * messaging profile.
     */
    public static void syncUserInfo(ConsultRepository repo, UserStatusBean status) {
        repo.updateNimUserInfo(status);
    }


    public void getPatientDiseaseTags(String memberId, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getPatientDiseaseTags(memberId), cb);
    }

    /**
     * Builds the query. page and size are always sent, name only when StringUtils.isNotEmpty
     * accepts it, and tagId only when it is non-null and non-zero. For example, name "" and tagId
     * 0 give a map with just page and size, so 0 works as "no tag filter".
     */
    public void getDoctorPatients(PageBean page, String nameStr, Long tagId, ApiCallback cb) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", page.page);
        map.put("size", page.size);
        if (StringUtils.isNotEmpty(nameStr)) {
            map.put("name", nameStr);
        }
        if (tagId != null && tagId != 0) {
            map.put("tagId", tagId);
        }
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getDoctorPatients(map), cb);
    }

    /**
     * Sends only page and size from the PageBean, with no filter keys.
     */
    public void getFans(PageBean page, ApiCallback cb) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("page", page.page);
        map.put("size", page.size);
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getFans(map), cb);
    }

    public void addQualifications(Map params, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().addQualifications(params), cb);
    }

    public void getTopPatientTags(ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getTopPatientTags(), cb);
    }

    /**
     * Shared by loadSections and by any caller that wants the raw list without touching
     * sectionList.
     */
    public void getSections(ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getSections(), cb);
    }


    /**
     * Starts two independent requests, one for type JINGPIN and one for SEQING. Neither waits for
     * the other, so they can finish in either order. Each one fills its own LiveData and feeds the
     * same SensitiveWordFilter singleton.
     */
    public void loadFilteredLists() {
        this.getSensitiveWords("JINGPIN", new ApiCallback() {

            @Override
            public void onSuccess(Object result) {
                this.handleResult((List) result);
            }

            @Override
            public void onFailure(String message) {}

            @Override
            public void onError(String code, String message) {
                CallbackHelper.onError(this, code, message);
            }

            public void handleResult(List data) {
                // A null or empty response leaves jingpinList at its previous value and adds no
                // words to the filter.
                if (data != null && !data.isEmpty()) {
                    // Uses postValue rather than setValue, so this callback need not be on the
                    // main thread. Observers receive the list later, while the words below are
                    // added to the filter straight away.
                    ConsultRepository.this.jingpinList.postValue(data);
                    Iterator iterator = data.iterator();

                    while(iterator.hasNext()) {
                        // Each element is cast to String and passed to addWord. Words from both
                        // lists go into the same filter, and calling loadFilteredLists again calls
                        // addWord again for the same words.
                        String word = (String) iterator.next();
                        SensitiveWordFilter.getInstance().addWord(word);
                    }

                }
            }

            @Override
            public void onFinish() {
                CallbackHelper.onFinish(this);
            }
        });
        this.getSensitiveWords("SEQING", new ApiCallback() {

            @Override
            public void onSuccess(Object result) {
                this.handleResult((List) result);
            }

            @Override
            public void onFailure(String message) {}

            @Override
            public void onError(String code, String message) {
                CallbackHelper.onError(this, code, message);
            }

            public void handleResult(List data) {
                // Same rule as the JINGPIN callback: only a non-empty result is posted to
                // seqingList and added word by word to the shared filter.
                if (data != null && !data.isEmpty()) {
                    ConsultRepository.this.seqingList.postValue(data);
                    Iterator iterator = data.iterator();

                    while(iterator.hasNext()) {
                        String word = (String) iterator.next();
                        SensitiveWordFilter.getInstance().addWord(word);
                    }

                }
            }

            @Override
            public void onFinish() {
                CallbackHelper.onFinish(this);
            }
        });
    }


    /**
     * Goes through requestIoSingleMap instead of requestGalaxySingle. Both callbacks in
     * loadFilteredLists cast what arrives to a List of strings.
     */
    public void getSensitiveWords(String typeStr, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestIoSingleMap(ApiClient.getInstance().createApi().getSensitiveWords(typeStr), cb);
    }


    /**
     * userId is passed straight to the endpoint; no session check is done here.
     */
    public void getUserGeospatial(String userId, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getUserGeospatial(userId), cb);
    }


    public void refreshUserStatus() {
        this.fetchUserStatus(new ApiCallback() {

            @Override
            public void onSuccess(Object result) {
                this.handleResult((UserStatusBean) result);
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onError(String code, String message) {
                CallbackHelper.onError(this, code, message);
            }

            public void handleResult(UserStatusBean data) {
                // A response counts as new when nothing is cached, the doctor id differs, or the
                // doctor status differs. Example: cached id A with status 3, and a new response
                // with id A and status 3, is not new, so it falls to the else branch. A new
                // response with id A and status 5 is new and gets published. The head image is not
                // compared, so an avatar change alone is not published.
                if (ConsultRepository.getUserStatus(ConsultRepository.this) == null || !data.getDoctorId().equals(ConsultRepository.getUserStatus(ConsultRepository.this).getDoctorId()) || ConsultRepository.getUserStatus(ConsultRepository.this).getDoctorStatus() != data.getDoctorStatus()) {
                    // The cache is replaced before setValue, so an observer that reads
                    // getUserStatus while the value is being dispatched already sees the new
                    // status.
                    ConsultRepository.setUserStatus(ConsultRepository.this, data);
                    ConsultRepository.this.userStatusData.setValue(data);
                    // The head image is copied into the session user only when a user is logged
                    // in, and the changed user is written back through setUser.
                    if (UserSession.getInstance().getUser() != null) {
                        UserEntity user = UserSession.getInstance().getUser();
                        String headImg = data.getHeadImg();
                        user.setAvatar(headImg);
                        UserSession.getInstance().setUser(user);
                    }

                    // Runs after the session update and pushes avatar, name and phone to the
                    // messaging profile for every status that counted as new.
                    ConsultRepository.syncUserInfo(ConsultRepository.this, data);
                } else if (data.getDoctorStatus() == 5 || data.getDoctorStatus() == 6) {
                    // status unchanged: only reload the answer service for these states
                    ConsultRepository.this.loadAnswerService(null);
                }

            }

            @Override
            public void onFinish() {
                CallbackHelper.onFinish(this);
            }
        });
    }

    
    /**
     * Sends an empty map; the caller supplies no parameters.
     */
    public void fetchUserStatus(ApiCallback cb) {
        Map<String, String> map = new HashMap<String, String>();
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getUserStatus(map), cb);
    }

    
    /**
     * Credentials go into the map under loginName and password. Nothing from the result is stored
     * by this method.
     */
    public void login(String loginName, String psw, ApiCallback cb) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("loginName", loginName);
        map.put("password", psw);
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().loginWithPassword(map), cb);
    }

    
    public void skipQualifications(Map query, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().skipQualifications(query), cb);
    }

    
    /**
     * flag true selects turnOffAnswerService and flag false selects turnOnAnswerService; both use
     * the caller's callback unchanged.
     */
    public void updateAnswerStatus(boolean flag, ApiCallback cb) {
        if (flag) {
            // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
            this.requestGalaxySingle(ApiClient.getInstance().createApi().turnOffAnswerService(), cb);
        } else {
            // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
            this.requestGalaxySingle(ApiClient.getInstance().createApi().turnOnAnswerService(), cb);
        }

    }

    
    /**
     * count is boxed into the map under the key count, with no range check here.
     */
    public void updateAnswerService(int count, ApiCallback cb) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("count", count);
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().updateAnswerService(map), cb);
    }

    
    public void saveRemindSetting(RemindSettingBean bean, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().updateRemindSetting(bean), cb);
    }

    
    /**
     * The request is not tracked: success and failure are ignored, and error and finish go only to
     * CallbackHelper.
     */
    public void recordActivity(String actId) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().recordActivity(actId), new ApiCallback() {
            
            @Override
            public void onSuccess(Object result) {
            }
            
            @Override
            public void onFailure(String message) {
            }
            
            @Override
            public void onError(String code, String message) {
                CallbackHelper.onError(this, code, message);
            }

            @Override
            public void onFinish() {
                CallbackHelper.onFinish(this);
            }
        });
    }

    
    public void getAgreement(Map query, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getAgreement(query), cb);
    }

    
    /**
     * Returns without sending anything when no user is in UserSession, so events raised before
     * login are dropped.
     */
    public void submitEvent(String type, String msg) {
        if (UserSession.getInstance().getUser() == null) {
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", type);
        map.put("msg", msg);
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().submitEvent(map), new ApiCallback() {
            
            @Override
            public void onSuccess(Object result) {
                // The result is cast to String and handed to an empty handleResult, so the
                // response itself is not used.
                this.handleResult((String) result);
            }
            
            @Override
            public void onFailure(String message) {
            }
            
            @Override
            public void onError(String code, String message) {
                CallbackHelper.onError(this, code, message);
            }

            @Override
            public void onFinish() {
                CallbackHelper.onFinish(this);
            }
            public void handleResult(String data) {
            }
        });
    }

    /**
     * page and size are always sent. buyStatus is added only when status is non-null, so Boolean
     * false is still sent. consultationId, taken from where, is added only when non-empty. For
     * example, status null and where "" give a map with only size and page.
     */
    public void getHealthAdvices(PageBean pageBean, Boolean status, String where, ApiCallback cb) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("size", pageBean.size);
        map.put("page", pageBean.page);
        if (status != null) {
            map.put("buyStatus", status);
        }
        if (StringUtils.isNotEmpty(where)) {
            map.put("consultationId", where);
        }
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getHealthAdvices(map), cb);
    }

    public void getAgeAndSex(Map query, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getAgeAndSex(query), cb);
    }


    /**
     * The id travels in a map under the key userId.
     */
    public void refreshImToken(String id, ApiCallback cb) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", id);
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().refreshImToken(map), cb);
    }


    public void queryMessages(Map map, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().queryMessages(map), cb);
    }

    public void checkDoctorAgreement(ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().checkDoctorAgreement(), cb);
    }

    public void getDoctorQrCode(ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getDoctorQrCode(), cb);
    }

    public void updateStickStatus(String systemAccid, ApiCallback cb) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("systemAccid", systemAccid);
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().updateStickStatus(map), cb);
    }

    public void updateReadType(String msgId, ApiCallback cb) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("msgId", msgId);
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().updateReadType(map), cb);
    }

    /**
     * content is sent under content and title under shieldContent. Like recordActivity, the
     * outcome is ignored apart from CallbackHelper.
     */
    public void saveSensitiveWordRecord(String content, String title) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("content", content);
        map.put("shieldContent", title);
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().saveSensitiveWordRecord(map), new ApiCallback() {
            
            @Override
            public void onSuccess(Object result) {
            }
            
            @Override
            public void onFailure(String message) {
            }
            
            @Override
            public void onError(String code, String message) {
                CallbackHelper.onError(this, code, message);
            }

            @Override
            public void onFinish() {
                CallbackHelper.onFinish(this);
            }
        });
    }

    /**
     * The phone number is wrapped in a MoblieRequest under the key mobile, the same shape used by
     * loginWithSms and resetPassword.
     */
    public void sendSmsCode(String phone, ApiCallback cb) {
        // Initial capacity 1 because only the single mobile entry is put.
        Map<String, Object> data = new HashMap<String, Object>(1);
        data.put("mobile", new MoblieRequest(phone));
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().sendSmsCode(data), cb);
    }

    public void saveConsultSetting(ConsultSettingEntity bean, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().saveConsultSetting(bean), cb);
    }

    /**
     * Builds a new Tag with only its name set; every other field keeps the Tag default.
     */
    public void addPatientTag(String name, ApiCallback cb) {
        PatientEntity.Tag tag = new PatientEntity.Tag();
        tag.setName(name);
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().createPatientTag(tag), cb);
    }

    /**
     * The phone is read from the logged-in UserSession user, not from a parameter. A session user
     * with a mobile number must exist, or this throws NullPointerException before any request is
     * made.
     */
    public void resetPassword(String code, String password, ApiCallback cb) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", code);
        map.put("newPassword", password);
        map.put("mobile", new MoblieRequest(UserSession.getInstance().getUser().getMobile().getPhoneNumber()));
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().resetPassword(map), cb);
    }


    public void submitDoctorAgreement(String type, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().submitDoctorAgreement(type), cb);
    }


    /**
     * Wraps cb. On success it first posts refresh_patient_tags so tag views reload, then hands the
     * patient to cb. Errors and onFinish are passed on to cb.
     */
    public void openDoctorAssistant(String patientId, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().openDoctorAssistant(patientId), new ApiCallback() {
            
            @Override
            public void onSuccess(Object result) {
                this.handleResult((PatientEntity) result);
            }

            // Unlike the load methods, failure, error and finish are forwarded straight to cb
            // rather than to CallbackHelper, so the caller sees every outcome.
            @Override
            public void onFailure(String message) {
                cb.onFailure(message);
            }
            
            @Override
            public void onError(String code, String message) {
                cb.onError(code, message);
            }

            public void handleResult(PatientEntity data) {
                // The refresh event is posted before cb.onSuccess, so this post always happens
                // ahead of the caller's success handling.
                LiveEventBus.get("refresh_patient_tags").post(true);
                cb.onSuccess(data);
            }

            @Override
            public void onFinish() {
                cb.onFinish();
            }
        });
    }

    public void agreeDoctorAssistant(ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().agreeDoctorAssistant(), cb);
    }

    public void closeDoctorAssistant(String id, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().closeDoctorAssistant(id), cb);
    }

    public void closeAssistantAgreement(ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().closeAssistantAgreement(), cb);
    }

    public void followPatient(String patientId, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().followPatient(patientId), cb);
    }

    public void checkInformationFilled(String doctorId, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().checkInformationFilled(doctorId), cb);
    }

    /**
     * Same wrapping as openDoctorAssistant, with a different endpoint.
     */
    public void cancelDoctorPatient(String patientId, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().cancelDoctorPatient(patientId), new ApiCallback() {
            
            @Override
            public void onSuccess(Object result) {
                this.handleResult((PatientEntity) result);
            }
            
            @Override
            public void onFailure(String message) {
                cb.onFailure(message);
            }
            
            @Override
            public void onError(String code, String message) {
                cb.onError(code, message);
            }

            // Posts the same refresh_patient_tags event as openDoctorAssistant, again before
            // cb.onSuccess.
            public void handleResult(PatientEntity data) {
                LiveEventBus.get("refresh_patient_tags").post(true);
                cb.onSuccess(data);
            }

            @Override
            public void onFinish() {
                cb.onFinish();
            }
        });
    }

    public void loginWithSms(String phone, String code, ApiCallback cb) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", code);
        map.put("mobile", new MoblieRequest(phone));
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().loginWithSms(map), cb);
    }

    /**
     * The patient's id, turned into a string, names the record for the endpoint while the whole
     * entity is sent as the body. A null id throws before any request is made.
     */
    public void updatePatient(PatientEntity patient, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().updateDoctorPatient(patient.getId().toString(), patient), cb);
    }


    /**
     * Only the tag's id is sent, as a string; a null id throws before the request.
     */
    public void deleteTagById(PatientEntity.Tag tag, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().deletePatientTag(tag.getId().toString()), cb);
    }


    public void searchHospitals(Map params, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().searchHospitals(params), cb);
    }


    public void getActivityDetail(String actId, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getActivityDetail(actId), cb);
    }

    public void sortPatientTags(List tags, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().sortPatientTags(tags), cb);
    }

    public void getUnreadMsgCount(ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getUnreadMsgCount(), cb);
    }

    /**
     * The id goes to the endpoint as a string alongside the whole tag as body, so the tag must
     * carry a non-null id.
     */
    public void updateTag(PatientEntity.Tag tag, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().updatePatientTag(tag.getId().toString(), tag), cb);
    }

    /**
     * Sends an empty map; no filter is taken from the caller.
     */
    public void getNewestQualifications(ApiCallback cb) {
        Map<String, String> map = new HashMap<String, String>();
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getNewestQualifications(map), cb);
    }

    public void updateMsgType(String msgId, ApiCallback cb) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("msgId", msgId);
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().updateMsgType(map), cb);
    }

    /**
     * Loads through getConsultSettings into consultSettingsData. Failures leave the previous
     * value in place.
     */
    public void loadConsultSettings() {
        this.getConsultSettings(new ApiCallback() {
            
            @Override
            public void onSuccess(Object result) {
                this.handleResult((List) result);
            }
            
            @Override
            public void onFailure(String message) {

            }
            
            @Override
            public void onError(String code, String message) {
                CallbackHelper.onError(this, code, message);
            }

            public void handleResult(List data) {
                // Uses setValue, so this must run on the main thread. This is also where
                // loadAnswerService ends up when the answer service response is unchanged.
                ConsultRepository.this.consultSettingsData.setValue(data);
            }

            @Override
            public void onFinish() {
                CallbackHelper.onFinish(this);
            }
        });
    }

    /**
     * Sends the current password under password and the new one under newPassword in one map.
     */
    public void changePassword(String currentPsw, String newPsw, ApiCallback cb) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("password", currentPsw);
        map.put("newPassword", newPsw);
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().updatePassword(map), cb);
    }

    /**
     * Loads through getSections into sectionList. This is a different endpoint and a
     * different LiveData from loadConsultSettings.
     */
    public void loadSections() {
        this.getSections(new ApiCallback() {

            @Override
            public void onSuccess(Object result) {
                this.handleResult((List) result);
            }

            @Override
            public void onFailure(String message) {}

            @Override
            public void onError(String code, String message) {
                CallbackHelper.onError(this, code, message);
            }

            public void handleResult(List data) {
                // Uses setValue like loadConsultSettings, but writes sectionList and is reached
                // only through loadSections.
                ConsultRepository.this.sectionList.setValue(data);
            }

            @Override
            public void onFinish() {
                CallbackHelper.onFinish(this);
            }
        });
    }
    /**
     * final, so subclasses cannot replace it. Builds three profile fields: the avatar is passed as
     * it is, while a null name or phone becomes an empty string in the update map.
     */
    public final void updateNimUserInfo(UserStatusBean data) {
        Map<UserInfoFieldEnum, Object> fields = new HashMap<UserInfoFieldEnum, Object>();
        fields.put(UserInfoFieldEnum.AVATAR, data.getHeadImg());
        fields.put(UserInfoFieldEnum.Name, data.getDoctorName() != null ? data.getDoctorName() : "");
        fields.put(UserInfoFieldEnum.MOBILE, data.getPhone() != null ? data.getPhone() : "");
        UserInfoUpdater.updateUserInfo(fields, new RequestCallbackWrapper() {
            public void handleResult(int code, Void result, Throwable exception) {
                // Only code 200 is acted on, and only by logging. Other codes and any exception
                // are ignored, so a failed profile update leaves no trace here.
                if (code == 200) {

                    Logger.log("设置信息成功");
                }

            }

            @Override
            public void onResult(int code, Object result, Throwable exception) {
                handleResult(code, (Void) result, exception);
            }
        });

    }

    /**
     * cb may be null, as refreshUserStatus passes, so every use of cb is null-checked. Failures
     * reach cb, but errors and onFinish go only to CallbackHelper, so a non-null cb never gets
     * onFinish from here.
     */
    public void loadAnswerService(ApiCallback cb) {
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getAnswerService(), new ApiCallback() {

            @Override
            public void onSuccess(Object result) {
                this.handleResult((AnswerServiceBean) result);
            }

            @Override
            public void onFailure(String message) {
                if (cb != null) {
                    cb.onFailure(message);
                }
            }

            @Override
            public void onError(String code, String message) {
                CallbackHelper.onError(this, code, message);
            }

            public void handleResult(AnswerServiceBean data) {
                // The response is unchanged when a cached value exists and its consult, permission
                // and first-active fields all equal the new ones. In that case the cache stays and
                // consult settings are reloaded instead. Example: cached consult X, permission P
                // and firstActive F, with a response carrying the same three, leads to
                // loadConsultSettings. If any one differs, or nothing is cached, the response is
                // stored and published.
                if (ConsultRepository.getAnswerService(ConsultRepository.this) != null && ConsultRepository.getAnswerService(ConsultRepository.this).getConsult().equals(data.getConsult()) && ConsultRepository.getAnswerService(ConsultRepository.this).getPermission().equals(data.getPermission()) && ConsultRepository.getAnswerService(ConsultRepository.this).getFirstActive().equals(data.getFirstActive())) {
                    ConsultRepository.this.loadConsultSettings();
                } else {
                    ConsultRepository.setAnswerService(ConsultRepository.this, data);
                    ConsultRepository.this.answerServiceData.setValue(data);
                }
                // cb.onSuccess runs in both branches, after the cache update or the settings
                // reload has been started.
                if (cb != null) {
                    cb.onSuccess(data);
                }
            }

            @Override
            public void onFinish() {
                CallbackHelper.onFinish(this);
            }
        });
    }

    /**
     * Static accessors used by the loadAnswerService callback through ConsultRepository.this,
     * matching the pattern of getUserStatus and setUserStatus.
     */
    public static AnswerServiceBean getAnswerService(ConsultRepository repo) {
        return repo.answerService;
    }

    public static void setAnswerService(ConsultRepository repo, AnswerServiceBean service) {
        repo.answerService = service;
    }

    
    public void updateUserInfo(Map params, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().updateUserInfo(params), cb);
    }

    
    /**
     * Used by loadConsultSettings. Calling it directly returns the list to cb without changing
     * consultSettingsData.
     */
    public void getConsultSettings(ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getConsultSettings(), cb);
    }

    /**
     * metaInfo is passed to the endpoint unchanged; this method does not parse or check it.
     */
    public void submitFaceVerify(String metaInfo, ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().submitFaceVerify(metaInfo), cb);
    }

    public void getRemindSetting(ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getRemindSetting(), cb);
    }

    public void getDoctorTags(ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getDoctorTags(), cb);
    }

    public void getFaceVerify(ApiCallback cb) {
        // 调用父类 BaseRepository 的 request 方法，传入 API 请求结果与回调函数
        this.requestGalaxySingle(ApiClient.getInstance().createApi().getFaceVerify(), cb);
    }
}
