package api;

import net.Call;

import cn.com.galrelio.onlinehospital.common.pelneria.models.PelneRiaConfigEntity;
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

public interface DoctorApi {
    // 查询登录状态
    @POST("/doctor/doctor_user/get_user_status")
    Call<Response<UserStatusBean>> getUserStatus(@Body Map<String,String> params);
    // 生成我的二维码
    @POST("/doctor/doctor_user/get_doctor_qrcode")
    Call<Response<String>> getDoctorQrCode();
    // 历史资质查询
    @POST("/doctor/doctor_qualifications/query_newest_qualificationsInfo")
    Call<Response<QualificationsInfoBean>> getNewestQualifications(@Body Map<String,String> params);
    @POST("/doctor/doctor_user/add_qualifications")
    Call<Response<String>> addQualifications(@Body Map<String,String> params);

    //消息已读
    @POST("/doctor/msg/update_read_type")
    Call<Response<String>> updateReadType(@Body Map<String,String> params);

    @POST("/doctor/msg/query_msg")
    Call<Response<PageListBean<MessageBean>>> queryMessages(@Body Map<String,String> params);

    //科室
    @POST("/doctor/other/section")
    Call<Response<List<SectionBean>>> getSections();

    //医院列表
    @POST("/doctor/other/search_hospital")
    Call<Response<PageListBean<HospitalBean>>> searchHospitals(@Body Map<String,String> params);

    //消息置顶
    @POST("/doctor/msg/update_stick_status")
    Call<Response<String>> updateStickStatus(@Body Map<String,String> params);

    //未读消息
    @POST("/doctor/msg/query_not_read")
    Call<Response<UnreadMsgCountBean>> getUnreadMsgCount();

    //跳过资质认证
    @Headers({"Domain-Name:mock"})
    @POST("/doctor/doctor_qualifications/skip_qualifications")
    Call<Response<String>> skipQualifications(@Body Map<String, String> params);

    //是否填写完个人信息
    @GET("/doctor/doctor_qualifications/information/fill_check")
    Call<Response<Boolean>> checkInformationFilled(@Query("doctorId") String doctorId);

    //更新消息
    @POST("/doctor/msg/update_msg_type")
    Call<Response<String>> updateMsgType(@Body Map<String,String> params);

    //加入用户敏感词组
    @POST("/doctor/sensitiveWord/saveRecord")
    Call<Response<Object>> saveSensitiveWordRecord(@Body Map<String,String> params);

    /**
     * The agreement type is sent in the query string, not in the body. The POST body itself is
     * empty.
     */
    @POST("/doctor/doctor_user/agree")
    Call<Response<String>> submitDoctorAgreement(@Query("type") String type);

    @GET("/doctor/doctor_user/check/agree")
    Call<Response<Boolean>> checkDoctorAgreement();

    //获取关键字
    @GET("/doctor/sensitiveWord/getWords")
    Call<Response<List<String>>> getSensitiveWords(@Query("type") String type);

    //提交事件
    @POST("/doctor/event/submit_event")
    Call<Response<String>> submitEvent(@Body Map<String,String> params);

    @POST("/doctor/patient/report")
    Call<Response<Object>> reportPatient(@Body Map<String,String> params);

    @GET("/doctor/act/detail")
    Call<Response<ActivityDetailBean>> getActivityDetail(@Query("actId") String actId);

    //提交活动记录
    @POST("/doctor/act/record")
    Call<Response<Object>> recordActivity(@Query("actId") String actId);

    @POST("/doctor/other/agreement")
    Call<Response<String>> getAgreement(@Body Map<String,String> params);

    //推荐保健知识列表
    @GET("/digital-hospital-search/v1/doctor/recommend-advice/items")
    Call<Response<List<HealthAdviceEntity>>> getRecommendAdvices(@QueryMap HashMap<String, Object> params);

    /**
     * The trailing slash is part of the path that is sent. Dropping it requests a different URL.
     */
    @POST("/mall/v1/doctor/health-advice/")
    Call<Response<HealthAdviceEntity>> createHealthAdvice(@Body Map<String, Object> params);

    /**
     * Path values are URL-encoded, so a "/" inside an id stays in its own segment as %2F. A null
     * id or consultationId makes Retrofit throw IllegalArgumentException before any request goes
     * out.
     */
    @POST("/mall/v1/doctor/recommend-advice/push-template/{id}/{consultationId}")
    Call<Response<HealthAdviceEntity>> pushRecommendAdvice(@Path("id") String id,@Path("consultationId") String consultationId);

    @GET("/mall/v1/doctor/recommend-advice/{id}")
    Call<Response<HealthAdviceEntity>> getRecommendAdvice(@Path("id") String id);

    @GET("/mall/v1/doctor/recommend-advice/consultation/{consultationId}")
    Call<Response<RecommendHealthAdviceBean>> getConsultationRecommendAdvice(@Path("consultationId") String consultationId);

    /**
     * The trailing slash is part of the path, as for createHealthAdvice.
     */
    @POST("/mall/v1/doctor/template/")
    Call<Response<Object>> createTemplate(@Body Map<String, Object> params);

    //获取健康提醒设置
    @GET("/mall/v1/doctor/remind-setting/")
    Call<Response<RemindSettingBean>> getRemindSetting();

    //设置健康提醒
    @PUT("/mall/v1/doctor/remind-setting/")
    Call<Response<RemindSettingBean>> updateRemindSetting(@Body RemindSettingBean remindSettingBean);

    /**
     * Each map entry becomes one query parameter, using its string form. A null key or value makes
     * Retrofit throw IllegalArgumentException, so leave unused filters out of the map rather than
     * putting null in it.
     */
    @GET("/digital-hospital-search/v1/doctor/health-advice/items")
    Call<Response<PageListBean<HealthAdviceEntity>>> getHealthAdvices(@QueryMap Map<String, Object> params);

    @GET("/mall/v1/doctor/health-advice/{id}")
    Call<Response<HealthAdviceEntity>> getHealthAdvice(@Path("id") String id);

    @PUT("/mall/v1/doctor/template/{id}")
    Call<Response<Object>> updateHealthAdviceTemplate(@Path("id") String id, @Body HealthAdviceEntity healthAdviceEntity);

    @DELETE("/mall/v1/doctor/template/{id}")
    Call<Response<Object>> deleteHealthAdviceTemplate(@Path("id") String id);

    @POST("/mall/v1/doctor/template/push-template/{id}/{consultationId}")
    Call<Response<HealthAdviceEntity>> pushTemplate(@Path("id") String id, @Path("consultationId") String consultationId);

    /**
     * The Domain-Name header is fixed for this method and goes out with every call.
     * getPrescriptionTemplates sends the same header. page and size are primitive ints, so both
     * are always present in the URL.
     */
    @GET("/digital-hospital-search/v1/doctor/template/items")
    @Headers({"Domain-Name:mock"})
    Call<Response<PageListBean<HealthAdviceEntity>>> getHealthAdviceTemplates(@Query("page") int page, @Query("size") int size);


    //保健品
    @GET("/digital-hospital-search/v1/doctor/health-supplement/items")
    Call<Response<PageListBean<HealthSupplementEntity>>> getHealthSupplements(@QueryMap Map<String, Object> params);

    @GET("/digital-hospital-search/v1/doctor/health-supplement/defalut-health-supplements/{consultationId}")
    Call<Response<List<HealthSupplementEntity>>> getDefaultHealthSupplements(@Path("consultationId") String consultationId);

    @GET("/mall/v1/doctor/health-supplement/{id}")
    Call<Response<HealthSupplementEntity>> getHealthSupplement(@Path("id") String id);

    @GET("/digital-hospital-search/v1/doctor/health-supplement/group/items")
    Call<Response<List<HealthSupplementEntity>>> getHealthSupplementGroups(@QueryMap Map<String, Object> params);

    @GET("/treatment/v1/doctor/consultation/{id}/msg/check")
    Call<Response<DataBean<Boolean>>> checkConsultationMsg(@Path("id") String id);

    //获取我的拜访列表
    @GET("/digital-hospital-search/v1/doctor/consultation/items")
    Call<Response<PageListBean<ConsultationEntity>>> getConsultations(@QueryMap Map<String, Object> params);

    //获取我的客户列表
    @GET("/digital-hospital-search/v1/doctor/doctor-patient/items")
    Call<Response<PageListBean<PatientEntity>>> getDoctorPatients(@QueryMap Map<String, Object> params);

    //处方
    //获取处方
    @GET("/digital-hospital-search/v1/doctor/diagnose-prescription/items")
    Call<Response<PageListBean<PrescriptionEntity>>> getDiagnosePrescriptions(@QueryMap Map<String, Object> params);

    /**
     * An array query parameter is repeated once per element. For example, {"3","7"} gives
     * ?ids=3&ids=7. Null elements are skipped, and an empty array sends no ids parameter at all.
     */
    @GET("/treatment/v1/doctor/diagnose-prescription/group")
    Call<Response<List<PrescriptionEntity>>> getDiagnosePrescriptionsByIds(@Query("ids") String[] ids);

    @POST("/treatment/v1/doctor/diagnose-prescription/split")
    Call<Response<List<PrescriptionEntity>>> splitDiagnosePrescription(@Body PrescriptionEntity params);

    //撤销处方
    @PUT("/treatment/v1/doctor/diagnose-prescription/{id}/cancel")
    Call<Response<Object>> cancelDiagnosePrescription(@Path("id") String id);

    //标记处方不用补充
    @PUT("/treatment/v1/doctor/diagnose-prescription/{id}/needless_supplement")
    Call<Response<Object>> markDiagnosePrescriptionNoSupplement(@Path("id") String id);

    //登录
    @POST("/user/v1/auth/login")
    Call<Response<UserEntity>> loginWithPassword(@Body Map<String,String> params);

    @POST("/user/v1/auth/sms/login")
    Call<Response<UserEntity>> loginWithSms(@Body Map<String,Object> params);

    //发送验证码
    @POST("/user/v1/auth/sms/code")
    Call<Response<SmsCodeSendResultBean>> sendSmsCode(@Body Map<String,Object> params);

    //忘记密码
    @PUT("/user/v1/auth/password")
    Call<Response<UserEntity>> resetPassword(@Body Map<String, Object> params);

    //更新信息
    @POST("/doctor/doctor_user/update_user_info")
    Call<Response<UserStatusBean>> updateUserInfo(@Body Map<String,String> params);

    //获取身份证信息
    @POST("/doctor/other/query_age_and_sex")
    Call<Response<IdCardInfo>> getAgeAndSex(@Body Map<String,String> params);

    //更新密码
    @PUT("/user/v1/user/password")
    Call<Response<UserEntity>> updatePassword(@Body Map<String, Object> params);

    @GET("/user/v1/user/{userId}/geospatial")
    Call<Response<GeospatialBean>> getUserGeospatial(@Path("userId") String userId);

    //获取疾病列表
    @GET("/digital-hospital-search/v1/doctor/disease/search-by-name")
    Call<Response<List<DiseaseEntity>>> searchDiseasesByName(@QueryMap Map<String,String> params);

    //获取用药时机
    @GET("/treatment/v1/doctor/medication/{id}")
    Call<Response<List<MedicationEntity>>> getMedication(@Path("id") String id);

    //检查用药信息是否填写完
    @GET("/treatment/v1/doctor/medication/{id}/check")
    Call<Response<Boolean>> checkMedication(@Path("id") String id);

    //开始新拜访
    @POST("/treatment/v1/doctor/consultation/consult")
    Call<Response<ConsultationEntity>> startConsultation(@Body Map<String,Object> params);

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);

    //按ID获取用户信息
    @GET("/treatment/v1/doctor/doctor-patient/{id}")
    Call<Response<PatientEntity>> getDoctorPatient(@Path("id") String id);

    @GET("/cdn/v1/sts/app-token")
    Call<Response<PelneRiaConfigEntity>> getPelneRiaToken();

    /**
     * application travels as a query parameter. The POST body is empty.
     */
    @POST("/cdn/v1/user/cdn/token")
    Call<Response<CdnSignBean>> getCdnToken(@Query("application") String application);

    //获取治疗方案列表
    @GET("/digital-hospital-search/v1/doctor/diagnose-prescription-template/items")
    @Headers({"Domain-Name:mock"})
    Call<Response<PageListBean<PrescriptionEntity>>> getPrescriptionTemplates(@Query("page") int page, @Query("size") int size);

    //治疗方案模版查询
    @GET("/treatment/v1/doctor/prescription_template/{id}")
    Call<Response<PrescriptionEntity>> getPrescriptionTemplate(@Path("id") String id);

    @GET("/treatment/v1/doctor/disease-progression/{id}")
    Call<Response<DiseaseProgressionEntity>> getDiseaseProgression(@Path("id") String id);

    @GET("/digital-hospital-search/v1/doctor/disease-progression/items")
    Call<Response<PageListBean<DiseaseProgressionEntity>>> getDiseaseProgressions(@QueryMap HashMap<String, Object> params);

    @GET("/digital-hospital-search/v1/doctor/medication-history/items")
    Call<Response<PageListBean<MedicationHistoryGroupBean>>> getMedicationHistories(@QueryMap HashMap<String, Object> params);

    @GET("/digital-hospital-search/v1/doctor/disease-progression/items/images")
    Call<Response<List<String>>> getDiseaseProgressionImages(@Query("patientId") String patientId);

    /**
     * The trailing slash is part of the path that is sent.
     */
    @POST("/treatment/v1/doctor/excess-explain/")
    Call<Response<ContentBean>> createExcessExplain(@Body HashMap<String, String> params);

    //转移疾病进展
    @POST("/treatment/v1/doctor/disease-progression/transfer")
    Call<Response<DiseaseProgressionEntity>> transferDiseaseProgression(@Body DiseaseProgressionEntity entity);

    //delete疾病进展
    @DELETE("/treatment/v1/doctor/disease-progression/{id}")
    Call<Response<DiseaseProgressionEntity>> deleteDiseaseProgression(@Path("id") String consultationId);

    @PUT("/treatment/v1/doctor/disease-progression/{id}")
    Call<Response<DiseaseProgressionEntity>> updateDiseaseProgression(@Path("id") String id, @Body DiseaseProgressionEntity entity);

    @POST("/treatment/v1/doctor/disease-progression")
    Call<Response<DiseaseProgressionEntity>> createDiseaseProgression(@Body DiseaseProgressionEntity entity);

    //添加治疗方案
    @POST("/treatment/v1/doctor/prescription_template")
    Call<Response<PrescriptionEntity>> createPrescriptionTemplate(@Body PrescriptionEntity params);

    @GET("/digital-hospital-search/v1/doctor/category/categories")
    Call<Response<List<TitleBean>>> getCategories();

    @GET("/digital-hospital-search/v1/doctor/efficacy/efficacys")
    Call<Response<List<TitleBean>>> getEfficacies();

    @GET("/digital-hospital-search/v1/doctor/composition/compositions")
    Call<Response<List<TitleBean>>> getCompositions();

    @GET("/digital-hospital-search/v1/doctor/brand/brands")
    Call<Response<List<TitleBean>>> getBrands();

    @PUT("/treatment/v1/doctor/prescription_template/{id}")
    Call<Response<PrescriptionEntity>> updatePrescriptionTemplate(@Path("id") String id, @Body PrescriptionEntity params);

    //删除治疗方案
    @DELETE("/treatment/v1/doctor/prescription_template/{id}")
    Call<Response<Object>> deletePrescriptionTemplate(@Path("id") String id);

    @DELETE("/treatment/v1/doctor/excess-explain/{id}")
    Call<Response<ContentBean>> deleteExcessExplain(@Path("id") Long id);

    @GET("/digital-hospital-search/v1/doctor/doctor-excess-explain/items")
    Call<Response<List<ContentBean>>> getDoctorExcessExplains();

    /**
     * Same method and path as sendMedicationNoticeWithResult. This one reads the result as Object,
     * the other as Boolean, so any change to the endpoint has to be made in both.
     */
    @POST("/treatment/v1/doctor/medication/notice")
    Call<Response<Object>> sendMedicationNotice(@Query("consultationId") String consultationId);

    /**
     * 案例库
     */

    @GET("/digital-hospital-search/v1/doctor/case-consultation/answerer-items")
    Call<Response<List<DoctorEntity>>> getAnswerDoctors(@QueryMap Map<String,String> params);

    @GET("/treatment/v1/doctor/case-consultation/answerer-service")
    Call<Response<AnswerServiceBean>> getAnswerService();

    @PUT("/treatment/v1/doctor/case-consultation/answerer-service")
    Call<Response<Object>> updateAnswerService(@Body Map<String,Object> params);

    @PUT("/treatment/v1/doctor/case-consultation/answerer-service/off")
    Call<Response<Object>> turnOffAnswerService();

    @PUT("/treatment/v1/doctor/case-consultation/answerer-service/on")
    Call<Response<Object>> turnOnAnswerService();

    @PUT("/treatment/v1/doctor/case-consultation/read-all-msg")
    Call<Response<Boolean>> markAllCaseConsultationMsgRead();

    /**
     * 案例库会话列表
     */
    @GET("/digital-hospital-search/v1/doctor/case-consultation/items")
    Call<Response<PageListBean<CaseConsultationEntity>>> getCaseConsultations(@QueryMap Map<String,Object> params);

    @GET("/digital-hospital-search/v1/doctor/case-consultation/unread-count")
    Call<Response<Integer>> getCaseConsultationUnreadCount(@Query("identity") String identity);

    //案例库创建
    @POST("/treatment/v1/doctor/case-consultation")
    Call<Response<CaseConsultationEntity>> createCaseConsultation(@Body Map<String,String> params);

    /**
     * 案例库会话详情
     */
    @GET("/treatment/v1/doctor/case-consultation/{id}")
    Call<Response<CaseConsultationEntity>> getCaseConsultation(@Path("id") String id);

    @PUT("/treatment/v1/doctor/case-consultation/{id}/answerer-commit")
    Call<Response<CaseConsultationEntity>> commitCaseConsultationAnswer(@Path("id") String id);

    @PUT("/treatment/v1/doctor/case-consultation/{id}")
    Call<Response<CaseConsultationEntity>> updateCaseConsultation(@Path("id") String id, @Body CaseInfoEntity params);

    @PUT("/treatment/v1/doctor/case-consultation/{id}/complete")
    Call<Response<CaseConsultationEntity>> completeCaseConsultation(@Path("id") String id);

    @PUT("/treatment/v1/doctor/case-consultation/{id}/close")
    Call<Response<CaseConsultationEntity>> closeCaseConsultation(@Path("id") String id);

    @GET("/treatment/v1/doctor/case-consultation/unclosed")
    Call<Response<CaseConsultationEntity>> getUnclosedCaseConsultation(@QueryMap Map<String,String> params);

    //案例会话消息
    @GET("/digital-hospital-search/v1/doctor/case-consultation/items/message")
    Call<Response<List<CaseConsultationContractEntity>>> getCaseConsultationMessages(@QueryMap Map<String,Object> params);

    @POST("/treatment/v1/doctor/case-consultation/{id}/send-msg")
    Call<Response<MessageEntity>> sendCaseConsultationMsg(@Path("id") String id, @Body Map<String, Object> params);

    @PUT("/treatment/v1/doctor/case-consultation/message/multiple/update-ext")
    Call<Response<Object>> updateMessageExt(@Body Map<String,Object> params);

    @PUT("/treatment/v1/doctor/consultation/{id}/reply")
    Call<Response<ConsultationEntity>> markConsultationReplied(@Path("id") String id);

    @PUT("/treatment/v1/doctor/consultation/{id}/accept")
    Call<Response<ConsultationEntity>> acceptConsultation(@Path("id") String id);

    /**
     * reason is sent as a URL-encoded query parameter, not in the body. A null reason is left out
     * of the URL.
     */
    @PUT("/treatment/v1/doctor/consultation/{id}/refuse")
    Call<Response<ConsultationEntity>> sendConsultationRefuse(@Path("id") String id, @Query("reason") String reason);

    /**
     * url is sent as a query value and gets percent-encoded. For example, "a b&c" becomes
     * "a%20b%26c", so the server receives it as one value.
     */
    @POST("/treatment/v1/doctor/consultation/{id}/reply/send")
    Call<Response<String>> sendConsultationReply(@Path("id") String id, @Query("url") String url);

    @POST("/treatment/v1/doctor/consultation/send/patient-msg/batch")
    Call<Response<Boolean>> sendPatientMsgBatch(@Body HashMap<String, Object> params);

    @PUT("/treatment/v1/doctor/consultation/{id}/complete")
    Call<Response<ConsultationEntity>> completeConsultation(@Path("id") String id);

    @POST("/treatment/v1/doctor/consultation/{id}/further/send")
    @FormUrlEncoded
    Call<Response<Object>> sendFurtherConsultation(@Path("id") String consultationId, @FieldMap Map<String,Object> params);

    /**
     * 咨询设置
     */
    @POST("/treatment/v1/doctor/consult/setting")
    Call<Response<Object>> saveConsultSetting(@Body ConsultSettingEntity params);

    /**
     * 医生咨询设置
     */
    @GET("/treatment/v1/doctor/consult/manage/setting")
    Call<Response<List<ConsultSettingEntity>>> getConsultSettings();

    @PUT("/treatment/v1/doctor/consultation/{id}/report/read")
    Call<Response<ConsultationEntity>> markConsultationReportRead(@Path("id") String id);

    @GET("/digital-hospital-search/v1/doctor/consultation/patient-report/items")
    Call<Response<PageListBean<ConsultationEntity>>> getConsultationPatientReports(@QueryMap Map<String,String> params);

    /**
     * 客户管理
     */
    @GET("/treatment/v1/doctor/doctor-patient/{id}/disease-tag")
    Call<Response<List<PatientEntity.Tag>>> getPatientDiseaseTags(@Path("id") String id);

    @DELETE("/treatment/v1/doctor/tag/{id}")
    Call<Response<PatientEntity.Tag>> deletePatientTag(@Path("id") String id);

    @PUT("/treatment/v1/doctor/tag/{id}")
    Call<Response<PatientEntity.Tag>> updatePatientTag(@Path("id") String id, @Body PatientEntity.Tag params);

    /**
     * The body is the whole tag list, serialized in the order given.
     */
    @PUT("/treatment/v1/doctor/tag/sort")
    Call<Response<List<PatientEntity.Tag>>> sortPatientTags(@Body List<PatientEntity.Tag> params);

    /**
     * The trailing slash is part of the path that is sent.
     */
    @POST("/treatment/v1/doctor/tag/")
    Call<Response<PatientEntity.Tag>> createPatientTag(@Body PatientEntity.Tag params);

    @GET("/digital-hospital-search/v1/doctor/doctor-tag/items")
    Call<Response<List<PatientEntity.Tag>>> getDoctorTags();

    //获取靠前的个目标签和其量
    @GET("/digital-hospital-search/v1/doctor/patient-tag/items/top")
    Call<Response<List<PatientEntity.TagNumBean>>> getTopPatientTags();

    @GET("/treatment/v1/doctor/patient-management-mark/{id}")
    Call<Response<PatientManagementMarkBean>> getPatientManagementMark(@Path("id") String id);

    @GET("/digital-hospital-search/v1/doctor/patient-management-mark/items")
    Call<Response<List<PatientManagementMarkBean>>> getPatientManagementMarks();

    @POST("/treatment/v1/doctor/patient-management-mark/{id}/invite")
    Call<Response<Object>> invitePatientManagementMark(@Path("id") String id, @Body Map<String,String> params);

    @GET("/digital-hospital-search/v1/doctor/doctor-patient/patient-edu-send/items")
    Call<Response<PageListBean<PatientEntity>>> getPatientEduSendList(@QueryMap HashMap<String, Object> params);

    @GET("/digital-hospital-search/v1/doctor/drug/common-name/items")
    Call<Response<PageListBean<String>>> getDrugCommonNames(@QueryMap Map<String, String> params);

    /**
     * tId fills the {id} path segment. The Java parameter name itself is never sent.
     */
    @PUT("/treatment/v1/doctor/doctor-patient/{id}/cancel")
    Call<Response<PatientEntity>> cancelDoctorPatient(@Path("id") String tId);

    @GET("/search/v1/user/fan/items")
    Call<Response<PageListBean<FansEntity>>> getFans(@QueryMap HashMap<String, Object> params);

    @PUT("/treatment/v1/doctor/doctor-patient/{id}/follow")
    Call<Response<PatientEntity>> followPatient(@Path("id") String id);

    @PUT("/treatment/v1/doctor/doctor-patient/{id}/open-assistant")
    Call<Response<PatientEntity>> openDoctorAssistant(@Path("id") String id);

    @PUT("/treatment/v1/doctor/doctor-patient/{id}/close-assistant")
    Call<Response<PatientEntity>> closeDoctorAssistant(@Path("id") String id);

    @PUT("/treatment/v1/doctor/doctor-patient/{id}")
    Call<Response<PatientEntity>> updateDoctorPatient(@Path("id") String id, @Body PatientEntity params);

    @PUT("/promotion/v1/doctor/personal-mission/patient-edu/{id}/send")
    Call<Response<Object>> sendPatientEdu(@Path("id") String id, @Body List<SendPatientEduRequest> params);

    @GET("/promotion/v1/doctor/personal-mission/patient-edu-send/{id}")
    Call<Response<PatientEduTaskEntity>> getPatientEduSend(@Path("id") String id);

    /**
     * Same request as sendMedicationNotice. Only the declared result type differs.
     */
    @POST("/treatment/v1/doctor/medication/notice")
    Call<Response<Boolean>> sendMedicationNoticeWithResult(@Query("consultationId") String consultationId);

    @GET("/digital-hospital-search/v1/doctor/personal-mission/items")
    Call<Response<PageListBean<PatientEduTaskEntity>>> getPersonalMissions(@QueryMap HashMap<String, Object> params);

    /**
     * 人脸识别
     */
    @GET("/treatment/v1/face-verify/check")
    Call<Response<Object>> checkFaceVerify();

    /**
     * 生活量表
     */
    @GET("/treatment/v1/doctor/living-scale/{consultationId}/check")
    Call<Response<LifeScaleCheck>> checkLivingScale(@Path("consultationId") String consultationId);

    @POST("/treatment/v1/doctor/living-scale/{consultationId}/send")
    Call<Response<Object>> sendLivingScale(@Path("consultationId") String consultationId);

    @PUT("/treatment/v1/doctor/doctor-assistant-agree/agree")
    Call<Response<Object>> agreeDoctorAssistant();

    @PUT("/treatment/v1/doctor/doctor-assistant-agree/close")
    Call<Response<Object>> closeAssistantAgreement();

    /**
     * The trailing slash is part of the path. submitFaceVerify posts to the same path.
     */
    @GET("/treatment/v1/face-verify/")
    Call<Response<FaceVerifyBean>> getFaceVerify();

    /**
     * doctorId is passed as the entire request body through the body converter, not as a named
     * field or query parameter.
     */
    @POST("/treatment/v1/face-verify/")
    Call<Response<String>> submitFaceVerify(@Body String doctorId);

    //刷新im 访问token
    @POST("/doctor/im/user/token/refresh")
    Call<Response<ImInfo>> refreshImToken(@Body Map<String,String> params);

    /**
     * banner信息
     */
    @GET("/config/v1/banner/items")
    Call<Response<PageListBean<BannerBean>>> getBanners(@QueryMap Map<String,String> params);

    @POST("/doctor/other/position_name")
    Call<Response<List<JobTitleBean>>> getJobTitles();

    @GET("/drug/v1/doctor/drug/{id}")
    Call<Response<DrugEntity>> getDrug(@Path("id") String id);

    @GET("/digital-hospital-search/v1/doctor/drug/items")
    Call<Response<PageListBean<DrugEntity>>> getDrugs(@QueryMap Map<String, Object> params);

    @GET("/digital-hospital-search/v1/doctor/drug-category/items-child-node")
    Call<Response<List<DrugCategoryEntity>>> getDrugCategories();

    /**
     * 处方详情
     */
    @GET("/treatment/v1/doctor/diagnose-prescription/{id}")
    Call<Response<PrescriptionEntity>> getPrescription(@Path("id") String id);


    @GET("/digital-hospital-search/v1/doctor/message/multiple/items")
    Call<Response<PageListBean<MessageEntity>>> getMessages(@QueryMap Map<String,Object> params);

    /**
     * The query key is lowercase "tid" even though the Java parameter is tId. The key in the
     * annotation is what the server receives.
     */
    @GET("/treatment/v1/doctor/consultation/detail")
    Call<Response<ConsultationEntity>> getConsultationDetail(@Query("tid") String tId);

    @GET("/treatment/v1/doctor/consultation/{id}")
    Call<Response<ConsultationEntity>> getConsultation(@Path("id") String id);

    /**
     * A null agentId or patientId is simply left out of the URL rather than sent as an empty
     * value.
     */
    @GET("/treatment/v1/doctor/consultation/current")
    Call<Response<ConsultationEntity>> getCurrentConsultation(@Query("agentId") String agentId, @Query("patientId") String patientId);

    @GET("/config/v1/version/")
    Call<Response<AppVersionBean>> getAppVersion(@QueryMap Map<String, String> params);

    /**
     * 获取快捷回复文案
     */
    @GET("/digital-hospital-search/v1/doctor/useful-expression/group-items")
    Call<Response<List<NameBean>>> getUsefulExpressionGroups();

    @GET("/digital-hospital-search/v1/doctor/useful-expression/items")
    Call<Response<List<UsefulExpressionEntity>>> getUsefulExpressions(@Query("groupId") String groupId);

    @DELETE("/treatment/v1/doctor/useful-expression/{id}")
    Call<Response<UsefulExpressionEntity>> deleteUsefulExpression(@Path("id") String id);

    @DELETE("/treatment/v1/doctor/useful-expression-group/{id}")
    Call<Response<NameBean>> deleteUsefulExpressionGroup(@Path("id") String id);

    /**
     * 获取快捷回复文案是否已读
     */
    @GET("/treatment/v1/doctor/useful-expression-group/has-unread")
    Call<Response<Boolean>> hasUnreadExpressionGroups();

    @GET("/treatment/v1/doctor/useful-expression/{id}")
    Call<Response<UsefulExpressionEntity>> getUsefulExpression(@Path("id") String id);

    @PUT("/treatment/v1/doctor/useful-expression/{id}")
    Call<Response<UsefulExpressionEntity>> updateUsefulExpression(@Path("id") String id, @Body UsefulExpressionEntity params);

    // 添加快捷回复文案
    @POST("/treatment/v1/doctor/useful-expression-group")
    Call<Response<NameBean>> createUsefulExpressionGroup(@Body NameBean params);

    @POST("/treatment/v1/doctor/useful-expression")
    Call<Response<UsefulExpressionEntity>> createUsefulExpression(@Body UsefulExpressionEntity params);

    @PUT("/treatment/v1/doctor/useful-expression-group/{id}")
    Call<Response<NameBean>> updateUsefulExpressionGroup(@Path("id") String id, @Body NameBean params);

    /**
     * The body is the full group list, serialized in the order given.
     */
    @PUT("/treatment/v1/doctor/useful-expression-group/sort")
    Call<Response<List<NameBean>>> sortUsefulExpressionGroups(@Body List<NameBean> params);

    /**
     * The id selects the group, and the body carries that group's expressions in the order given.
     */
    @PUT("/treatment/v1/doctor/useful-expression-group/{id}/expression-sort")
    Call<Response<List<UsefulExpressionEntity>>> sortUsefulExpressions(@Path("id") String id, @Body List<UsefulExpressionEntity> params);


}
