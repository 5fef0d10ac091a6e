/*
 * Sends the doctor app's consultation, prescription, health-advice, drug, disease-progression and
 * useful-expression requests to the API that ApiClient creates, and returns each outcome to the
 * caller's ApiCallback through requestGalaxySingle. Parameters become request arguments in one of
 * three ways: passed as they are, wrapped in an entity, or gathered into a map where optional keys
 * are added only when a value is present. The repository keeps no state of its own and is shared
 * through the static INSTANCE. createHealthAdvice also reads the advice method from the
 * HealthSupplementCart singleton. After a useful expression or expression group changes, a
 * LiveEventBus refresh event is posted, and postPrescription posts a prescription-success event.
 */
package app.doctor.repo;

import cn.com.galrelio.onlinehospital.base.BaseRepository;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseInfoEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugCategoryEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.NameBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UsefulExpressionEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.MessageEntity;

import com.jeremyliao.liveeventbus.LiveEventBus;

import api.ApiClient;

import app.cart.HealthSupplementCart;

import callback.ApiCallback;

import util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each public method wraps exactly one request from ApiClient's API in requestGalaxySingle,
 * inherited from BaseRepository, and reports through the given ApiCallback. The only exceptions
 * are markAllCaseConsultationMsgRead, which chains two requests, and sendConsultationReply and
 * updateExt, which take no callback.
 */
public class GalaxyRepository extends BaseRepository{

    /**
     * The constructor is public and empty, so other instances can be made. Because the class holds
     * no instance fields, such an instance behaves the same as INSTANCE.
     */
    public GalaxyRepository() {
    }

    /**
     * Created eagerly when the class is loaded, so getInstance never returns null and needs no
     * lazy-initialisation locking.
     */
    public static final GalaxyRepository INSTANCE = new GalaxyRepository();

    /**
     * Returns the same shared INSTANCE on every call. Callers can share it because no method here
     * keeps per-call state in the object.
     */
    public static GalaxyRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Takes no filter. The raw ApiCallback gets whatever requestGalaxySingle delivers for the
     * efficacies request.
     */
    public void getEfficacies(ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getEfficacies(),
                callback);
    }

    /**
     * page must not be null, because page.page and page.size are read directly. sceneId is always
     * put, even when null. startTime and endTime are added only when StringUtils.isNotEmpty
     * accepts them, and sort only when it is not null. For example, startTime null, endTime "e"
     * and sort false give the keys page, size, sceneId, endTime and sort.
     */
    public void getMessages(PageBean page, String sceneId,String startTime, String endTime,Boolean sort, ApiCallback callback) {
        // The map's values are Object because they mix the page fields, strings and a Boolean.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page.page);
        map.put("size", page.size);
        map.put("sceneId", sceneId);
        if (StringUtils.isNotEmpty(startTime))
            map.put("startTime", startTime);
        if (StringUtils.isNotEmpty(endTime))
            map.put("endTime", endTime);
        // sort is a Boolean rather than a boolean, so a caller can pass null to leave the key out.
        // A false value is still put into the map.
        if (sort != null)
            map.put("sort", sort);
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getMessages(map),
                callback);
    }

    /**
     * id is handed to closeCaseConsultation unchanged, with no check for null or empty.
     */
    public void closeCaseConsultation(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().closeCaseConsultation(id),
                callback);
    }

    /**
     * Both keys are always put. When the one-argument overload is used, "answererId" is present
     * with a null value, which HashMap accepts.
     */
    public void createCaseConsultation(String consultationId, String answererId, ApiCallback callback) {
        HashMap<String, String> map = new HashMap<>(2);
        map.put("consultationId", consultationId);
        map.put("answererId", answererId);
        requestGalaxySingle(
                ApiClient.getInstance().createApi().createCaseConsultation(map),
                callback);
    }

    public void createCaseConsultation(String consultationId, ApiCallback callback) {
        // Delegates with answererId set to null, so the request map still contains the
        // "answererId" key.
        createCaseConsultation(consultationId, null, callback);
    }

    /**
     * type is put even when it is null. No filtering is done here.
     */
    public void getHealthSupplementGroups(String type, ApiCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getHealthSupplementGroups(map),
                callback);
    }

    /**
     * messageType must not be null, because messageType.name() runs while the map is built and
     * would throw NullPointerException before any request is made. name() gives the enum
     * constant's declared name, so a constant named X is sent as "X". The recipient "to" goes to
     * sendCaseConsultationMsg as its own argument, not inside the map.
     */
    public void sendMessage(String to, String content, Object extra, MessageEntity.MessageEnum messageType, ApiCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        // "ext" is added only when extra is not null. With no extra, the map holds just "content"
        // and "messageType".
        if (extra != null)
            map.put("ext", extra);
        map.put("messageType", messageType.name());
        requestGalaxySingle(
                ApiClient.getInstance().createApi().sendCaseConsultationMsg(to, map),
                callback);
    }

    /**
     * page must not be null. patientId is always put, so a null patientId is still a key in the
     * map.
     */
    public void getMedicationHistories(String patientId, PageBean page, ApiCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page.page);
        map.put("size", page.size);
        map.put("patientId", patientId);
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getMedicationHistories(map),
                callback);
    }

    /**
     * Uses the same consultationId that checkLivingScale takes. The two methods send separate
     * requests and do not call each other.
     */
    public void sendLivingScale(String consultationId, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().sendLivingScale(consultationId),
                callback);
    }

    /**
     * id goes to getDrug unchanged.
     */
    public void getDrug(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getDrug(id),
                callback);
    }

    /**
     * Fetches a single useful expression by id. The group-level lists are fetched by
     * getUsefulExpressions and getUsefulExpressionGroups.
     */
    public void getUsefulExpression(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getUsefulExpression(id),
                callback);
    }

    /**
     * Chains two requests. Any data returned by the first is discarded; only the second
     * response reaches the caller. An error from either request is passed to the same
     * callback.onError, so the caller cannot tell which step failed.
     */
    public void markAllCaseConsultationMsgRead(String identity, ApiCallback callback) {
        // The second request is only sent once the first one has succeeded
        requestGalaxySingle(
                ApiClient.getInstance().createApi().markAllCaseConsultationMsgRead(),
                new ApiCallback() {
                    // identity is used only by the unread-count request in this success branch.
                    // The mark-all request takes no arguments.
                    @Override
                    public void onSuccess(Object data) {
                        // The outer callback is handed straight to the second request, so its
                        // onSuccess and onError come from markAllCaseConsultationMsgRead, not from this
                        // wrapper.
                        requestGalaxySingle(ApiClient.getInstance().createApi().getCaseConsultationUnreadCount(identity), callback);
                    }

                    @Override
                    public void onError(String message) {
                        callback.onError(message);
                    }
                });
    }

    /**
     * id is passed through unchanged, and the result goes straight to the caller's callback.
     */
    public void checkConsultationMsg(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().checkConsultationMsg(id),
                callback);
    }

    /**
     * The single consultationId is sent inside a map of initial capacity 1 rather than as a bare
     * argument.
     */
    public void getUnclosedCaseConsultation(String consultationId, ApiCallback callback) {
        Map<String, String> map = new HashMap<>(1);
        map.put("consultationId", consultationId);
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getUnclosedCaseConsultation(map),
                callback);
    }

    /**
     * entity.getId() must not be null, because toString() is called on it before the request is
     * built. The id string and the whole entity are both passed to updateHealthAdviceTemplate.
     */
    public void updateHealthAdviceTemplate(HealthAdviceEntity entity, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi()
                        .updateHealthAdviceTemplate(entity.getId().toString(), entity),
                callback);
    }

    /**
     * The entity goes to transferDiseaseProgression as it is. This method does not read its id.
     */
    public void transferDiseaseProgression(DiseaseProgressionEntity entity, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().transferDiseaseProgression(entity),
                callback);
    }

    /**
     * id is given separately and not read from the entity. Unlike updateHealthAdviceTemplate, this
     * means the id sent may differ from any id inside the entity.
     */
    public void updateProgressionById(String id, DiseaseProgressionEntity entity, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().updateDiseaseProgression(id, entity),
                callback);
    }

    /**
     * Despite the "save" name, this always calls createDiseaseProgression. Updates go through
     * updateProgressionById.
     */
    public void saveProgression(DiseaseProgressionEntity entity, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().createDiseaseProgression(entity),
                callback);
    }

    /**
     * condition is a raw Map passed as it is, so the caller chooses every key. No keys are added
     * here.
     */
    public void searchDiseasesByName(Map condition, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().searchDiseasesByName(condition),
                callback);
    }

    /**
     * Saving case info sends an updateCaseConsultation request, keyed by consultationId and
     * carrying the whole entity.
     */
    public void saveCaseInfo(String consultationId, CaseInfoEntity entity, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().updateCaseConsultation(consultationId, entity),
                callback);
    }

    /**
     * Fetches one prescription template by id. The paged list comes from getPrescriptionTemplates.
     */
    public void getPrescriptionTemplate(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getPrescriptionTemplate(id),
                callback);
    }

    /**
     * Calls completeConsultation. completeCaseConsultation calls a different API method, so the
     * two are not interchangeable.
     */
    public void completeConsultation(String consultationId, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().completeConsultation(consultationId),
                callback);
    }

    /**
     * consultationId is passed through unchanged. This method posts no event.
     */
    public void markConsultationReplied(String consultationId, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().markConsultationReplied(consultationId),
                callback);
    }

    /**
     * Looks images up by patientId, not by a consultation or progression id.
     */
    public void getDiseaseProgressionImages(String patientId, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getDiseaseProgressionImages(patientId),
                callback);
    }

    /**
     * The ids array is handed over as it is. An empty array still produces a request.
     */
    public void getDiagnosePrescriptionsByIds(String[] ids, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getDiagnosePrescriptionsByIds(ids),
                callback);
    }

    /**
     * Calls completeCaseConsultation on the API, which is a different call from the one
     * completeConsultation uses.
     */
    public void completeCaseConsultation(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().completeCaseConsultation(id),
                callback);
    }

    /**
     * Uses the same "adviceHealthSupplements" key as createHealthAdvice, but pairs it with "name"
     * and sends it to createTemplate. data is a raw List, so its element type is not checked here.
     */
    public void createHealthAdviceTemplate(String name, List data, ApiCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("adviceHealthSupplements", data);
        requestGalaxySingle(
                ApiClient.getInstance().createApi().createTemplate(map),
                callback);
    }

    /**
     * Besides its parameters, this reads shared state: the advice method currently held by the
     * HealthSupplementCart singleton. That method must be set on the cart before the call, or
     * "adviceMethod" is left out of the request.
     */
    public void createHealthAdvice(String consultationId, List data, ApiCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("consultationId", consultationId);
        map.put("adviceHealthSupplements", data);
        if (HealthSupplementCart.getInstance().getAdviceMethod() != null) {
            // name() turns the advice method into its constant name, so the value sent is a string
            // rather than the object.
            map.put("adviceMethod", HealthSupplementCart.getInstance().getAdviceMethod().name());
        }
        requestGalaxySingle(
                ApiClient.getInstance().createApi().createHealthAdvice(map),
                callback);
    }

    /**
     * id is passed through unchanged. This method posts no refresh event.
     */
    public void deleteHealthAdviceTemplate(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().deleteHealthAdviceTemplate(id),
                callback);
    }

    /**
     * consultationId is passed as its own argument, and the map holds only the optional keys.
     * "furtherDate" is added when it is not empty, and "days" only when days is greater than 0.
     * For example, furtherDate null and days 7 give {days=7}, while days 0 drops the key. With
     * neither value, an empty map is still sent.
     */
    public void scheduleFollowUp(String consultationId, String furtherDate, int days, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>(2);
        if (StringUtils.isNotEmpty(furtherDate))
            map.put("furtherDate", furtherDate);
        if (days > 0)
            map.put("days", days);
        requestGalaxySingle(
                ApiClient.getInstance().createApi().sendFurtherConsultation(consultationId, map),
                callback);
    }

    /**
     * statuses is a single String that is always put, even when null. identity is added only when
     * it is not empty, and page must not be null.
     */
    public void getCaseConsultations(PageBean page, String statuses, String identity, ApiCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page.page);
        map.put("size", page.size);
        map.put("statuses", statuses);
        if (StringUtils.isNotEmpty(identity))
            map.put("identity", identity);
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getCaseConsultations(map),
                callback);
    }

    /**
     * This method takes a Long id, while the other id-based methods here take a String.
     */
    public void deleteExcessExplain(Long id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().deleteExcessExplain(id),
                callback);
    }

    /**
     * The request path uses id, and the body has a single entry whose value is consultationId.
     */
    public void invitePatientManagementMark(String id, String consultationId, ApiCallback callback) {
        Map<String, String> map = new HashMap<>(1);
        map.put("consultationId", consultationId);
        requestGalaxySingle(
                ApiClient.getInstance().createApi().invitePatientManagementMark(id, map),
                callback);
    }

    /**
     * Fetches a single consultation. getConsultationDetail takes a tid and calls a different API
     * method.
     */
    public void getConsultation(String consultationId, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getConsultation(consultationId),
                callback);
    }

    /**
     * identity is always put, so a null identity is still sent as a key.
     */
    public void getCaseConsultationMessages(String identity, ApiCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("identity", identity);
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getCaseConsultationMessages(map),
                callback);
    }

    /**
     * Takes no arguments. The single-mark lookup by id is getPatientManagementMark.
     */
    public void getPatientManagementMarks(ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getPatientManagementMarks(),
                callback);
    }

    /**
     * Calls sendMedicationNoticeWithResult, so the caller's callback receives that call's result.
     */
    public void sendMedicationNotice(String consultationId, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().sendMedicationNoticeWithResult(consultationId),
                callback);
    }

    /**
     * Returns the expression groups. The groups' order is changed through
     * sortUsefulExpressionGroups.
     */
    public void getUsefulExpressionGroups(ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getUsefulExpressionGroups(),
                callback);
    }

    /**
     * content is the only key, and the map is built even when content is null.
     */
    public void createExcessExplain(String content, ApiCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);
        requestGalaxySingle(
                ApiClient.getInstance().createApi().createExcessExplain(map),
                callback);
    }

    /**
     * Takes no parameters and passes the callback through with no extra handling.
     */
    public void getCompositions(ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getCompositions(),
                callback);
    }

    /**
     * pageBean must not be null. Its page and size are passed as separate arguments rather than
     * inside a map.
     */
    public void getHealthAdviceTemplates(PageBean pageBean, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getHealthAdviceTemplates(pageBean.page, pageBean.size),
                callback);
    }

    /**
     * Unlike getHealthAdviceTemplates and getPrescriptionTemplates, page and size are sent here as
     * strings in a map, not as separate numeric arguments. For example, page 1 and size 20 become "1" and "20".
     */
    public void getConsultationPatientReports(PageBean page, ApiCallback callback) {
        Map<String, String> map = new HashMap<>(2);
        map.put("page", String.valueOf(page.page));
        map.put("size", String.valueOf(page.size));
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getConsultationPatientReports(map),
                callback);
    }

    /**
     * Lists the doctor's excess explanations. These are added with createExcessExplain and removed
     * with deleteExcessExplain.
     */
    public void getDoctorExcessExplains(ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getDoctorExcessExplains(),
                callback);
    }

    /**
     * Has no callback parameter, so the caller cannot learn the outcome. consultationId and
     * message go straight to the API call.
     */
    public void sendConsultationReply(String consultationId, String message) {
        // The result is ignored
        requestGalaxySingle(
                ApiClient.getInstance().createApi().sendConsultationReply(consultationId, message),
                new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                    }

                    // Failures are dropped as well, so nothing is reported when the reply is not
                    // delivered.
                    @Override
                    public void onError(String message) {
                    }
                });
    }

    /**
     * Fetches one health advice by id. Creation goes through createHealthAdvice.
     */
    public void getHealthAdvice(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getHealthAdvice(id),
                callback);
    }

    /**
     * Single supplement by id. getHealthSupplements pages through them by keyword.
     */
    public void getHealthSupplement(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getHealthSupplement(id),
                callback);
    }

    /**
     * reverseSort is a primitive, so it is always sent, as true or false. There is no way to leave
     * it out, unlike sort in getMessages.
     */
    public void getDiseaseProgressions(PageBean page, String patientId, boolean reverseSort, ApiCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page.page);
        map.put("size", page.size);
        map.put("patientId", patientId);
        map.put("reverseSort", reverseSort);
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getDiseaseProgressions(map),
                callback);
    }

    /**
     * Uses the same getDrugs API call as searchDrugs, but the caller builds the whole condition
     * map and no category check is made.
     */
    public void searchDrugsByMap(HashMap<String, Object> condition, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getDrugs(condition),
                callback);
    }

    /**
     * keyword is always put, even when null or empty. page must not be null.
     */
    public void getHealthSupplements(String keyword, PageBean page, ApiCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page.page);
        map.put("size", page.size);
        map.put("keyword", keyword);
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getHealthSupplements(map),
                callback);
    }

    /**
     * Builds the getDrugs map from several inputs that compete with each other. category is only
     * checked for null, and none of its fields are read.
     */
    public void searchDrugs(PageBean page, DrugCategoryEntity category, String categoryId, String keyword, Boolean isPrescription, ApiCallback callback) {
        // With a null category the method returns before any request, and callback is never
        // invoked, so the caller gets neither onSuccess nor onError.
        if (category == null) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page.page);
        map.put("size", page.size);

        // keyword takes precedence over categoryId. For example, keyword "a" with categoryId "7"
        // sends only "keyword", and categoryId is used only when keyword is empty.
        if (StringUtils.isNotEmpty(keyword)) {
            map.put("keyword", keyword);
        }else {
            if (StringUtils.isNotEmpty(categoryId)) {
                // The category id is sent under the key "categoryId3", not "categoryId".
                map.put("categoryId3", categoryId);
            }
        }

        // isPrescription is a Boolean, so null leaves the filter out, while false asks for
        // non-prescription drugs explicitly.
        if (isPrescription != null) {
            map.put("prescription", isPrescription);
        }

        requestGalaxySingle(
                ApiClient.getInstance().createApi().getDrugs(map),
                callback);
    }

    /**
     * On success, the caller's callback runs first, and then REFRESH_USEFUL_EXPRESSION_ITEMS is
     * posted. Errors post nothing.
     */
    public void deleteUsefulExpression(String id, ApiCallback<UsefulExpressionEntity> callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().deleteUsefulExpression(id),
                new ApiCallback<UsefulExpressionEntity>() {
                    @Override
                    public void onSuccess(UsefulExpressionEntity data) {
                        callback.onSuccess(data);
                        LiveEventBus.get("REFRESH_USEFUL_EXPRESSION_ITEMS", Boolean.class).post(true);
                    }

                    @Override
                    public void onError(String message) {
                        callback.onError(message);
                    }
                });
    }

    /**
     * entity.getId() must not be null, because its toString() becomes the id argument. On success
     * the callback runs first, and REFRESH_USEFUL_EXPRESSION_ITEMS is posted after it.
     */
    public void updateExpression(UsefulExpressionEntity entity, ApiCallback<UsefulExpressionEntity> callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi()
                        .updateUsefulExpression(entity.getId().toString(), entity),
                new ApiCallback<UsefulExpressionEntity>() {
                    @Override
                    public void onSuccess(UsefulExpressionEntity data) {
                        // The callback runs before the refresh event, so listeners react only
                        // after the caller has handled the updated entity.
                        callback.onSuccess(data);
                        LiveEventBus.get("REFRESH_USEFUL_EXPRESSION_ITEMS", Boolean.class).post(true);
                    }

                    @Override
                    public void onError(String message) {
                        callback.onError(message);
                    }
                });
    }

    /**
     * New expressions carry no id yet, so the entity is sent with no id argument. Success posts
     * the same items refresh event as updates and deletes.
     */
    public void addExpression(UsefulExpressionEntity entity, ApiCallback<UsefulExpressionEntity> callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi()
                        .createUsefulExpression(entity),
                new ApiCallback<UsefulExpressionEntity>() {
                    @Override
                    public void onSuccess(UsefulExpressionEntity data) {
                        callback.onSuccess(data);
                        LiveEventBus.get("REFRESH_USEFUL_EXPRESSION_ITEMS", Boolean.class).post(true);
                    }

                    @Override
                    public void onError(String message) {
                        callback.onError(message);
                    }
                });
    }

    public void getDrugCategories(ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getDrugCategories(),
                callback);
    }

    /**
     * Deleting a group posts REFRESH_USEFUL_EXPRESSION_GROUP rather than the items event, and only
     * after the caller's onSuccess has run.
     */
    public void deleteUsefulExpressionGroup(String groupId, ApiCallback<NameBean> callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().deleteUsefulExpressionGroup(groupId),
                new ApiCallback<NameBean>() {
                    @Override
                    public void onSuccess(NameBean data) {
                        callback.onSuccess(data);
                        LiveEventBus.get("REFRESH_USEFUL_EXPRESSION_GROUP", Boolean.class).post(true);
                    }

                    @Override
                    public void onError(String message) {
                        callback.onError(message);
                    }
                });
    }

    /**
     * The name is wrapped in a new NameBean built here, so callers pass only the string. Success
     * posts the group refresh event.
     */
    public void addGroup(String name, ApiCallback<NameBean> callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().createUsefulExpressionGroup(new NameBean(name)),
                new ApiCallback<NameBean>() {
                    @Override
                    public void onSuccess(NameBean data) {
                        callback.onSuccess(data);
                        LiveEventBus.get("REFRESH_USEFUL_EXPRESSION_GROUP", Boolean.class).post(true);
                    }

                    @Override
                    public void onError(String message) {
                        callback.onError(message);
                    }
                });
    }

    /**
     * entity.getId() must not be null, because toString() is called on it. The id string and the
     * whole NameBean are both sent.
     */
    public void updateGroup(NameBean entity, ApiCallback<NameBean> callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().updateUsefulExpressionGroup(entity.getId().toString(), entity),
                new ApiCallback<NameBean>() {
                    @Override
                    public void onSuccess(NameBean data) {
                        callback.onSuccess(data);
                        // Posted only on success, after callback.onSuccess. An error reaches the
                        // caller with no event.
                        LiveEventBus.get("REFRESH_USEFUL_EXPRESSION_GROUP", Boolean.class).post(true);
                    }

                    @Override
                    public void onError(String message) {
                        callback.onError(message);
                    }
                });
    }

    /**
     * Takes no parameters, and the brand list reaches the callback unchanged.
     */
    public void getBrands(ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getBrands(),
                callback);
    }

    /**
     * id and reason are separate arguments. The reason is not wrapped in a map.
     */
    public void sendConsultationRefuse(String id, String reason, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().sendConsultationRefuse(id, reason),
                callback);
    }

    /**
     * filter is a raw Map handed over unchanged. Any paging keys must already be in it.
     */
    public void getConsultations(Map filter, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getConsultations(filter),
                callback);
    }

    /**
     * content is sent under the key "content", and patientIds is sent as given.
     */
    public void createPatientsMessage(String content, List patientIds, ApiCallback callback) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("content", content);
        map.put("patientIds", patientIds);
        requestGalaxySingle(
                ApiClient.getInstance().createApi().sendPatientMsgBatch(map),
                callback);
    }

    /**
     * tid is passed through as the only argument to getConsultationDetail.
     */
    public void getConsultationDetail(String tid, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getConsultationDetail(tid),
                callback);
    }

    /**
     * No refresh event is posted. Callers must reload templates themselves, for example through
     * getPrescriptionTemplates.
     */
    public void deletePrescriptionTemplate(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().deletePrescriptionTemplate(id),
                callback);
    }

    /**
     * Lists the expressions inside one group, keyed by groupId.
     */
    public void getUsefulExpressions(String groupId, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getUsefulExpressions(groupId),
                callback);
    }

    /**
     * All four keys are always put, so a null argument is sent as a key with a null value rather
     * than left out.
     */
    public void reportPatient(String doctorId, String patientId, String reason, String consultOrderId, ApiCallback callback) {
        Map<String, String> map = new HashMap<>(4);
        map.put("doctorId", doctorId);
        map.put("patientId", patientId);
        map.put("reason", reason);
        map.put("consultOrderId", consultOrderId);
        requestGalaxySingle(
                ApiClient.getInstance().createApi().reportPatient(map),
                callback);
    }

    /**
     * Unlike sortUsefulExpressionGroups, this passes the callback straight through and posts no
     * refresh event.
     */
    public void sortUsefulExpressions(String groupId, List expressions, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().sortUsefulExpressions(groupId, expressions),
                callback);
    }

    /**
     * Arguments go in the order agentId, then patientId. startConsultation takes them as
     * patientId, then agentId.
     */
    public void getCurrentConsultation(String agentId, String patientId, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getCurrentConsultation(agentId, patientId),
                callback);
    }

    /**
     * replyTimes is an int boxed into the map. It is always sent, including 0 or negative values,
     * because no check is made here.
     */
    public void startConsultation(String patientId, String agentId, int replyTimes, ApiCallback callback) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("patientId", patientId);
        map.put("agentId", agentId);
        map.put("replyTimes", replyTimes);
        requestGalaxySingle(
                ApiClient.getInstance().createApi().startConsultation(map),
                callback);
    }

    /**
     * filter goes to getDiagnosePrescriptions unchanged. The lookup by ids goes through
     * getDiagnosePrescriptionsByIds instead.
     */
    public void getDiagnosePrescriptions(Map filter, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getDiagnosePrescriptions(filter),
                callback);
    }

    /**
     * Takes no arguments. The callback is given the result unchanged.
     */
    public void hasUnreadExpressionGroups(ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().hasUnreadExpressionGroups(),
                callback);
    }

    /**
     * groups is sent in the order the caller gives. On success the caller's callback runs first,
     * and REFRESH_USEFUL_EXPRESSION_GROUP is posted after it.
     */
    public void sortUsefulExpressionGroups(List groups, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().sortUsefulExpressionGroups(groups),
                new ApiCallback<List>() {
                    @Override
                    public void onSuccess(List data) {
                        callback.onSuccess(data);
                        LiveEventBus.get("REFRESH_USEFUL_EXPRESSION_GROUP", Boolean.class).post(true);
                    }

                    @Override
                    public void onError(String message) {
                        callback.onError(message);
                    }
                });
    }

    /**
     * Calls getCategories, which is a different call from getDrugCategories.
     */
    public void getCategories(ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getCategories(),
                callback);
    }

    /**
     * The entity is sent as it is, and no refresh event is posted.
     */
    public void createPrescriptionTemplate(PrescriptionEntity entity, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().createPrescriptionTemplate(entity),
                callback);
    }

    /**
     * The prescription is submitted through splitDiagnosePrescription. Here the event is posted
     * before the caller's onSuccess, which is the reverse of the useful-expression methods.
     */
    public void postPrescription(PrescriptionEntity entity, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().splitDiagnosePrescription(entity),
                new ApiCallback<List>() {

                    @Override
                    public void onSuccess(List data) {
                        // Uses the untyped LiveEventBus.get overload, unlike the expression
                        // events, which name Boolean.class.
                        LiveEventBus.get("POST_PRESCRIPTION_SUCCESS").post(true);
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onError(String message) {
                        callback.onError(message);
                    }
                });
    }

    /**
     * entity.getId() must not be null, because its toString() becomes the id argument passed next
     * to the entity.
     */
    public void updatePrescriptionTemplate(PrescriptionEntity entity, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi()
                        .updatePrescriptionTemplate(entity.getId().toString(), entity),
                callback);
    }

    /**
     * Without a keyword an empty map is sent, so the request carries no filter at all.
     */
    public void getAnswerDoctors(String keyword, ApiCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        if (StringUtils.isNotEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getAnswerDoctors(map),
                callback);
    }

    /**
     * Fetches one case consultation by id. The paged list is getCaseConsultations.
     */
    public void getCaseConsultation(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getCaseConsultation(id),
                callback);
    }

    /**
     * id is passed through unchanged.
     */
    public void getPrescription(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getPrescription(id),
                callback);
    }

    /**
     * id is passed through. Refusal goes through sendConsultationRefuse, which takes a reason as
     * well.
     */
    public void acceptConsultation(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().acceptConsultation(id),
                callback);
    }

    /**
     * Deletion posts no event, unlike the useful-expression deletions.
     */
    public void deleteDiseaseProgression(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().deleteDiseaseProgression(id),
                callback);
    }

    /**
     * id is passed through unchanged, and the callback receives the result with no extra handling.
     */
    public void markDiagnosePrescriptionNoSupplement(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().markDiagnosePrescriptionNoSupplement(id),
                callback);
    }

    /**
     * Fetches one medication by id. checkMedication calls a separate API method with the same kind
     * of id.
     */
    public void getMedication(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getMedication(id),
                callback);
    }

    /**
     * params is a raw Map passed unchanged.
     */
    public void getDrugCommonNames(Map params, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getDrugCommonNames(params),
                callback);
    }

    /**
     * id is passed through unchanged.
     */
    public void commitCaseConsultationAnswer(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().commitCaseConsultationAnswer(id),
                callback);
    }

    /**
     * id and ext are both always put, so a null ext is sent as a key with a null value.
     */
    public void updateExt(String id, Object ext) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("ext", ext);
        // Sent without a callback
        requestGalaxySingle(
                ApiClient.getInstance().createApi().updateMessageExt(map),
                null);
    }

    /**
     * Uses the same id shape as getMedication, but calls checkMedication.
     */
    public void checkMedication(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().checkMedication(id),
                callback);
    }

    /**
     * page must not be null. page.page and page.size are passed as separate arguments, as in
     * getHealthAdviceTemplates.
     */
    public void getPrescriptionTemplates(PageBean page, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getPrescriptionTemplates(page.page, page.size),
                callback);
    }

    /**
     * Fetches one progression by id. The paged list is getDiseaseProgressions.
     */
    public void getDiseaseProgression(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getDiseaseProgression(id),
                callback);
    }

    /**
     * consultationId is passed through unchanged.
     */
    public void checkLivingScale(String consultationId, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().checkLivingScale(consultationId),
                callback);
    }

    /**
     * Sends the same markConsultationReportRead request as markConsultationReportRead below, so
     * the two methods behave the same.
     */
    public void markPatientReportRead(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().markConsultationReportRead(id),
                callback);
    }

    /**
     * id is passed through, and the callback is given the result unchanged.
     */
    public void cancelDiagnosePrescription(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().cancelDiagnosePrescription(id),
                callback);
    }

    /**
     * Takes no arguments, and the callback receives the verification result unchanged.
     */
    public void checkFaceVerify(ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().checkFaceVerify(),
                callback);
    }

    /**
     * Single mark by id. The full list comes from getPatientManagementMarks.
     */
    public void getPatientManagementMark(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().getPatientManagementMark(id),
                callback);
    }

    /**
     * Does the same as markPatientReportRead above: both call markConsultationReportRead with the
     * id unchanged.
     */
    public void markConsultationReportRead(String id, ApiCallback callback) {
        requestGalaxySingle(
                ApiClient.getInstance().createApi().markConsultationReportRead(id),
                callback);
    }

}
