/*
 * Declares the doctor app's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each method's annotations set the HTTP verb, path, headers and
 * parameters of one request. Every call returns an RxJava 3 Observable, so nothing is sent until
 * it is subscribed, and each subscription sends the request again. Most methods wrap the result in
 * retrofit2.Response, which carries the status code and headers. An HTTP error status therefore
 * arrives as a Response whose body() is null, while a transport failure ends the stream with an
 * error. Annotated paths start with a slash, so they replace any path the configured base URL
 * carries.
 */
package api;

import io.reactivex.rxjava3.core.Observable;

import cn.com.galrelio.onlinehospital.common.sls.models.SlsConfigEntity;
import cn.com.galrelio.onlinehospital.model.bean.ActivityDetailBean;
import cn.com.galrelio.onlinehospital.model.bean.HospitalBean;
import cn.com.galrelio.onlinehospital.model.bean.IdCardInfo;
import cn.com.galrelio.onlinehospital.model.bean.JobTitleBean;
import cn.com.galrelio.onlinehospital.model.bean.MessageBean;
import cn.com.galrelio.onlinehospital.model.bean.QualificationsInfoBean;
import cn.com.galrelio.onlinehospital.model.bean.SectionBean;
import cn.com.galrelio.onlinehospital.model.bean.UnreadMsgCountBean;
import cn.com.galrelio.onlinehospital.model.bean.UserStatusBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;
import cn.com.galrelio.onlinehospital.model.bean.request.SendPatientEduRequest;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AnswerServiceBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AppVersionBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.BannerBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseInfoEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CdnSignBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultSettingEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ContentBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DataBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugCategoryEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.FaceVerifyBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.FansEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.GeospatialBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.LifeScaleCheck;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationHistoryGroupBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.NameBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEduTaskEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientManagementMarkBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.RecommendHealthAdviceBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.RemindSettingBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.SmsCodeSendResultBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.TitleBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UsefulExpressionEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UserEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.CaseConsultationContractEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.MessageEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.umer.ImInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Instances come from Retrofit.create. Each declared parameter and return type must be one that
 * the client's converters and call adapter accept; otherwise Retrofit throws when it first parses
 * that method.
 */
public interface DoctorApi {
    // 查询登录状态
    @POST("/doctor/doctor_user/get_user_status")
    Observable<Response<UserStatusBean>> getUserStatus(@Body Map<String,String> params);
    // 生成我的二维码
    @POST("/doctor/doctor_user/get_doctor_qrcode")
    Observable<Response<String>> getDoctorQrCode();
    // 历史资质查询
    @POST("/doctor/doctor_qualifications/query_newest_qualificationsInfo")
    Observable<Response<QualificationsInfoBean>> getNewestQualifications(@Body Map<String,String> params);
    /**
     * Posts to the doctor_user path, not to the doctor_qualifications path that the neighbouring
     * query and skip calls use.
     */
    @POST("/doctor/doctor_user/add_qualifications")
    Observable<Response<String>> addQualifications(@Body Map<String,String> params);

    //消息已读
    @POST("/doctor/msg/update_read_type")
    Observable<Response<String>> updateReadType(@Body Map<String,String> params);

    @POST("/doctor/msg/query_msg")
    Observable<Response<PageListBean<MessageBean>>> queryMessages(@Body Map<String,String> params);

    //科室
    @POST("/doctor/other/section")
    Observable<Response<List<SectionBean>>> getSections();

    //医院列表
    @POST("/doctor/other/search_hospital")
    Observable<Response<PageListBean<HospitalBean>>> searchHospitals(@Body Map<String,String> params);

    //消息置顶
    @POST("/doctor/msg/update_stick_status")
    Observable<Response<String>> updateStickStatus(@Body Map<String,String> params);

    //未读消息
    @POST("/doctor/msg/query_not_read")
    Observable<Response<UnreadMsgCountBean>> getUnreadMsgCount();

    //跳过资质认证
    @Headers({"Domain-Name:mock"})
    @POST("/doctor/doctor_qualifications/skip_qualifications")
    Observable<Response<String>> skipQualifications(@Body Map<String, String> params);

    //是否填写完个人信息
    @GET("/doctor/doctor_qualifications/information/fill_check")
    Observable<Response<Boolean>> checkInformationFilled(@Query("doctorId") String doctorId);

    //更新消息
    @POST("/doctor/msg/update_msg_type")
    Observable<Response<String>> updateMsgType(@Body Map<String,String> params);

    //加入用户敏感词组
    @POST("/doctor/sensitiveWord/saveRecord")
    Observable<Response<Object>> saveSensitiveWordRecord(@Body Map<String,String> params);

    @POST("/doctor/doctor_user/agree")
    Observable<Response<String>> submitDoctorAgreement(@Query("type") String type);

    /**
     * The Boolean body is null on an error status. Unboxing it without checking
     * response.isSuccessful() first throws a NullPointerException.
     */
    @GET("/doctor/doctor_user/check/agree")
    Observable<Response<Boolean>> checkDoctorAgreement();

    //获取关键字
    @GET("/doctor/sensitiveWord/getWords")
    Observable<Response<List<String>>> getSensitiveWords(@Query("type") String type);

    //提交事件
    @POST("/doctor/event/submit_event")
    Observable<Response<String>> submitEvent(@Body Map<String,String> params);

    /**
     * The result is typed as Object. Reading anything from the body needs a cast that matches
     * whatever the converter produced for an untyped target.
     */
    @POST("/doctor/patient/report")
    Observable<Response<Object>> reportPatient(@Body Map<String,String> params);

    /**
     * The actId value is percent-encoded into the query string. A null actId leaves the parameter
     * out rather than sending an empty value.
     */
    @GET("/doctor/act/detail")
    Observable<Response<ActivityDetailBean>> getActivityDetail(@Query("actId") String actId);

    //提交活动记录
    @POST("/doctor/act/record")
    Observable<Response<Object>> recordActivity(@Query("actId") String actId);

    /**
     * Despite the fetch-like purpose, this goes out as a POST. Its parameters travel in the
     * converted body and the reply is read as a String body.
     */
    @POST("/doctor/other/agreement")
    Observable<Response<String>> getAgreement(@Body Map<String,String> params);

    //推荐保健知识列表
    @GET("/digital-hospital-search/v1/doctor/recommend-advice/items")
    Observable<Response<List<HealthAdviceEntity>>> getRecommendAdvices(@QueryMap HashMap<String, Object> params);

    /**
     * The trailing slash is part of the request path. Removing it sends the request to a different
     * URL, and the server may treat that URL differently.
     */
    @POST("/mall/v1/doctor/health-advice/")
    Observable<Response<HealthAdviceEntity>> createHealthAdvice(@Body Map<String, Object> params);

    /**
     * Both path values are Strings, so swapping the two arguments still compiles but addresses the
     * wrong resources. Each value is percent-encoded, so a "/" inside an id stays within its own
     * path segment.
     */
    @POST("/mall/v1/doctor/recommend-advice/push-template/{id}/{consultationId}")
    Observable<Response<HealthAdviceEntity>> pushRecommendAdvice(@Path("id") String id,@Path("consultationId") String consultationId);

    @GET("/mall/v1/doctor/recommend-advice/{id}")
    Observable<Response<HealthAdviceEntity>> getRecommendAdvice(@Path("id") String id);

    /**
     * The path segment here is a consultation id, not an advice id. The response type differs from
     * getRecommendAdvice as well.
     */
    @GET("/mall/v1/doctor/recommend-advice/consultation/{consultationId}")
    Observable<Response<RecommendHealthAdviceBean>> getConsultationRecommendAdvice(@Path("consultationId") String consultationId);

    /**
     * Like createHealthAdvice, this posts to a path ending in a slash. The converter serialises
     * the Map<String, Object> body, so nested maps and lists become nested structures.
     */
    @POST("/mall/v1/doctor/template/")
    Observable<Response<Object>> createTemplate(@Body Map<String, Object> params);

    //获取健康提醒设置
    @GET("/mall/v1/doctor/remind-setting/")
    Observable<Response<RemindSettingBean>> getRemindSetting();

    //设置健康提醒
    @PUT("/mall/v1/doctor/remind-setting/")
    Observable<Response<RemindSettingBean>> updateRemindSetting(@Body RemindSettingBean remindSettingBean);

    /**
     * Every map entry becomes one query parameter, using the value's string form; for example,
     * page 2 becomes page=2. A null key or value makes Retrofit throw IllegalArgumentException
     * while building the request, so unset filters must be left out of the map rather than set to
     * null.
     */
    @GET("/digital-hospital-search/v1/doctor/health-advice/items")
    Observable<Response<PageListBean<HealthAdviceEntity>>> getHealthAdvices(@QueryMap Map<String, Object> params);

    @GET("/mall/v1/doctor/health-advice/{id}")
    Observable<Response<HealthAdviceEntity>> getHealthAdvice(@Path("id") String id);

    /**
     * The path calls this a template, but the body is a full HealthAdviceEntity, serialised in
     * place of the template fields. Retrofit does not check that the entity's own id matches the
     * path id.
     */
    @PUT("/mall/v1/doctor/template/{id}")
    Observable<Response<Object>> updateHealthAdviceTemplate(@Path("id") String id, @Body HealthAdviceEntity healthAdviceEntity);

    /**
     * DELETE carries no body here. Only the path id selects what is removed.
     */
    @DELETE("/mall/v1/doctor/template/{id}")
    Observable<Response<Object>> deleteHealthAdviceTemplate(@Path("id") String id);

    /**
     * The argument order matches pushRecommendAdvice: the template id first, then the consultation
     * id. The two calls differ only in the path prefix.
     */
    @POST("/mall/v1/doctor/template/push-template/{id}/{consultationId}")
    Observable<Response<HealthAdviceEntity>> pushTemplate(@Path("id") String id, @Path("consultationId") String consultationId);

    /**
     * Adds a fixed "Domain-Name: mock" request header alongside the paging parameters. Both page
     * and size are primitive ints, so they are always sent; for example, page 1 and size 20 give
     * ?page=1&size=20. Annotation order does not matter to Retrofit.
     */
    @GET("/digital-hospital-search/v1/doctor/template/items")
    @Headers({"Domain-Name:mock"})
    Observable<Response<PageListBean<HealthAdviceEntity>>> getHealthAdviceTemplates(@Query("page") int page, @Query("size") int size);


    //保健品
    @GET("/digital-hospital-search/v1/doctor/health-supplement/items")
    Observable<Response<PageListBean<HealthSupplementEntity>>> getHealthSupplements(@QueryMap Map<String, Object> params);

    /**
     * The consultation id is a path segment, and the server returns a plain list, not a paged
     * wrapper.
     */
    @GET("/digital-hospital-search/v1/doctor/health-supplement/defalut-health-supplements/{consultationId}")
    Observable<Response<List<HealthSupplementEntity>>> getDefaultHealthSupplements(@Path("consultationId") String consultationId);

    @GET("/mall/v1/doctor/health-supplement/{id}")
    Observable<Response<HealthSupplementEntity>> getHealthSupplement(@Path("id") String id);

    /**
     * Shares the query-map rules of getHealthAdvices, including the ban on null keys and values.
     * The result is an unpaged list.
     */
    @GET("/digital-hospital-search/v1/doctor/health-supplement/group/items")
    Observable<Response<List<HealthSupplementEntity>>> getHealthSupplementGroups(@QueryMap Map<String, Object> params);

    /**
     * The Boolean sits inside a DataBean wrapper, one level deeper than the plain
     * Response<Boolean> results elsewhere in this interface. Callers must unwrap twice.
     */
    @GET("/treatment/v1/doctor/consultation/{id}/msg/check")
    Observable<Response<DataBean<Boolean>>> checkConsultationMsg(@Path("id") String id);

    //获取我的拜访列表
    @GET("/digital-hospital-search/v1/doctor/consultation/items")
    Observable<Response<PageListBean<ConsultationEntity>>> getConsultations(@QueryMap Map<String, Object> params);

    //获取我的客户列表
    @GET("/digital-hospital-search/v1/doctor/doctor-patient/items")
    Observable<Response<PageListBean<PatientEntity>>> getDoctorPatients(@QueryMap Map<String, Object> params);

    //处方
    //获取处方
    @GET("/digital-hospital-search/v1/doctor/diagnose-prescription/items")
    Observable<Response<PageListBean<PrescriptionEntity>>> getDiagnosePrescriptions(@QueryMap Map<String, Object> params);

    @GET("/treatment/v1/doctor/diagnose-prescription/group")
    Observable<Response<List<PrescriptionEntity>>> getDiagnosePrescriptionsByIds(@Query("ids") String[] ids);

    /**
     * The whole PrescriptionEntity goes up as the body, and the reply is a list of the resulting
     * prescriptions.
     */
    @POST("/treatment/v1/doctor/diagnose-prescription/split")
    Observable<Response<List<PrescriptionEntity>>> splitDiagnosePrescription(@Body PrescriptionEntity params);

    //撤销处方
    @PUT("/treatment/v1/doctor/diagnose-prescription/{id}/cancel")
    Observable<Response<Object>> cancelDiagnosePrescription(@Path("id") String id);

    //标记处方不用补充
    @PUT("/treatment/v1/doctor/diagnose-prescription/{id}/needless_supplement")
    Observable<Response<Object>> markDiagnosePrescriptionNoSupplement(@Path("id") String id);

    //登录
    @POST("/user/v1/auth/login")
    Observable<Response<UserEntity>> loginWithPassword(@Body Map<String,String> params);

    /**
     * Unlike the password login above, the body map takes Object values. Non-string values such as
     * numbers are serialised with their own JSON type rather than as strings.
     */
    @POST("/user/v1/auth/sms/login")
    Observable<Response<UserEntity>> loginWithSms(@Body Map<String,Object> params);

    //发送验证码
    @POST("/user/v1/auth/sms/code")
    Observable<Response<SmsCodeSendResultBean>> sendSmsCode(@Body Map<String,Object> params);

    //忘记密码
    @PUT("/user/v1/auth/password")
    Observable<Response<UserEntity>> resetPassword(@Body Map<String, Object> params);

    //更新信息
    @POST("/doctor/doctor_user/update_user_info")
    Observable<Response<UserStatusBean>> updateUserInfo(@Body Map<String,String> params);

    //获取身份证信息
    @POST("/doctor/other/query_age_and_sex")
    Observable<Response<IdCardInfo>> getAgeAndSex(@Body Map<String,String> params);

    //更新密码
    @PUT("/user/v1/user/password")
    Observable<Response<UserEntity>> updatePassword(@Body Map<String, Object> params);

    /**
     * The user id is percent-encoded into a single path segment. A null value throws
     * IllegalArgumentException when the request is built.
     */
    @GET("/user/v1/user/{userId}/geospatial")
    Observable<Response<GeospatialBean>> getUserGeospatial(@Path("userId") String userId);

    //获取疾病列表
    @GET("/digital-hospital-search/v1/doctor/disease/search-by-name")
    Observable<Response<List<DiseaseEntity>>> searchDiseasesByName(@QueryMap Map<String,String> params);

    //获取用药时机
    @GET("/treatment/v1/doctor/medication/{id}")
    Observable<Response<List<MedicationEntity>>> getMedication(@Path("id") String id);

    //检查用药信息是否填写完
    @GET("/treatment/v1/doctor/medication/{id}/check")
    Observable<Response<Boolean>> checkMedication(@Path("id") String id);

    //开始新拜访
    @POST("/treatment/v1/doctor/consultation/consult")
    Observable<Response<ConsultationEntity>> startConsultation(@Body Map<String,Object> params);

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    //按ID获取用户信息
    @GET("/treatment/v1/doctor/doctor-patient/{id}")
    Observable<Response<PatientEntity>> getDoctorPatient(@Path("id") String id);

    /**
     * Returns SlsConfigEntity credentials. Any caching or refreshing of them happens outside this
     * interface.
     */
    @GET("/cdn/v1/sts/app-token")
    Observable<Response<SlsConfigEntity>> getSlsToken();

    /**
     * A POST with only a query parameter, so an empty body is sent and application appears in the
     * URL.
     */
    @POST("/cdn/v1/user/cdn/token")
    Observable<Response<CdnSignBean>> getCdnToken(@Query("application") String application);

    //获取治疗方案列表
    @GET("/digital-hospital-search/v1/doctor/diagnose-prescription-template/items")
    @Headers({"Domain-Name:mock"})
    Observable<Response<PageListBean<PrescriptionEntity>>> getPrescriptionTemplates(@Query("page") int page, @Query("size") int size);

    //治疗方案模版查询
    @GET("/treatment/v1/doctor/prescription_template/{id}")
    Observable<Response<PrescriptionEntity>> getPrescriptionTemplate(@Path("id") String id);

    /**
     * Fetches a single entry by id. The paged search below is served under a different path
     * prefix.
     */
    @GET("/treatment/v1/doctor/disease-progression/{id}")
    Observable<Response<DiseaseProgressionEntity>> getDiseaseProgression(@Path("id") String id);

    /**
     * The parameter is declared as HashMap, so callers must pass a HashMap instance, not some
     * other Map. The same null-key and null-value rule as the other query maps applies.
     */
    @GET("/digital-hospital-search/v1/doctor/disease-progression/items")
    Observable<Response<PageListBean<DiseaseProgressionEntity>>> getDiseaseProgressions(@QueryMap HashMap<String, Object> params);

    @GET("/digital-hospital-search/v1/doctor/medication-history/items")
    Observable<Response<PageListBean<MedicationHistoryGroupBean>>> getMedicationHistories(@QueryMap HashMap<String, Object> params);

    /**
     * Returns only image URLs or keys as strings for the patient. It uses no paging, unlike the
     * list calls around it.
     */
    @GET("/digital-hospital-search/v1/doctor/disease-progression/items/images")
    Observable<Response<List<String>>> getDiseaseProgressionImages(@Query("patientId") String patientId);

    /**
     * The explanation is created from a HashMap<String, String> body. The created ContentBean
     * comes back in the response.
     */
    @POST("/treatment/v1/doctor/excess-explain/")
    Observable<Response<ContentBean>> createExcessExplain(@Body HashMap<String, String> params);

    //转移疾病进展
    @POST("/treatment/v1/doctor/disease-progression/transfer")
    Observable<Response<DiseaseProgressionEntity>> transferDiseaseProgression(@Body DiseaseProgressionEntity entity);

    //delete疾病进展
    @DELETE("/treatment/v1/doctor/disease-progression/{id}")
    Observable<Response<DiseaseProgressionEntity>> deleteDiseaseProgression(@Path("id") String id);

    /**
     * The id appears in both the path and the body entity. Retrofit does not compare them, so the
     * caller must keep them consistent.
     */
    @PUT("/treatment/v1/doctor/disease-progression/{id}")
    Observable<Response<DiseaseProgressionEntity>> updateDiseaseProgression(@Path("id") String id, @Body DiseaseProgressionEntity entity);

    /**
     * No trailing slash here, unlike some other create endpoints. The path is sent exactly as
     * written.
     */
    @POST("/treatment/v1/doctor/disease-progression")
    Observable<Response<DiseaseProgressionEntity>> createDiseaseProgression(@Body DiseaseProgressionEntity entity);

    //添加治疗方案
    @POST("/treatment/v1/doctor/prescription_template")
    Observable<Response<PrescriptionEntity>> createPrescriptionTemplate(@Body PrescriptionEntity params);

    /**
     * This and the next three calls fetch filter vocabularies. They take no parameters and all
     * decode into the same TitleBean list type.
     */
    @GET("/digital-hospital-search/v1/doctor/category/categories")
    Observable<Response<List<TitleBean>>> getCategories();

    @GET("/digital-hospital-search/v1/doctor/efficacy/efficacys")
    Observable<Response<List<TitleBean>>> getEfficacies();

    @GET("/digital-hospital-search/v1/doctor/composition/compositions")
    Observable<Response<List<TitleBean>>> getCompositions();

    @GET("/digital-hospital-search/v1/doctor/brand/brands")
    Observable<Response<List<TitleBean>>> getBrands();

    /**
     * PUT replaces the template at the path id with the full entity in the body.
     */
    @PUT("/treatment/v1/doctor/prescription_template/{id}")
    Observable<Response<PrescriptionEntity>> updatePrescriptionTemplate(@Path("id") String id, @Body PrescriptionEntity params);

    //删除治疗方案
    @DELETE("/treatment/v1/doctor/prescription_template/{id}")
    Observable<Response<Object>> deletePrescriptionTemplate(@Path("id") String id);

    /**
     * The id is a Long, converted to its decimal string; for example, 42L gives
     * /excess-explain/42. A null Long throws, because path values must not be null.
     */
    @DELETE("/treatment/v1/doctor/excess-explain/{id}")
    Observable<Response<ContentBean>> deleteExcessExplain(@Path("id") Long id);

    @GET("/digital-hospital-search/v1/doctor/doctor-excess-explain/items")
    Observable<Response<List<ContentBean>>> getDoctorExcessExplains();

    /**
     * sendMedicationNoticeWithResult posts to this same URL. The two differ only in how the body
     * is decoded: Object here, Boolean there.
     */
    @POST("/treatment/v1/doctor/medication/notice")
    Observable<Response<Object>> sendMedicationNotice(@Query("consultationId") String consultationId);

    /**
     * 案例库
     */

    @GET("/digital-hospital-search/v1/doctor/case-consultation/answerer-items")
    Observable<Response<List<DoctorEntity>>> getAnswerDoctors(@QueryMap Map<String,String> params);

    /**
     * Reads the current answerer-service settings. The PUT on the same path and the on and off
     * sub-paths below change them.
     */
    @GET("/treatment/v1/doctor/case-consultation/answerer-service")
    Observable<Response<AnswerServiceBean>> getAnswerService();

    @PUT("/treatment/v1/doctor/case-consultation/answerer-service")
    Observable<Response<Object>> updateAnswerService(@Body Map<String,Object> params);

    /**
     * Turning the service off or on is a body-less PUT, so Retrofit sends an empty request body.
     */
    @PUT("/treatment/v1/doctor/case-consultation/answerer-service/off")
    Observable<Response<Object>> turnOffAnswerService();

    @PUT("/treatment/v1/doctor/case-consultation/answerer-service/on")
    Observable<Response<Object>> turnOnAnswerService();

    @PUT("/treatment/v1/doctor/case-consultation/read-all-msg")
    Observable<Response<Boolean>> markAllCaseConsultationMsgRead();

    /**
     * 案例库会话列表
     */
    @GET("/digital-hospital-search/v1/doctor/case-consultation/items")
    Observable<Response<PageListBean<CaseConsultationEntity>>> getCaseConsultations(@QueryMap Map<String,Object> params);

    /**
     * The count arrives as a boxed Integer, which is null when the status is an error.
     */
    @GET("/digital-hospital-search/v1/doctor/case-consultation/unread-count")
    Observable<Response<Integer>> getCaseConsultationUnreadCount(@Query("identity") String identity);

    //案例库创建
    @POST("/treatment/v1/doctor/case-consultation")
    Observable<Response<CaseConsultationEntity>> createCaseConsultation(@Body Map<String,String> params);

    /**
     * 案例库会话详情
     */
    @GET("/treatment/v1/doctor/case-consultation/{id}")
    Observable<Response<CaseConsultationEntity>> getCaseConsultation(@Path("id") String id);

    /**
     * This and the following PUTs each change a case consultation's state through the path alone;
     * only update carries a body.
     */
    @PUT("/treatment/v1/doctor/case-consultation/{id}/answerer-commit")
    Observable<Response<CaseConsultationEntity>> commitCaseConsultationAnswer(@Path("id") String id);

    /**
     * The body type is CaseInfoEntity, but the reply is the full CaseConsultationEntity.
     */
    @PUT("/treatment/v1/doctor/case-consultation/{id}")
    Observable<Response<CaseConsultationEntity>> updateCaseConsultation(@Path("id") String id, @Body CaseInfoEntity params);

    @PUT("/treatment/v1/doctor/case-consultation/{id}/complete")
    Observable<Response<CaseConsultationEntity>> completeCaseConsultation(@Path("id") String id);

    @PUT("/treatment/v1/doctor/case-consultation/{id}/close")
    Observable<Response<CaseConsultationEntity>> closeCaseConsultation(@Path("id") String id);

    /**
     * Returns a single entity, not a list. The query map values must be non-null strings.
     */
    @GET("/treatment/v1/doctor/case-consultation/unclosed")
    Observable<Response<CaseConsultationEntity>> getUnclosedCaseConsultation(@QueryMap Map<String,String> params);

    //案例会话消息
    @GET("/digital-hospital-search/v1/doctor/case-consultation/items/message")
    Observable<Response<List<CaseConsultationContractEntity>>> getCaseConsultationMessages(@QueryMap Map<String,Object> params);

    /**
     * The consultation id goes in the path and the message content in the Object-valued body map.
     * The created MessageEntity is returned.
     */
    @POST("/treatment/v1/doctor/case-consultation/{id}/send-msg")
    Observable<Response<MessageEntity>> sendCaseConsultationMsg(@Path("id") String id, @Body Map<String, Object> params);

    /**
     * A single PUT carries updates for several messages at once, with their identifiers and values
     * inside the body map.
     */
    @PUT("/treatment/v1/doctor/case-consultation/message/multiple/update-ext")
    Observable<Response<Object>> updateMessageExt(@Body Map<String,Object> params);

    @PUT("/treatment/v1/doctor/consultation/{id}/reply")
    Observable<Response<ConsultationEntity>> markConsultationReplied(@Path("id") String id);

    @PUT("/treatment/v1/doctor/consultation/{id}/accept")
    Observable<Response<ConsultationEntity>> acceptConsultation(@Path("id") String id);

    /**
     * A PUT with no body but a reason query value. A null reason omits the parameter, and the text
     * is percent-encoded as a query component.
     */
    @PUT("/treatment/v1/doctor/consultation/{id}/refuse")
    Observable<Response<ConsultationEntity>> sendConsultationRefuse(@Path("id") String id, @Query("reason") String reason);

    /**
     * The url value is encoded as one query component, so any & or = inside it does not split it
     * into extra parameters.
     */
    @POST("/treatment/v1/doctor/consultation/{id}/reply/send")
    Observable<Response<String>> sendConsultationReply(@Path("id") String id, @Query("url") String url);

    /**
     * The batch is described entirely by the HashMap body. Success comes back as a Boolean.
     */
    @POST("/treatment/v1/doctor/consultation/send/patient-msg/batch")
    Observable<Response<Boolean>> sendPatientMsgBatch(@Body HashMap<String, Object> params);

    @PUT("/treatment/v1/doctor/consultation/{id}/complete")
    Observable<Response<ConsultationEntity>> completeConsultation(@Path("id") String id);

    /**
     * Sent as an application/x-www-form-urlencoded body, not as JSON. Each map entry becomes one
     * form field using the value's string form, and a null key or value throws when the request is
     * built. The Java parameter is named consultationId but fills the "id" placeholder.
     */
    @POST("/treatment/v1/doctor/consultation/{id}/further/send")
    @FormUrlEncoded
    Observable<Response<Object>> sendFurtherConsultation(@Path("id") String consultationId, @FieldMap Map<String,Object> params);

    /**
     * 咨询设置
     */
    @POST("/treatment/v1/doctor/consult/setting")
    Observable<Response<Object>> saveConsultSetting(@Body ConsultSettingEntity params);

    /**
     * 医生咨询设置
     */
    @GET("/treatment/v1/doctor/consult/manage/setting")
    Observable<Response<List<ConsultSettingEntity>>> getConsultSettings();

    @PUT("/treatment/v1/doctor/consultation/{id}/report/read")
    Observable<Response<ConsultationEntity>> markConsultationReportRead(@Path("id") String id);

    /**
     * Query values here are strings only. Paging comes back in a PageListBean.
     */
    @GET("/digital-hospital-search/v1/doctor/consultation/patient-report/items")
    Observable<Response<PageListBean<ConsultationEntity>>> getConsultationPatientReports(@QueryMap Map<String,String> params);

    /**
     * 客户管理
     */
    @GET("/treatment/v1/doctor/doctor-patient/{id}/disease-tag")
    Observable<Response<List<PatientEntity.Tag>>> getPatientDiseaseTags(@Path("id") String id);

    @DELETE("/treatment/v1/doctor/tag/{id}")
    Observable<Response<PatientEntity.Tag>> deletePatientTag(@Path("id") String id);

    /**
     * The tag id appears in the path and inside the Tag body. Retrofit does not check that they
     * agree.
     */
    @PUT("/treatment/v1/doctor/tag/{id}")
    Observable<Response<PatientEntity.Tag>> updatePatientTag(@Path("id") String id, @Body PatientEntity.Tag params);

    /**
     * The whole tag list goes up as the body in its current list order. The reply is the list as
     * the server stores it.
     */
    @PUT("/treatment/v1/doctor/tag/sort")
    Observable<Response<List<PatientEntity.Tag>>> sortPatientTags(@Body List<PatientEntity.Tag> params);

    @POST("/treatment/v1/doctor/tag/")
    Observable<Response<PatientEntity.Tag>> createPatientTag(@Body PatientEntity.Tag params);

    @GET("/digital-hospital-search/v1/doctor/doctor-tag/items")
    Observable<Response<List<PatientEntity.Tag>>> getDoctorTags();

    //获取靠前的个目标签和其量
    @GET("/digital-hospital-search/v1/doctor/patient-tag/items/top")
    Observable<Response<List<PatientEntity.TagNumBean>>> getTopPatientTags();

    /**
     * Fetches one mark by id. The list call below takes no parameters.
     */
    @GET("/treatment/v1/doctor/patient-management-mark/{id}")
    Observable<Response<PatientManagementMarkBean>> getPatientManagementMark(@Path("id") String id);

    @GET("/digital-hospital-search/v1/doctor/patient-management-mark/items")
    Observable<Response<List<PatientManagementMarkBean>>> getPatientManagementMarks();

    /**
     * The mark id goes in the path and the invitation details in a string-valued body map.
     */
    @POST("/treatment/v1/doctor/patient-management-mark/{id}/invite")
    Observable<Response<Object>> invitePatientManagementMark(@Path("id") String id, @Body Map<String,String> params);

    @GET("/digital-hospital-search/v1/doctor/doctor-patient/patient-edu-send/items")
    Observable<Response<PageListBean<PatientEntity>>> getPatientEduSendList(@QueryMap HashMap<String, Object> params);

    /**
     * The page items are plain strings rather than entities.
     */
    @GET("/digital-hospital-search/v1/doctor/drug/common-name/items")
    Observable<Response<PageListBean<String>>> getDrugCommonNames(@QueryMap Map<String, String> params);

    /**
     * This and the following PUTs on doctor-patient change one relation through the path alone,
     * except update, which sends the full PatientEntity.
     */
    @PUT("/treatment/v1/doctor/doctor-patient/{id}/cancel")
    Observable<Response<PatientEntity>> cancelDoctorPatient(@Path("id") String id);

    /**
     * Served under the /search prefix rather than /digital-hospital-search. It needs a HashMap
     * instance for its query parameters.
     */
    @GET("/search/v1/user/fan/items")
    Observable<Response<PageListBean<FansEntity>>> getFans(@QueryMap HashMap<String, Object> params);

    @PUT("/treatment/v1/doctor/doctor-patient/{id}/follow")
    Observable<Response<PatientEntity>> followPatient(@Path("id") String id);

    @PUT("/treatment/v1/doctor/doctor-patient/{id}/open-assistant")
    Observable<Response<PatientEntity>> openDoctorAssistant(@Path("id") String id);

    @PUT("/treatment/v1/doctor/doctor-patient/{id}/close-assistant")
    Observable<Response<PatientEntity>> closeDoctorAssistant(@Path("id") String id);

    @PUT("/treatment/v1/doctor/doctor-patient/{id}")
    Observable<Response<PatientEntity>> updateDoctorPatient(@Path("id") String id, @Body PatientEntity params);

    /**
     * The body is a list of SendPatientEduRequest entries for the task id in the path.
     */
    @PUT("/promotion/v1/doctor/personal-mission/patient-edu/{id}/send")
    Observable<Response<Object>> sendPatientEdu(@Path("id") String id, @Body List<SendPatientEduRequest> params);

    @GET("/promotion/v1/doctor/personal-mission/patient-edu-send/{id}")
    Observable<Response<PatientEduTaskEntity>> getPatientEduSend(@Path("id") String id);

    /**
     * Same URL and parameter as sendMedicationNotice. Only the declared result type, Boolean,
     * differs.
     */
    @POST("/treatment/v1/doctor/medication/notice")
    Observable<Response<Boolean>> sendMedicationNoticeWithResult(@Query("consultationId") String consultationId);

    @GET("/digital-hospital-search/v1/doctor/personal-mission/items")
    Observable<Response<PageListBean<PatientEduTaskEntity>>> getPersonalMissions(@QueryMap HashMap<String, Object> params);

    /**
     * 人脸识别
     */
    @GET("/treatment/v1/face-verify/check")
    Observable<Response<Object>> checkFaceVerify();

    /**
     * 生活量表
     */
    @GET("/treatment/v1/doctor/living-scale/{consultationId}/check")
    Observable<Response<LifeScaleCheck>> checkLivingScale(@Path("consultationId") String consultationId);

    /**
     * A POST with no body, so Retrofit sends an empty one.
     */
    @POST("/treatment/v1/doctor/living-scale/{consultationId}/send")
    Observable<Response<Object>> sendLivingScale(@Path("consultationId") String consultationId);

    /**
     * Both assistant-agreement PUTs are body-less, and the two differ only in the last path
     * segment.
     */
    @PUT("/treatment/v1/doctor/doctor-assistant-agree/agree")
    Observable<Response<Object>> agreeDoctorAssistant();

    @PUT("/treatment/v1/doctor/doctor-assistant-agree/close")
    Observable<Response<Object>> closeAssistantAgreement();

    /**
     * Shares its slash-terminated path with submitFaceVerify. This call uses GET and decodes the
     * result into FaceVerifyBean.
     */
    @GET("/treatment/v1/face-verify/")
    Observable<Response<FaceVerifyBean>> getFaceVerify();

    /**
     * metaInfo is passed as the entire request body through the body converter, not as a named
     * field or query parameter.
     */
    @POST("/treatment/v1/face-verify/")
    Observable<Response<String>> submitFaceVerify(@Body String metaInfo);

    //刷新im 访问token
    @POST("/doctor/im/user/token/refresh")
    Observable<Response<ImInfo>> refreshImToken(@Body Map<String,String> params);

    /**
     * banner信息
     */
    @GET("/config/v1/banner/items")
    Observable<Response<PageListBean<BannerBean>>> getBanners(@QueryMap Map<String,String> params);

    /**
     * Despite being a lookup, this is a POST with no parameters, so an empty body is sent.
     */
    @POST("/doctor/other/position_name")
    Observable<Response<List<JobTitleBean>>> getJobTitles();

    @GET("/drug/v1/doctor/drug/{id}")
    Observable<Response<DrugEntity>> getDrug(@Path("id") String id);

    /**
     * The Object-valued query map follows the same null rules as the other search calls.
     */
    @GET("/digital-hospital-search/v1/doctor/drug/items")
    Observable<Response<PageListBean<DrugEntity>>> getDrugs(@QueryMap Map<String, Object> params);

    @GET("/digital-hospital-search/v1/doctor/drug-category/items-child-node")
    Observable<Response<List<DrugCategoryEntity>>> getDrugCategories();

    /**
     * 处方详情
     */
    @GET("/treatment/v1/doctor/diagnose-prescription/{id}")
    Observable<Response<PrescriptionEntity>> getPrescription(@Path("id") String id);


    /**
     * The message list is paged and filtered entirely through the query map.
     */
    @GET("/digital-hospital-search/v1/doctor/message/multiple/items")
    Observable<Response<PageListBean<MessageEntity>>> getMessages(@QueryMap Map<String,Object> params);

    /**
     * The Java parameter tId is sent under the query name tid.
     */
    @GET("/treatment/v1/doctor/consultation/detail")
    Observable<Response<ConsultationEntity>> getConsultationDetail(@Query("tid") String tId);

    @GET("/treatment/v1/doctor/consultation/{id}")
    Observable<Response<ConsultationEntity>> getConsultation(@Path("id") String id);

    /**
     * Each id is sent only when it is non-null.
     */
    @GET("/treatment/v1/doctor/consultation/current")
    Observable<Response<ConsultationEntity>> getCurrentConsultation(@Query("agentId") String agentId, @Query("patientId") String patientId);

    /**
     * Version lookup parameters go in a string-valued query map.
     */
    @GET("/config/v1/version/")
    Observable<Response<AppVersionBean>> getAppVersion(@QueryMap Map<String, String> params);

    /**
     * 获取快捷回复文案
     */
    @GET("/digital-hospital-search/v1/doctor/useful-expression/group-items")
    Observable<Response<List<NameBean>>> getUsefulExpressionGroups();

    /**
     * A null groupId leaves the parameter out of the request.
     */
    @GET("/digital-hospital-search/v1/doctor/useful-expression/items")
    Observable<Response<List<UsefulExpressionEntity>>> getUsefulExpressions(@Query("groupId") String groupId);

    @DELETE("/treatment/v1/doctor/useful-expression/{id}")
    Observable<Response<UsefulExpressionEntity>> deleteUsefulExpression(@Path("id") String id);

    /**
     * Deletes an expression group by id. The reply is decoded as the removed group's NameBean.
     */
    @DELETE("/treatment/v1/doctor/useful-expression-group/{id}")
    Observable<Response<NameBean>> deleteUsefulExpressionGroup(@Path("id") String id);

    /**
     * 获取快捷回复文案是否已读
     */
    @GET("/treatment/v1/doctor/useful-expression-group/has-unread")
    Observable<Response<Boolean>> hasUnreadExpressionGroups();

    @GET("/treatment/v1/doctor/useful-expression/{id}")
    Observable<Response<UsefulExpressionEntity>> getUsefulExpression(@Path("id") String id);

    /**
     * The expression id appears in both the path and the body entity. The caller must keep them
     * consistent.
     */
    @PUT("/treatment/v1/doctor/useful-expression/{id}")
    Observable<Response<UsefulExpressionEntity>> updateUsefulExpression(@Path("id") String id, @Body UsefulExpressionEntity params);

    // 添加快捷回复文案
    @POST("/treatment/v1/doctor/useful-expression-group")
    Observable<Response<NameBean>> createUsefulExpressionGroup(@Body NameBean params);

    @POST("/treatment/v1/doctor/useful-expression")
    Observable<Response<UsefulExpressionEntity>> createUsefulExpression(@Body UsefulExpressionEntity params);

    @PUT("/treatment/v1/doctor/useful-expression-group/{id}")
    Observable<Response<NameBean>> updateUsefulExpressionGroup(@Path("id") String id, @Body NameBean params);

    /**
     * The full group list is sent in list order. The reply returns the groups as the server stores
     * them.
     */
    @PUT("/treatment/v1/doctor/useful-expression-group/sort")
    Observable<Response<List<NameBean>>> sortUsefulExpressionGroups(@Body List<NameBean> params);

    /**
     * Sorts the expressions inside the group given by the path id, using the order of the body
     * list.
     */
    @PUT("/treatment/v1/doctor/useful-expression-group/{id}/expression-sort")
    Observable<Response<List<UsefulExpressionEntity>>> sortUsefulExpressions(@Path("id") String id, @Body List<UsefulExpressionEntity> params);


}
