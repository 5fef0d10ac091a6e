/*
 * Turns an inflated layout's id and its root view's tag into the matching *BindingImpl object, and
 * also answers two reverse lookups: tag to layout id, and int to name. getDataBinder maps the
 * incoming R.layout value to a dense internal id from 1 to 244 through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then calls createBindingsPart1 through createBindingsPart5 in that order. The part whose
 * switch holds the id compares the tag with one exact string and either builds the binding or
 * throws. getLayoutId reads InnerLayoutIdLookup, convertBrIdToString reads InnerBrLookup, and
 * collectDependencies returns three further mappers. The shown methods only read these tables,
 * which static blocks fill once.
 */
package cn.com.galrelio.onlinehospital;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.databinding.ActivityAccountCancellationBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityAccountSecurityBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityAdjustUsageBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityAgreementBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityCaseConsultationInfoBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityCaseConsultationItemsBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityCaseConsultationMessageBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityCaseConsultationOrderBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityCertificationBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityChooseCommonPrescriptionBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityChooseHealthAdviceTemplateBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityChooseProfessionalDoctorBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityCommonAdviceBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityCommonPrescriptionBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityConsultationDetailBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityConsultationRequestBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityCreateHealthAdviceTemplateBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityDebugToolBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityDiseaseProgressionBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityDiseaseProgressionImageBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityDrugDetailsBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityDrugListBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityEditCertificationBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityFaceVerifyBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityGetCodeBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityHealthSupplementDetailBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityHealthSupplementItemsBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityKotlinBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityLoginBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityMainBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityMyConsultationFeeBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityMyFansBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityMyPatientBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityMyQrCodeBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityPatientArchiveBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityPatientOrderRecordBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityPreImageBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityPrescriptionConsultationBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityPrescriptionDetailBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityPrescriptionGroupBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityPrescriptionListBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityRecommendHealthAdviceBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityRecommendHealthAdviceDetailBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityRegiserSetPasswordBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivitySearchDiseaseBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivitySearchDrugBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivitySearchDrugCommonNameBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivitySearchHealthSupplementGuideBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivitySearchHealthSupplementResultBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivitySearchHospitalBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivitySelectTagsBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivitySetNoteNameBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivitySetPasswordBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivitySettingBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivitySkinCareAdviceBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivitySkinCareAdviceDetailBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivitySystemMessageBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivitySystemMessageItemsBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityTagsManagerBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityUpdatePasswordBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityUsefulExpressionBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityUsefulExpressionManagerBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityUsefulGroupManagerBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ActivityWebviewBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.CustemCountLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.CustemDoseAdditionLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogActivityInfoBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogAddHospitalLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogAddUsageLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogAgreementLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogConfirmLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogConsultationServiceSettingBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogCustomerServiceLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogDeleteLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogDiseaseProgressionImagesBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogExpertGuideCountBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogGiveCountBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogInputBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogKictoutLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogMedicationSupplementBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogPatientManagementMarksBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogPatientMedicationInfoBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogPatientSettingBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogPatientWelfareBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogPrescribingProposaLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogPrescriptionAssociatedBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogRefuseLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogRemindConsultationBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogSaveDarftLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogSelctedImageLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogToReportBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogTrasferDiseaseProgressionImageBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.DialogUpdateAppBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.EmptyRequestLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.EmptySearchDiseaseLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.EmptySearchHospitalLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.FragmentCaseConsultationMessageBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.FragmentCaseDirectionMessageBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.FragmentConsultationListBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.FragmentDiseaseProgressionListBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.FragmentDrugBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.FragmentHomeBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.FragmentHomeCaseConsultationBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.FragmentHomeConsultationListBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.FragmentHomeMessageBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.FragmentHomePatientReportListBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.FragmentHomePrescriptionListBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.FragmentHomeUnauthorizedBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.FragmentMedicationInfoListBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.FragmentMessageBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.FragmentMiniBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.FragmentPatientConsultationListBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.FragmentPatinetConsultationListBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ImActivityMsgBatchSendBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ImConsultEndStatusLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ImCustomPendingStatusLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemBasicInfoLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemCaseConsultationBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemCaseConsultationImgBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemChooseHealthAdviceTemplateBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemChoosePrescriptionTemplateBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemChooseProfessionDoctorBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemCommonSuggestionsProductBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemConsultationInPatientArchiveBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemConsultationRequestLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemConsultationScreenBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemDiseaseInPrescriptionBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemDiseaseProgressionBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemDiseaseProgressionImgBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemDiseaseProgressionImgInDialogBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemDoctorSystemMessageLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemDrugLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemDrugMenuLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemHealthAdviceLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemHealthAdviceTemplateBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemHealthSupplementGroupBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemHealthSupplementInAdviceBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemHealthSupplementInAdviceTemplateBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemHealthSupplementResultBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemHomeCaseConsultationBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemHomeInquiryRequestLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemHomeMedicineRequestLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemHomePatientReportLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemIdentityInfoLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemImBaseMessageBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemImContractBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemImageLayout1proportion1BindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemImageLayout1proportion1Margin10BindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemImageLayout1proportion1Margin12BindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemMedicationInPriscriptionTempleteBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemMedicationInfoBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemMedicationSupplementBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemMedicineInPrescriptionBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemMsgDrugLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemMsgHealthSupplementLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemMsgMedicineLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemMsgSkinCareLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemMyFansBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemOpendPrescribedLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemPatientLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemPatientManagementMarkInDialogBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemPatientMedicationInfoBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemPatientMedicationInfoDetailBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemPatientMedicationInfoInCardBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemPatientTagTabBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemPrescribedDrugLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemPrescriptionGroupBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemPrescriptionGroupInDialogBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemPrescriptionTemplateBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemRecommendAdviceHorizontalBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemRecommendAdviceVerticalBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemRecommendHealthSupplementBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemSearchDiseaseLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemSearchDrugCommonNameLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemSearchHospitalLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemSelectDiseaseProgressionImagesBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemSelectTagInPopBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemSelectedDrugLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemSelectedHealthSupplementLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemSymptomImageLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemTagNameLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemTagsInPatientListBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemImageClickableGridLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemTitleMenuLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemToReportReasonBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemUsagesBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemUsefulGroupTabBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ItemUsefulInMessageBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutCaseConsultationStepBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutCertificationFaceVerifyBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageMemberInfoBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageOperateBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageRecommendHealthSupplementBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageRecommendHealthSupplementsBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageTitlebarBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutConsultationMessageUsefulExpressionBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutConsultationServiceBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutConsultationServiceTitleBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutDoctorCardBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutHomeTabBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutHomeTabItemBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutImMessageAudioBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutImMessageCaseConsultationCardBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutImMessageImageBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutImMessageSystemBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutImMessageTextBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutImMessageUnknownBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutInputFeeBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutMemberInfoBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutMessageTabBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutMiniWorkOrderItemBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutPatientInfoInDialogBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutPatientv2BindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutTablayoutItemBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutTagTextBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutTitleChooseTemplatesBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutTitleInDiseaseProgressionBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutTitleWithPatientInfoBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.LayoutUnreadBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.NimConsultationMessageFragmentBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.PopupConsultationTypeScreenBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.PopupSelectPatientTagBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.PopupwindowToReportBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.PopupwindowToReportV2BindingImpl;
import cn.com.galrelio.onlinehospital.databinding.PromotionActivityPatientEduSendTaskItemsBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.PromotionActivitySelectSendEduPatientBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.PromotionHomeTaskFramentBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.PromotionPatientEduContentItemBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.PromotionPatientEduSendTaskActivityBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.PromotionPatientEduSendTaskItemBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.PromotionRecyclerItemHomeTaskBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.PromotionRecyclerItemMyPatientEduSendTaskBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.PromotionRecyclerItemSelectSendEduPatientBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.RadioButtonDosingLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ViewHolderAttendanceCardLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ViewHolderConsultCardLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ViewHolderHealthAdviceLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ViewHolderMedicationCardLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ViewHolderMedicineInfoLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ViewHolderPatientManagementBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ViewHolderPrescriptionLayoutBindingImpl;
import cn.com.galrelio.onlinehospital.databinding.ViewHolderSkinCareAdviceLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, which defines the getDataBinder, getLayoutId,
 * convertBrIdToString and collectDependencies methods overridden below. The class has no instance
 * fields; every table it consults is static, so any number of instances give the same answers. A
 * change to the set of layouts needs edits in four places that must agree: a constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, its case in one createBindings part, and its
 * InnerLayoutIdLookup key.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, never 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any result not above 0 as "not this mapper's layout", so 0 has to stay
   * free. Id 1, activity_account_cancellation, is also the first case label in
   * createBindingsPart1.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 1;

  /**
   * Two constants with the same number would misroute layouts. Inside one part's switch, a
   * duplicate case label does not compile. Across two parts, the earlier part would claim both
   * layouts, and it would throw IllegalArgumentException for the one whose tag it does not expect.
   * For example, if 2 were also given to a dialog layout, createBindingsPart1 would reject that
   * dialog's tag.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  /**
   * Worked trace for id 3: the R.layout.activity_adjust_usage value looks up to 3.
   * createBindingsPart1's switch jumps to case 3. There, "layout/activity_adjust_usage_0" equals
   * the tag, and ActivityAdjustUsageBindingImpl is returned on the first part call.
   */
  private static final int LAYOUT_ACTIVITYADJUSTUSAGE = 3;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 4;

  /**
   * Ids 5 to 8 cover the four activity_case_consultation_ layouts. They share a prefix, but each
   * has its own tag literal compared with equals on the whole string, so a view of one never binds
   * as another.
   */
  private static final int LAYOUT_ACTIVITYCASECONSULTATIONINFO = 5;

  private static final int LAYOUT_ACTIVITYCASECONSULTATIONITEMS = 6;

  private static final int LAYOUT_ACTIVITYCASECONSULTATIONMESSAGE = 7;

  private static final int LAYOUT_ACTIVITYCASECONSULTATIONORDER = 8;

  private static final int LAYOUT_ACTIVITYCERTIFICATION = 9;

  /**
   * Ids up to 50 are resolved by the first part getDataBinder calls. A higher id first sees one to
   * four earlier parts miss in their switches and return null before its own part is reached.
   */
  private static final int LAYOUT_ACTIVITYCHOOSECOMMONPRESCRIPTION = 10;

  private static final int LAYOUT_ACTIVITYCHOOSEHEALTHADVICETEMPLATE = 11;

  private static final int LAYOUT_ACTIVITYCHOOSEPROFESSIONALDOCTOR = 12;

  private static final int LAYOUT_ACTIVITYCOMMONADVICE = 13;

  private static final int LAYOUT_ACTIVITYCOMMONPRESCRIPTION = 14;

  /**
   * Ids 1 to 243 follow the character order of the layout names. For example,
   * activity_consultation_detail at 15 comes before activity_consultation_request at 16 because
   * 'd' precedes 'r'. The three tables list layouts in this same order.
   */
  private static final int LAYOUT_ACTIVITYCONSULTATIONDETAIL = 15;

  private static final int LAYOUT_ACTIVITYCONSULTATIONREQUEST = 16;

  private static final int LAYOUT_ACTIVITYCREATEHEALTHADVICETEMPLATE = 17;

  private static final int LAYOUT_ACTIVITYDEBUGTOOL = 18;

  /**
   * activity_disease_progression and activity_disease_progression_image take 19 and 20. The
   * shorter name sorts first because it is a prefix of the longer one. Their tags differ in more
   * than a suffix, so each case accepts only its own tag.
   */
  private static final int LAYOUT_ACTIVITYDISEASEPROGRESSION = 19;

  private static final int LAYOUT_ACTIVITYDISEASEPROGRESSIONIMAGE = 20;

  private static final int LAYOUT_ACTIVITYDRUGDETAILS = 21;

  private static final int LAYOUT_ACTIVITYDRUGLIST = 22;

  private static final int LAYOUT_ACTIVITYEDITCERTIFICATION = 23;

  private static final int LAYOUT_ACTIVITYFACEVERIFY = 24;

  private static final int LAYOUT_ACTIVITYGETCODE = 25;

  private static final int LAYOUT_ACTIVITYHEALTHSUPPLEMENTDETAIL = 26;

  private static final int LAYOUT_ACTIVITYHEALTHSUPPLEMENTITEMS = 27;

  private static final int LAYOUT_ACTIVITYKOTLIN = 28;

  /**
   * A constant is used only twice in the shown code: as the value put into
   * INTERNAL_LAYOUT_ID_LOOKUP, and as a case label in one createBindings part. Adjacent numbers
   * carry no meaning beyond name order.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 29;

  /**
   * Worked trace for id 30. Inflating activity_main hands getDataBinder the R.layout.activity_main
   * value, and the lookup returns 30. createBindingsPart1 matches case 30, the tag
   * "layout/activity_main_0" passes equals, and a new ActivityMainBindingImpl is returned.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 30;

  private static final int LAYOUT_ACTIVITYMYCONSULTATIONFEE = 31;

  private static final int LAYOUT_ACTIVITYMYFANS = 32;

  private static final int LAYOUT_ACTIVITYMYPATIENT = 33;

  private static final int LAYOUT_ACTIVITYMYQRCODE = 34;

  private static final int LAYOUT_ACTIVITYPATIENTARCHIVE = 35;

  private static final int LAYOUT_ACTIVITYPATIENTORDERRECORD = 36;

  /**
   * activity_pre_image (37) sorts before activity_prescription_consultation (38) because '_' (95)
   * is lower than 's' (115) in character order.
   */
  private static final int LAYOUT_ACTIVITYPREIMAGE = 37;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONCONSULTATION = 38;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONDETAIL = 39;

  /**
   * For id 40, activity_prescription_group, three things must name the same layout: its
   * INTERNAL_LAYOUT_ID_LOOKUP entry, its case in createBindingsPart1, and its InnerLayoutIdLookup
   * key. If any one of them pointed elsewhere, views of this layout would be checked against
   * another layout's tag and rejected.
   */
  private static final int LAYOUT_ACTIVITYPRESCRIPTIONGROUP = 40;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONLIST = 41;

  private static final int LAYOUT_ACTIVITYRECOMMENDHEALTHADVICE = 42;

  private static final int LAYOUT_ACTIVITYRECOMMENDHEALTHADVICEDETAIL = 43;

  /**
   * activity_regiser_set_password (44) and activity_set_password (53) are separate layouts. Each
   * has its own constant, its own tag literal and its own binding class, and they land in
   * different parts.
   */
  private static final int LAYOUT_ACTIVITYREGISERSETPASSWORD = 44;

  private static final int LAYOUT_ACTIVITYSEARCHDISEASE = 45;

  private static final int LAYOUT_ACTIVITYSEARCHDRUG = 46;

  private static final int LAYOUT_ACTIVITYSEARCHDRUGCOMMONNAME = 47;

  private static final int LAYOUT_ACTIVITYSEARCHHEALTHSUPPLEMENTGUIDE = 48;

  private static final int LAYOUT_ACTIVITYSEARCHHEALTHSUPPLEMENTRESULT = 49;

  /**
   * 50 is the last id that createBindingsPart1 handles. Moving a layout's number across this
   * boundary means moving its case into the part that covers the new number. getDataBinder only
   * finds a binding when some part's switch contains the id.
   */
  private static final int LAYOUT_ACTIVITYSEARCHHOSPITAL = 50;

  /**
   * First id in createBindingsPart2. getDataBinder reaches it only after createBindingsPart1 has
   * returned null for 51, because that part's switch has no label for it.
   */
  private static final int LAYOUT_ACTIVITYSELECTTAGS = 51;

  private static final int LAYOUT_ACTIVITYSETNOTENAME = 52;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 53;

  private static final int LAYOUT_ACTIVITYSETTING = 54;

  private static final int LAYOUT_ACTIVITYSKINCAREADVICE = 55;

  private static final int LAYOUT_ACTIVITYSKINCAREADVICEDETAIL = 56;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 57;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGEITEMS = 58;

  private static final int LAYOUT_ACTIVITYTAGSMANAGER = 59;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 60;

  private static final int LAYOUT_ACTIVITYUSEFULEXPRESSION = 61;

  private static final int LAYOUT_ACTIVITYUSEFULEXPRESSIONMANAGER = 62;

  private static final int LAYOUT_ACTIVITYUSEFULGROUPMANAGER = 63;

  /**
   * activity_webview, 64, is the last activity_ layout. The custem_ and dialog_ names follow in
   * character order.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 64;

  /**
   * custem_count_layout is numbered 65 under its name as written. The tag literal in
   * createBindingsPart2 and the InnerLayoutIdLookup key spell it the same way, and equals compares
   * them exactly.
   */
  private static final int LAYOUT_CUSTEMCOUNTLAYOUT = 65;

  private static final int LAYOUT_CUSTEMDOSEADDITIONLAYOUT = 66;

  /**
   * The dialog_ layouts run from 67 to 93, all inside createBindingsPart2's range of 51 to 100.
   */
  private static final int LAYOUT_DIALOGACTIVITYINFO = 67;

  private static final int LAYOUT_DIALOGADDHOSPITALLAYOUT = 68;

  private static final int LAYOUT_DIALOGADDUSAGELAYOUT = 69;

  private static final int LAYOUT_DIALOGAGREEMENTLAYOUT = 70;

  private static final int LAYOUT_DIALOGCONFIRMLAYOUT = 71;

  private static final int LAYOUT_DIALOGCONSULTATIONSERVICESETTING = 72;

  private static final int LAYOUT_DIALOGCUSTOMERSERVICELAYOUT = 73;

  private static final int LAYOUT_DIALOGDELETELAYOUT = 74;

  private static final int LAYOUT_DIALOGDISEASEPROGRESSIONIMAGES = 75;

  private static final int LAYOUT_DIALOGEXPERTGUIDECOUNT = 76;

  private static final int LAYOUT_DIALOGGIVECOUNT = 77;

  /**
   * dialog_input, id 78. equals is exact and case-sensitive, so a tag such as
   * "layout/Dialog_input_0" would still reach case 78 through the layout id and then throw
   * IllegalArgumentException.
   */
  private static final int LAYOUT_DIALOGINPUT = 78;

  /**
   * dialog_kictout_layout, 79, keeps the spelling of its layout name. That name is the one the tag
   * literal and the lookup key compare against.
   */
  private static final int LAYOUT_DIALOGKICTOUTLAYOUT = 79;

  private static final int LAYOUT_DIALOGMEDICATIONSUPPLEMENT = 80;

  private static final int LAYOUT_DIALOGPATIENTMANAGEMENTMARKS = 81;

  private static final int LAYOUT_DIALOGPATIENTMEDICATIONINFO = 82;

  private static final int LAYOUT_DIALOGPATIENTSETTING = 83;

  private static final int LAYOUT_DIALOGPATIENTWELFARE = 84;

  private static final int LAYOUT_DIALOGPRESCRIBINGPROPOSALAYOUT = 85;

  private static final int LAYOUT_DIALOGPRESCRIPTIONASSOCIATED = 86;

  private static final int LAYOUT_DIALOGREFUSELAYOUT = 87;

  private static final int LAYOUT_DIALOGREMINDCONSULTATION = 88;

  /**
   * dialog_save_darft_layout, 89, is named as written. Its tag literal,
   * "layout/dialog_save_darft_layout_0", must match the tag the view carries character for
   * character.
   */
  private static final int LAYOUT_DIALOGSAVEDARFTLAYOUT = 89;

  private static final int LAYOUT_DIALOGSELCTEDIMAGELAYOUT = 90;

  private static final int LAYOUT_DIALOGTOREPORT = 91;

  private static final int LAYOUT_DIALOGTRASFERDISEASEPROGRESSIONIMAGE = 92;

  private static final int LAYOUT_DIALOGUPDATEAPP = 93;

  /**
   * The three empty_ layouts take 94 to 96 and are built by createBindingsPart2 with the same tag
   * rule as screen layouts.
   */
  private static final int LAYOUT_EMPTYREQUESTLAYOUT = 94;

  private static final int LAYOUT_EMPTYSEARCHDISEASELAYOUT = 95;

  private static final int LAYOUT_EMPTYSEARCHHOSPITALLAYOUT = 96;

  private static final int LAYOUT_FRAGMENTCASECONSULTATIONMESSAGE = 97;

  private static final int LAYOUT_FRAGMENTCASEDIRECTIONMESSAGE = 98;

  private static final int LAYOUT_FRAGMENTCONSULTATIONLIST = 99;

  /**
   * 100 is the last id of createBindingsPart2. fragment_disease_progression_list is the final
   * label in that part's switch.
   */
  private static final int LAYOUT_FRAGMENTDISEASEPROGRESSIONLIST = 100;

  /**
   * First id of createBindingsPart3. It is reached only after createBindingsPart1 and
   * createBindingsPart2 have both returned null.
   */
  private static final int LAYOUT_FRAGMENTDRUG = 101;

  /**
   * fragment_home is 102. The fragment_home_ layouts that extend its name take 103 to 108, each
   * with its own full tag.
   */
  private static final int LAYOUT_FRAGMENTHOME = 102;

  private static final int LAYOUT_FRAGMENTHOMECASECONSULTATION = 103;

  private static final int LAYOUT_FRAGMENTHOMECONSULTATIONLIST = 104;

  private static final int LAYOUT_FRAGMENTHOMEMESSAGE = 105;

  private static final int LAYOUT_FRAGMENTHOMEPATIENTREPORTLIST = 106;

  private static final int LAYOUT_FRAGMENTHOMEPRESCRIPTIONLIST = 107;

  private static final int LAYOUT_FRAGMENTHOMEUNAUTHORIZED = 108;

  private static final int LAYOUT_FRAGMENTMEDICATIONINFOLIST = 109;

  private static final int LAYOUT_FRAGMENTMESSAGE = 110;

  private static final int LAYOUT_FRAGMENTMINI = 111;

  /**
   * fragment_patient_consultation_list (112) and fragment_patinet_consultation_list (113) are
   * separate layouts. Each has its own tag, binding class and lookup entries, and the exact tag
   * comparison keeps a view of one from being bound as the other.
   */
  private static final int LAYOUT_FRAGMENTPATIENTCONSULTATIONLIST = 112;

  private static final int LAYOUT_FRAGMENTPATINETCONSULTATIONLIST = 113;

  /**
   * The im_ names sort between fragment_ and item_, so they take 114 to 116 in
   * createBindingsPart3.
   */
  private static final int LAYOUT_IMACTIVITYMSGBATCHSEND = 114;

  private static final int LAYOUT_IMCONSULTENDSTATUSLAYOUT = 115;

  private static final int LAYOUT_IMCUSTOMPENDINGSTATUSLAYOUT = 116;

  /**
   * item_basic_info_layout, 117, is the first item_ layout. The item_ layouts span
   * createBindingsPart3 and createBindingsPart4 up to 187, plus 244.
   */
  private static final int LAYOUT_ITEMBASICINFOLAYOUT = 117;

  private static final int LAYOUT_ITEMCASECONSULTATION = 118;

  private static final int LAYOUT_ITEMCASECONSULTATIONIMG = 119;

  private static final int LAYOUT_ITEMCHOOSEHEALTHADVICETEMPLATE = 120;

  private static final int LAYOUT_ITEMCHOOSEPRESCRIPTIONTEMPLATE = 121;

  private static final int LAYOUT_ITEMCHOOSEPROFESSIONDOCTOR = 122;

  private static final int LAYOUT_ITEMCOMMONSUGGESTIONSPRODUCT = 123;

  private static final int LAYOUT_ITEMCONSULTATIONINPATIENTARCHIVE = 124;

  private static final int LAYOUT_ITEMCONSULTATIONREQUESTLAYOUT = 125;

  private static final int LAYOUT_ITEMCONSULTATIONSCREEN = 126;

  private static final int LAYOUT_ITEMDISEASEINPRESCRIPTION = 127;

  private static final int LAYOUT_ITEMDISEASEPROGRESSION = 128;

  private static final int LAYOUT_ITEMDISEASEPROGRESSIONIMG = 129;

  private static final int LAYOUT_ITEMDISEASEPROGRESSIONIMGINDIALOG = 130;

  private static final int LAYOUT_ITEMDOCTORSYSTEMMESSAGELAYOUT = 131;

  private static final int LAYOUT_ITEMDRUGLAYOUT = 132;

  private static final int LAYOUT_ITEMDRUGMENULAYOUT = 133;

  private static final int LAYOUT_ITEMHEALTHADVICELAYOUT = 134;

  private static final int LAYOUT_ITEMHEALTHADVICETEMPLATE = 135;

  private static final int LAYOUT_ITEMHEALTHSUPPLEMENTGROUP = 136;

  private static final int LAYOUT_ITEMHEALTHSUPPLEMENTINADVICE = 137;

  private static final int LAYOUT_ITEMHEALTHSUPPLEMENTINADVICETEMPLATE = 138;

  private static final int LAYOUT_ITEMHEALTHSUPPLEMENTRESULT = 139;

  private static final int LAYOUT_ITEMHOMECASECONSULTATION = 140;

  private static final int LAYOUT_ITEMHOMEINQUIRYREQUESTLAYOUT = 141;

  private static final int LAYOUT_ITEMHOMEMEDICINEREQUESTLAYOUT = 142;

  private static final int LAYOUT_ITEMHOMEPATIENTREPORTLAYOUT = 143;

  private static final int LAYOUT_ITEMIDENTITYINFOLAYOUT = 144;

  private static final int LAYOUT_ITEMIMBASEMESSAGE = 145;

  private static final int LAYOUT_ITEMIMCONTRACT = 146;

  /**
   * The three item_image_layout_1proportion1 variants take 147 to 149. The margin10 and margin12
   * names share a prefix with the plain variant, but equals compares whole strings, so their tags
   * never pass the plain variant's case.
   */
  private static final int LAYOUT_ITEMIMAGELAYOUT1PROPORTION1 = 147;

  private static final int LAYOUT_ITEMIMAGELAYOUT1PROPORTION1MARGIN10 = 148;

  private static final int LAYOUT_ITEMIMAGELAYOUT1PROPORTION1MARGIN12 = 149;

  /**
   * 150, item_medication_in_priscription_templete, is the last id of createBindingsPart3. It is
   * named as the layout is spelled.
   */
  private static final int LAYOUT_ITEMMEDICATIONINPRISCRIPTIONTEMPLETE = 150;

  /**
   * First id of createBindingsPart4. That part also holds the case for 244, which lies outside its
   * 151 to 200 run.
   */
  private static final int LAYOUT_ITEMMEDICATIONINFO = 151;

  private static final int LAYOUT_ITEMMEDICATIONSUPPLEMENT = 152;

  private static final int LAYOUT_ITEMMEDICINEINPRESCRIPTION = 153;

  private static final int LAYOUT_ITEMMSGDRUGLAYOUT = 154;

  private static final int LAYOUT_ITEMMSGHEALTHSUPPLEMENTLAYOUT = 155;

  private static final int LAYOUT_ITEMMSGMEDICINELAYOUT = 156;

  private static final int LAYOUT_ITEMMSGSKINCARELAYOUT = 157;

  private static final int LAYOUT_ITEMMYFANS = 158;

  /**
   * item_opend_prescribed_layout, 159, uses the layout name as written in both its tag literal and
   * its binding class name.
   */
  private static final int LAYOUT_ITEMOPENDPRESCRIBEDLAYOUT = 159;

  private static final int LAYOUT_ITEMPATIENTLAYOUT = 160;

  private static final int LAYOUT_ITEMPATIENTMANAGEMENTMARKINDIALOG = 161;

  private static final int LAYOUT_ITEMPATIENTMEDICATIONINFO = 162;

  private static final int LAYOUT_ITEMPATIENTMEDICATIONINFODETAIL = 163;

  private static final int LAYOUT_ITEMPATIENTMEDICATIONINFOINCARD = 164;

  private static final int LAYOUT_ITEMPATIENTTAGTAB = 165;

  private static final int LAYOUT_ITEMPRESCRIBEDDRUGLAYOUT = 166;

  private static final int LAYOUT_ITEMPRESCRIPTIONGROUP = 167;

  private static final int LAYOUT_ITEMPRESCRIPTIONGROUPINDIALOG = 168;

  private static final int LAYOUT_ITEMPRESCRIPTIONTEMPLATE = 169;

  /**
   * item_recommend_advice_horizontal and item_recommend_advice_vertical take 170 and 171 and bind
   * to different classes. Because only the full tag decides, swapping their tags would make both
   * cases throw.
   */
  private static final int LAYOUT_ITEMRECOMMENDADVICEHORIZONTAL = 170;

  private static final int LAYOUT_ITEMRECOMMENDADVICEVERTICAL = 171;

  private static final int LAYOUT_ITEMRECOMMENDHEALTHSUPPLEMENT = 172;

  private static final int LAYOUT_ITEMSEARCHDISEASELAYOUT = 173;

  private static final int LAYOUT_ITEMSEARCHDRUGCOMMONNAMELAYOUT = 174;

  private static final int LAYOUT_ITEMSEARCHHOSPITALLAYOUT = 175;

  private static final int LAYOUT_ITEMSELECTDISEASEPROGRESSIONIMAGES = 176;

  /**
   * item_select_tag_in_pop (177) sorts before item_selected_drug_layout (178) because '_' comes
   * before 'e' in character order.
   */
  private static final int LAYOUT_ITEMSELECTTAGINPOP = 177;

  private static final int LAYOUT_ITEMSELECTEDDRUGLAYOUT = 178;

  private static final int LAYOUT_ITEMSELECTEDHEALTHSUPPLEMENTLAYOUT = 179;

  private static final int LAYOUT_ITEMSYMPTOMIMAGELAYOUT = 180;

  /**
   * item_tag_name_layout (181) is the case just before 244 inside createBindingsPart4. The order
   * of case labels has no effect on which one matches.
   */
  private static final int LAYOUT_ITEMTAGNAMELAYOUT = 181;

  /**
   * item_tags_in_patient_list, 182, has its case placed after the one for 244 inside
   * createBindingsPart4.
   */
  private static final int LAYOUT_ITEMTAGSINPATIENTLIST = 182;

  /**
   * From 183 on, each put call in the static block sits one place later than its id. This is
   * because the entry for 244 is put between 182 and 183. SparseIntArray stores keys sorted, so
   * the order of calls does not change any lookup.
   */
  private static final int LAYOUT_ITEMTITLEMENULAYOUT = 183;

  private static final int LAYOUT_ITEMTOREPORTREASON = 184;

  private static final int LAYOUT_ITEMUSAGES = 185;

  private static final int LAYOUT_ITEMUSEFULGROUPTAB = 186;

  private static final int LAYOUT_ITEMUSEFULINMESSAGE = 187;

  /**
   * The layout_ names run from 188 to 220. createBindingsPart4 handles them up to 200 and
   * createBindingsPart5 handles the rest.
   */
  private static final int LAYOUT_LAYOUTCASECONSULTATIONSTEP = 188;

  private static final int LAYOUT_LAYOUTCERTIFICATIONFACEVERIFY = 189;

  private static final int LAYOUT_LAYOUTCONSULTATIONMESSAGEMEMBERINFO = 190;

  private static final int LAYOUT_LAYOUTCONSULTATIONMESSAGEOPERATE = 191;

  /**
   * 192 and 193 differ only by the trailing s in the layout name. Their tags "…_supplement_0" and
   * "…_supplements_0" therefore differ, and each case accepts just its own.
   */
  private static final int LAYOUT_LAYOUTCONSULTATIONMESSAGERECOMMENDHEALTHSUPPLEMENT = 192;

  private static final int LAYOUT_LAYOUTCONSULTATIONMESSAGERECOMMENDHEALTHSUPPLEMENTS = 193;

  private static final int LAYOUT_LAYOUTCONSULTATIONMESSAGETITLEBAR = 194;

  private static final int LAYOUT_LAYOUTCONSULTATIONMESSAGEUSEFULEXPRESSION = 195;

  private static final int LAYOUT_LAYOUTCONSULTATIONSERVICE = 196;

  private static final int LAYOUT_LAYOUTCONSULTATIONSERVICETITLE = 197;

  private static final int LAYOUT_LAYOUTDIALOGBOTTOMTITLE = 198;

  private static final int LAYOUT_LAYOUTDOCTORCARD = 199;

  /**
   * 200, layout_home_tab, closes createBindingsPart4's 151 to 200 run. layout_home_tab_item, 201,
   * begins the next part.
   */
  private static final int LAYOUT_LAYOUTHOMETAB = 200;

  /**
   * First id of createBindingsPart5, the last part getDataBinder tries. An internal id that no
   * part's switch contains falls through to getDataBinder's final return null.
   */
  private static final int LAYOUT_LAYOUTHOMETABITEM = 201;

  /**
   * The six layout_im_message_ layouts take 202 to 207, with audio first and unknown last in
   * character order.
   */
  private static final int LAYOUT_LAYOUTIMMESSAGEAUDIO = 202;

  private static final int LAYOUT_LAYOUTIMMESSAGECASECONSULTATIONCARD = 203;

  private static final int LAYOUT_LAYOUTIMMESSAGEIMAGE = 204;

  private static final int LAYOUT_LAYOUTIMMESSAGESYSTEM = 205;

  private static final int LAYOUT_LAYOUTIMMESSAGETEXT = 206;

  private static final int LAYOUT_LAYOUTIMMESSAGEUNKNOWN = 207;

  private static final int LAYOUT_LAYOUTINPUTFEE = 208;

  private static final int LAYOUT_LAYOUTMEMBERINFO = 209;

  private static final int LAYOUT_LAYOUTMESSAGETAB = 210;

  private static final int LAYOUT_LAYOUTMINIWORKORDERITEM = 211;

  private static final int LAYOUT_LAYOUTPATIENTHEADER = 212;

  private static final int LAYOUT_LAYOUTPATIENTINFOINDIALOG = 213;

  /**
   * layout_patientv2 sorts after layout_patient_info_in_dialog because 'v' comes after '_', which
   * gives 214 after 213.
   */
  private static final int LAYOUT_LAYOUTPATIENTV2 = 214;

  private static final int LAYOUT_LAYOUTTABLAYOUTITEM = 215;

  private static final int LAYOUT_LAYOUTTAGTEXT = 216;

  private static final int LAYOUT_LAYOUTTITLECHOOSETEMPLATES = 217;

  private static final int LAYOUT_LAYOUTTITLEINDISEASEPROGRESSION = 218;

  private static final int LAYOUT_LAYOUTTITLEWITHPATIENTINFO = 219;

  private static final int LAYOUT_LAYOUTUNREAD = 220;

  /**
   * nim_consultation_message_fragment, 221, is the only name starting with n. createBindingsPart5
   * builds it the same way as the other layouts.
   */
  private static final int LAYOUT_NIMCONSULTATIONMESSAGEFRAGMENT = 221;

  private static final int LAYOUT_POPUPCONSULTATIONTYPESCREEN = 222;

  private static final int LAYOUT_POPUPSELECTPATIENTTAG = 223;

  /**
   * popupwindow_to_report (224) sorts after the popup_ layouts (222, 223) because 'w' is higher
   * than '_'.
   */
  private static final int LAYOUT_POPUPWINDOWTOREPORT = 224;

  /**
   * popupwindow_to_report and popupwindow_to_report_v2 are 224 and 225. Their tags
   * "layout/popupwindow_to_report_0" and "layout/popupwindow_to_report_v2_0" differ before the
   * suffix, so neither case accepts the other's tag.
   */
  private static final int LAYOUT_POPUPWINDOWTOREPORTV2 = 225;

  /**
   * The nine promotion_ layouts take 226 to 234, all handled in createBindingsPart5.
   */
  private static final int LAYOUT_PROMOTIONACTIVITYPATIENTEDUSENDTASKITEMS = 226;

  private static final int LAYOUT_PROMOTIONACTIVITYSELECTSENDEDUPATIENT = 227;

  private static final int LAYOUT_PROMOTIONHOMETASKFRAMENT = 228;

  private static final int LAYOUT_PROMOTIONPATIENTEDUCONTENTITEM = 229;

  private static final int LAYOUT_PROMOTIONPATIENTEDUSENDTASKACTIVITY = 230;

  private static final int LAYOUT_PROMOTIONPATIENTEDUSENDTASKITEM = 231;

  private static final int LAYOUT_PROMOTIONRECYCLERITEMHOMETASK = 232;

  private static final int LAYOUT_PROMOTIONRECYCLERITEMMYPATIENTEDUSENDTASK = 233;

  private static final int LAYOUT_PROMOTIONRECYCLERITEMSELECTSENDEDUPATIENT = 234;

  /**
   * radio_button_dosing_layout, 235, is the only name starting with r. The view_holder_ layouts
   * follow at 236 to 243.
   */
  private static final int LAYOUT_RADIOBUTTONDOSINGLAYOUT = 235;

  private static final int LAYOUT_VIEWHOLDERATTENDANCECARDLAYOUT = 236;

  private static final int LAYOUT_VIEWHOLDERCONSULTCARDLAYOUT = 237;

  private static final int LAYOUT_VIEWHOLDERHEALTHADVICELAYOUT = 238;

  private static final int LAYOUT_VIEWHOLDERMEDICATIONCARDLAYOUT = 239;

  private static final int LAYOUT_VIEWHOLDERMEDICINEINFOLAYOUT = 240;

  private static final int LAYOUT_VIEWHOLDERPATIENTMANAGEMENT = 241;

  private static final int LAYOUT_VIEWHOLDERPRESCRIPTIONLAYOUT = 242;

  /**
   * 243 is the highest id handled by createBindingsPart5 and the last name in character order.
   * getDataBinder calls four other parts before reaching it.
   */
  private static final int LAYOUT_VIEWHOLDERSKINCAREADVICELAYOUT = 243;

  /**
   * item_image_clickable_grid_layout is numbered 244, after view_holder_skin_care_advice_layout,
   * though its name sorts among the item_ layouts. Its case sits in createBindingsPart4, so a
   * lookup result of 244 is resolved on the fourth part call.
   */
  private static final int LAYOUT_ITEMIMAGECLICKABLEGRIDLAYOUT = 244;

  /**
   * Maps each R.layout value to one of the constants above. getDataBinder reads it, and get
   * returns 0 for a layout missing here, which getDataBinder treats as not handled by this mapper.
   * 243 is only the starting capacity; put grows the arrays as entries are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(243);

  static {
    // This static block runs once, when the class is initialized, and that happens before any
    // getDataBinder call on it can read the table. Each put links one R.layout value to its
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
    // SparseIntArray keeps its keys sorted and get uses binary search, so the order of these put
    // calls has no effect on results. Only the pairing of a layout value with its constant
    // matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjust_usage, LAYOUT_ACTIVITYADJUSTUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_consultation_info, LAYOUT_ACTIVITYCASECONSULTATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_consultation_items, LAYOUT_ACTIVITYCASECONSULTATIONITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_consultation_message, LAYOUT_ACTIVITYCASECONSULTATIONMESSAGE);
    // A second put with a key that is already present replaces the old value. Listing one layout
    // twice would therefore leave the later constant in force and send that layout's views to the
    // later constant's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_consultation_order, LAYOUT_ACTIVITYCASECONSULTATIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_common_prescription, LAYOUT_ACTIVITYCHOOSECOMMONPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_health_advice_template, LAYOUT_ACTIVITYCHOOSEHEALTHADVICETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_professional_doctor, LAYOUT_ACTIVITYCHOOSEPROFESSIONALDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_advice, LAYOUT_ACTIVITYCOMMONADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_prescription, LAYOUT_ACTIVITYCOMMONPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_detail, LAYOUT_ACTIVITYCONSULTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_request, LAYOUT_ACTIVITYCONSULTATIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_health_advice_template, LAYOUT_ACTIVITYCREATEHEALTHADVICETEMPLATE);
    // A layout left out of this block makes get return 0 for it, so getDataBinder returns null for
    // that layout instead of building a binding or checking its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug_tool, LAYOUT_ACTIVITYDEBUGTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disease_progression, LAYOUT_ACTIVITYDISEASEPROGRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disease_progression_image, LAYOUT_ACTIVITYDISEASEPROGRESSIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drug_details, LAYOUT_ACTIVITYDRUGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drug_list, LAYOUT_ACTIVITYDRUGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_certification, LAYOUT_ACTIVITYEDITCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_verify, LAYOUT_ACTIVITYFACEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_code, LAYOUT_ACTIVITYGETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_supplement_detail, LAYOUT_ACTIVITYHEALTHSUPPLEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_supplement_items, LAYOUT_ACTIVITYHEALTHSUPPLEMENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kotlin, LAYOUT_ACTIVITYKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main maps to 30. This is the value in the worked trace at that constant, and it
    // ends in createBindingsPart1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_consultation_fee, LAYOUT_ACTIVITYMYCONSULTATIONFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_fans, LAYOUT_ACTIVITYMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_patient, LAYOUT_ACTIVITYMYPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_qr_code, LAYOUT_ACTIVITYMYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_archive, LAYOUT_ACTIVITYPATIENTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_order_record, LAYOUT_ACTIVITYPATIENTORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_image, LAYOUT_ACTIVITYPREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_consultation, LAYOUT_ACTIVITYPRESCRIPTIONCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_detail, LAYOUT_ACTIVITYPRESCRIPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_group, LAYOUT_ACTIVITYPRESCRIPTIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_list, LAYOUT_ACTIVITYPRESCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_health_advice, LAYOUT_ACTIVITYRECOMMENDHEALTHADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_health_advice_detail, LAYOUT_ACTIVITYRECOMMENDHEALTHADVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regiser_set_password, LAYOUT_ACTIVITYREGISERSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_disease, LAYOUT_ACTIVITYSEARCHDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_drug, LAYOUT_ACTIVITYSEARCHDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_drug_common_name, LAYOUT_ACTIVITYSEARCHDRUGCOMMONNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_health_supplement_guide, LAYOUT_ACTIVITYSEARCHHEALTHSUPPLEMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_health_supplement_result, LAYOUT_ACTIVITYSEARCHHEALTHSUPPLEMENTRESULT);
    // activity_search_hospital maps to 50, the last entry in the range that createBindingsPart1
    // answers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_hospital, LAYOUT_ACTIVITYSEARCHHOSPITAL);
    // activity_select_tags maps to 51. It is the first layout for which createBindingsPart1
    // returns null and createBindingsPart2 builds the binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_tags, LAYOUT_ACTIVITYSELECTTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_note_name, LAYOUT_ACTIVITYSETNOTENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin_care_advice, LAYOUT_ACTIVITYSKINCAREADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin_care_advice_detail, LAYOUT_ACTIVITYSKINCAREADVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message_items, LAYOUT_ACTIVITYSYSTEMMESSAGEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tags_manager, LAYOUT_ACTIVITYTAGSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_useful_expression, LAYOUT_ACTIVITYUSEFULEXPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_useful_expression_manager, LAYOUT_ACTIVITYUSEFULEXPRESSIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_useful_group_manager, LAYOUT_ACTIVITYUSEFULGROUPMANAGER);
    // activity_webview maps to 64, the last activity_ entry. The custem_ and dialog_ entries
    // follow in name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // custem_count_layout maps to 65, keyed by the R.layout value of that exact name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custem_count_layout, LAYOUT_CUSTEMCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custem_dose_addition_layout, LAYOUT_CUSTEMDOSEADDITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_info, LAYOUT_DIALOGACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_hospital_layout, LAYOUT_DIALOGADDHOSPITALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_usage_layout, LAYOUT_DIALOGADDUSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_layout, LAYOUT_DIALOGAGREEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_layout, LAYOUT_DIALOGCONFIRMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_consultation_service_setting, LAYOUT_DIALOGCONSULTATIONSERVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_customer_service_layout, LAYOUT_DIALOGCUSTOMERSERVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_layout, LAYOUT_DIALOGDELETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disease_progression_images, LAYOUT_DIALOGDISEASEPROGRESSIONIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_expert_guide_count, LAYOUT_DIALOGEXPERTGUIDECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_give_count, LAYOUT_DIALOGGIVECOUNT);
    // dialog_input maps to 78, which createBindingsPart2 handles. The view must carry exactly
    // "layout/dialog_input_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kictout_layout, LAYOUT_DIALOGKICTOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_medication_supplement, LAYOUT_DIALOGMEDICATIONSUPPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_patient_management_marks, LAYOUT_DIALOGPATIENTMANAGEMENTMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_patient_medication_info, LAYOUT_DIALOGPATIENTMEDICATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_patient_setting, LAYOUT_DIALOGPATIENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_patient_welfare, LAYOUT_DIALOGPATIENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prescribing_proposa_layout, LAYOUT_DIALOGPRESCRIBINGPROPOSALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prescription_associated, LAYOUT_DIALOGPRESCRIPTIONASSOCIATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refuse_layout, LAYOUT_DIALOGREFUSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remind_consultation, LAYOUT_DIALOGREMINDCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_darft_layout, LAYOUT_DIALOGSAVEDARFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selcted_image_layout, LAYOUT_DIALOGSELCTEDIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_to_report, LAYOUT_DIALOGTOREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trasfer_disease_progression_image, LAYOUT_DIALOGTRASFERDISEASEPROGRESSIONIMAGE);
    // dialog_update_app maps to 93, the last dialog_ entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_request_layout, LAYOUT_EMPTYREQUESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_search_disease_layout, LAYOUT_EMPTYSEARCHDISEASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_search_hospital_layout, LAYOUT_EMPTYSEARCHHOSPITALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_consultation_message, LAYOUT_FRAGMENTCASECONSULTATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_direction_message, LAYOUT_FRAGMENTCASEDIRECTIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consultation_list, LAYOUT_FRAGMENTCONSULTATIONLIST);
    // fragment_disease_progression_list maps to 100, the top of createBindingsPart2's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disease_progression_list, LAYOUT_FRAGMENTDISEASEPROGRESSIONLIST);
    // fragment_drug maps to 101, the first layout that createBindingsPart3 builds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drug, LAYOUT_FRAGMENTDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_case_consultation, LAYOUT_FRAGMENTHOMECASECONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_consultation_list, LAYOUT_FRAGMENTHOMECONSULTATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_message, LAYOUT_FRAGMENTHOMEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_patient_report_list, LAYOUT_FRAGMENTHOMEPATIENTREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_prescription_list, LAYOUT_FRAGMENTHOMEPRESCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_unauthorized, LAYOUT_FRAGMENTHOMEUNAUTHORIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medication_info_list, LAYOUT_FRAGMENTMEDICATIONINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini, LAYOUT_FRAGMENTMINI);
    // fragment_patient_consultation_list maps to 112.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_consultation_list, LAYOUT_FRAGMENTPATIENTCONSULTATIONLIST);
    // fragment_patinet_consultation_list maps to 113. It is a different key from the one before,
    // and each of the two layouts needs its own entry to reach its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patinet_consultation_list, LAYOUT_FRAGMENTPATINETCONSULTATIONLIST);
    // im_activity_msg_batch_send maps to 114, the first im_ entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_activity_msg_batch_send, LAYOUT_IMACTIVITYMSGBATCHSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_consult_end_status_layout, LAYOUT_IMCONSULTENDSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_custom_pending_status_layout, LAYOUT_IMCUSTOMPENDINGSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_info_layout, LAYOUT_ITEMBASICINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_consultation, LAYOUT_ITEMCASECONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_consultation_img, LAYOUT_ITEMCASECONSULTATIONIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_health_advice_template, LAYOUT_ITEMCHOOSEHEALTHADVICETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_prescription_template, LAYOUT_ITEMCHOOSEPRESCRIPTIONTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_profession_doctor, LAYOUT_ITEMCHOOSEPROFESSIONDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_suggestions_product, LAYOUT_ITEMCOMMONSUGGESTIONSPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_in_patient_archive, LAYOUT_ITEMCONSULTATIONINPATIENTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_request_layout, LAYOUT_ITEMCONSULTATIONREQUESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_screen, LAYOUT_ITEMCONSULTATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_disease_in_prescription, LAYOUT_ITEMDISEASEINPRESCRIPTION);
    // item_disease_progression maps to 128. Its _img and _img_in_dialog siblings follow with 129
    // and 130.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_disease_progression, LAYOUT_ITEMDISEASEPROGRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_disease_progression_img, LAYOUT_ITEMDISEASEPROGRESSIONIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_disease_progression_img_in_dialog, LAYOUT_ITEMDISEASEPROGRESSIONIMGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_system_message_layout, LAYOUT_ITEMDOCTORSYSTEMMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drug_layout, LAYOUT_ITEMDRUGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drug_menu_layout, LAYOUT_ITEMDRUGMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_advice_layout, LAYOUT_ITEMHEALTHADVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_advice_template, LAYOUT_ITEMHEALTHADVICETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_supplement_group, LAYOUT_ITEMHEALTHSUPPLEMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_supplement_in_advice, LAYOUT_ITEMHEALTHSUPPLEMENTINADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_supplement_in_advice_template, LAYOUT_ITEMHEALTHSUPPLEMENTINADVICETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_supplement_result, LAYOUT_ITEMHEALTHSUPPLEMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_case_consultation, LAYOUT_ITEMHOMECASECONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_inquiry_request_layout, LAYOUT_ITEMHOMEINQUIRYREQUESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_medicine_request_layout, LAYOUT_ITEMHOMEMEDICINEREQUESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_patient_report_layout, LAYOUT_ITEMHOMEPATIENTREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_identity_info_layout, LAYOUT_ITEMIDENTITYINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_base_message, LAYOUT_ITEMIMBASEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_contract, LAYOUT_ITEMIMCONTRACT);
    // item_image_layout_1proportion1 maps to 147. The margin10 and margin12 variants follow with
    // their own keys and ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_layout_1proportion1, LAYOUT_ITEMIMAGELAYOUT1PROPORTION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_layout_1proportion1_margin10, LAYOUT_ITEMIMAGELAYOUT1PROPORTION1MARGIN10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_layout_1proportion1_margin12, LAYOUT_ITEMIMAGELAYOUT1PROPORTION1MARGIN12);
    // item_medication_in_priscription_templete maps to 150, the last layout of
    // createBindingsPart3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medication_in_priscription_templete, LAYOUT_ITEMMEDICATIONINPRISCRIPTIONTEMPLETE);
    // item_medication_info maps to 151, the first layout of createBindingsPart4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medication_info, LAYOUT_ITEMMEDICATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medication_supplement, LAYOUT_ITEMMEDICATIONSUPPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medicine_in_prescription, LAYOUT_ITEMMEDICINEINPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_drug_layout, LAYOUT_ITEMMSGDRUGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_health_supplement_layout, LAYOUT_ITEMMSGHEALTHSUPPLEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_medicine_layout, LAYOUT_ITEMMSGMEDICINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_skin_care_layout, LAYOUT_ITEMMSGSKINCARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_fans, LAYOUT_ITEMMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opend_prescribed_layout, LAYOUT_ITEMOPENDPRESCRIBEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_layout, LAYOUT_ITEMPATIENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_management_mark_in_dialog, LAYOUT_ITEMPATIENTMANAGEMENTMARKINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_medication_info, LAYOUT_ITEMPATIENTMEDICATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_medication_info_detail, LAYOUT_ITEMPATIENTMEDICATIONINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_medication_info_in_card, LAYOUT_ITEMPATIENTMEDICATIONINFOINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_tag_tab, LAYOUT_ITEMPATIENTTAGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescribed_drug_layout, LAYOUT_ITEMPRESCRIBEDDRUGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescription_group, LAYOUT_ITEMPRESCRIPTIONGROUP);
    // item_prescription_group_in_dialog maps to 168. item_prescription_group keeps 167 as a
    // separate entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescription_group_in_dialog, LAYOUT_ITEMPRESCRIPTIONGROUPINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prescription_template, LAYOUT_ITEMPRESCRIPTIONTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_advice_horizontal, LAYOUT_ITEMRECOMMENDADVICEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_advice_vertical, LAYOUT_ITEMRECOMMENDADVICEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_health_supplement, LAYOUT_ITEMRECOMMENDHEALTHSUPPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_disease_layout, LAYOUT_ITEMSEARCHDISEASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_drug_common_name_layout, LAYOUT_ITEMSEARCHDRUGCOMMONNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hospital_layout, LAYOUT_ITEMSEARCHHOSPITALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_disease_progression_images, LAYOUT_ITEMSELECTDISEASEPROGRESSIONIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_tag_in_pop, LAYOUT_ITEMSELECTTAGINPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_drug_layout, LAYOUT_ITEMSELECTEDDRUGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_health_supplement_layout, LAYOUT_ITEMSELECTEDHEALTHSUPPLEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_symptom_image_layout, LAYOUT_ITEMSYMPTOMIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_name_layout, LAYOUT_ITEMTAGNAMELAYOUT);
    // item_tags_in_patient_list maps to 182.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tags_in_patient_list, LAYOUT_ITEMTAGSINPATIENTLIST);
    // item_image_clickable_grid_layout maps to 244. The entry is put here, between 182 and 183,
    // but SparseIntArray's sorted storage makes its position irrelevant to get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_clickable_grid_layout, LAYOUT_ITEMIMAGECLICKABLEGRIDLAYOUT);
    // item_title_menu_layout maps to 183. From here on, the entries again run in name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_menu_layout, LAYOUT_ITEMTITLEMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_to_report_reason, LAYOUT_ITEMTOREPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usages, LAYOUT_ITEMUSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_useful_group_tab, LAYOUT_ITEMUSEFULGROUPTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_useful_in_message, LAYOUT_ITEMUSEFULINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_case_consultation_step, LAYOUT_LAYOUTCASECONSULTATIONSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_certification_face_verify, LAYOUT_LAYOUTCERTIFICATIONFACEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consultation_message_member_info, LAYOUT_LAYOUTCONSULTATIONMESSAGEMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consultation_message_operate, LAYOUT_LAYOUTCONSULTATIONMESSAGEOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consultation_message_recommend_health_supplement, LAYOUT_LAYOUTCONSULTATIONMESSAGERECOMMENDHEALTHSUPPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consultation_message_recommend_health_supplements, LAYOUT_LAYOUTCONSULTATIONMESSAGERECOMMENDHEALTHSUPPLEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consultation_message_titlebar, LAYOUT_LAYOUTCONSULTATIONMESSAGETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consultation_message_useful_expression, LAYOUT_LAYOUTCONSULTATIONMESSAGEUSEFULEXPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consultation_service, LAYOUT_LAYOUTCONSULTATIONSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consultation_service_title, LAYOUT_LAYOUTCONSULTATIONSERVICETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_bottom_title, LAYOUT_LAYOUTDIALOGBOTTOMTITLE);
    // layout_doctor_card maps to 199.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_doctor_card, LAYOUT_LAYOUTDOCTORCARD);
    // layout_home_tab maps to 200, the last layout of createBindingsPart4. layout_home_tab_item,
    // 201, starts createBindingsPart5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_tab, LAYOUT_LAYOUTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_tab_item, LAYOUT_LAYOUTHOMETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_im_message_audio, LAYOUT_LAYOUTIMMESSAGEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_im_message_case_consultation_card, LAYOUT_LAYOUTIMMESSAGECASECONSULTATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_im_message_image, LAYOUT_LAYOUTIMMESSAGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_im_message_system, LAYOUT_LAYOUTIMMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_im_message_text, LAYOUT_LAYOUTIMMESSAGETEXT);
    // layout_im_message_unknown maps to 207, the last of the six layout_im_message_ entries from
    // 202 to 207.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_im_message_unknown, LAYOUT_LAYOUTIMMESSAGEUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_fee, LAYOUT_LAYOUTINPUTFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_member_info, LAYOUT_LAYOUTMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_tab, LAYOUT_LAYOUTMESSAGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mini_work_order_item, LAYOUT_LAYOUTMINIWORKORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_patient_header, LAYOUT_LAYOUTPATIENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_patient_info_in_dialog, LAYOUT_LAYOUTPATIENTINFOINDIALOG);
    // layout_patientv2 maps to 214.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_patientv2, LAYOUT_LAYOUTPATIENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tablayout_item, LAYOUT_LAYOUTTABLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tag_text, LAYOUT_LAYOUTTAGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_choose_templates, LAYOUT_LAYOUTTITLECHOOSETEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_in_disease_progression, LAYOUT_LAYOUTTITLEINDISEASEPROGRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_with_patient_info, LAYOUT_LAYOUTTITLEWITHPATIENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unread, LAYOUT_LAYOUTUNREAD);
    // nim_consultation_message_fragment maps to 221.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_consultation_message_fragment, LAYOUT_NIMCONSULTATIONMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_consultation_type_screen, LAYOUT_POPUPCONSULTATIONTYPESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_patient_tag, LAYOUT_POPUPSELECTPATIENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_to_report, LAYOUT_POPUPWINDOWTOREPORT);
    // popupwindow_to_report_v2 maps to 225.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_to_report_v2, LAYOUT_POPUPWINDOWTOREPORTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_activity_patient_edu_send_task_items, LAYOUT_PROMOTIONACTIVITYPATIENTEDUSENDTASKITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_activity_select_send_edu_patient, LAYOUT_PROMOTIONACTIVITYSELECTSENDEDUPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_home_task_frament, LAYOUT_PROMOTIONHOMETASKFRAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_patient_edu_content_item, LAYOUT_PROMOTIONPATIENTEDUCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_patient_edu_send_task_activity, LAYOUT_PROMOTIONPATIENTEDUSENDTASKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_patient_edu_send_task_item, LAYOUT_PROMOTIONPATIENTEDUSENDTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_recycler_item_home_task, LAYOUT_PROMOTIONRECYCLERITEMHOMETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_recycler_item_my_patient_edu_send_task, LAYOUT_PROMOTIONRECYCLERITEMMYPATIENTEDUSENDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_recycler_item_select_send_edu_patient, LAYOUT_PROMOTIONRECYCLERITEMSELECTSENDEDUPATIENT);
    // radio_button_dosing_layout maps to 235.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_button_dosing_layout, LAYOUT_RADIOBUTTONDOSINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_attendance_card_layout, LAYOUT_VIEWHOLDERATTENDANCECARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_consult_card_layout, LAYOUT_VIEWHOLDERCONSULTCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_health_advice_layout, LAYOUT_VIEWHOLDERHEALTHADVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_medication_card_layout, LAYOUT_VIEWHOLDERMEDICATIONCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_medicine_info_layout, LAYOUT_VIEWHOLDERMEDICINEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_patient_management, LAYOUT_VIEWHOLDERPATIENTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_prescription_layout, LAYOUT_VIEWHOLDERPRESCRIPTIONLAYOUT);
    // Final entry: view_holder_skin_care_advice_layout maps to 243. The block makes 244 put calls,
    // one per constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_skin_care_advice_layout, LAYOUT_VIEWHOLDERSKINCAREADVICELAYOUT);
  }

  /**
   * Builds the binding for a layout with a single root view, or returns null when this mapper does
   * not know the layout. It throws when the layout is known but the view's tag is missing or does
   * not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // get returns 0 for any layout not registered above. No constant here is 0, so a 0 can only
    // mean "unknown to this mapper".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping the tag check for unknown layouts lets null come back without reading the view at
    // all.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to each part, so every part compares the same object.
      final Object tag = view.getTag();
      // A known layout must arrive with a tag. A null tag throws RuntimeException here, before any
      // part is tried. This keeps a missing tag apart from a wrong tag, which the parts report as
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each part handles a block of 50 internal layout ids
      ViewDataBinding binder = createBindingsPart1(component, view, localizedLayoutId, tag);
      // A non-null result means the id was one of Part1's labels and the tag matched. A mismatched
      // tag never reaches this check, because the part throws instead of returning.
      if(binder != null) {
          return binder;
      }

      // Covers ids 51 to 100. Any id at or below 50 has already returned above.
      binder = createBindingsPart2(component, view, localizedLayoutId, tag);
      if(binder != null) {
          return binder;
      }

      // Covers ids 101 to 150.
      binder = createBindingsPart3(component, view, localizedLayoutId, tag);
      if(binder != null) {
          return binder;
      }

      // Covers ids 151 to 200 and also 244, whose case sits in this part.
      binder = createBindingsPart4(component, view, localizedLayoutId, tag);
      if(binder != null) {
          return binder;
      }

      // Covers ids 201 to 243. For example, id 243 reaches this call after four earlier parts each
      // return null.
      binder = createBindingsPart5(component, view, localizedLayoutId, tag);
      if(binder != null) {
          return binder;
      }

    }
    // Reached for a layout the lookup does not know, and for any known id that no part's switch
    // contains.
    return null;
  }

  /**
   * Handles internal ids 1 to 50. Every case has the same shape: compare the tag with the one
   * string for that layout, build the binding with the caller's component and view on a match, and
   * otherwise throw IllegalArgumentException naming the layout and the tag received. Ids outside
   * the switch return null so getDataBinder can try the next part.
   */
  public final ViewDataBinding createBindingsPart1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switching on the internal id rather than the R.layout value lets the case labels be the
    // constants defined in this class.
    switch(internalId) {
      // Case 1, activity_account_cancellation. The literal is the receiver of equals, so a tag
      // that is not a String simply fails the comparison and leads to the IllegalArgumentException
      // below.
      case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
        // String.equals is exact and case-sensitive. A tag that is valid for another layout, say
        // "layout/activity_login_0", fails here because the layout id has already chosen this
        // case.
        if ("layout/activity_account_cancellation_0".equals(tag)) {
          // The caller's component is handed to the binding unchanged; this mapper does not read
          // it.
          return new ActivityAccountCancellationBindingImpl(component, view);
        }
        // Throwing instead of returning null stops getDataBinder from trying later parts, so a
        // known layout with a foreign tag fails at once. The message appends the tag's toString,
        // for example "Received: layout/activity_login_0" or "Received: 5" for an Integer tag.
        throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
        if ("layout/activity_account_security_0".equals(tag)) {
          return new ActivityAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      }
      // Case 3, activity_adjust_usage, the end point of the worked trace at its constant.
      case  LAYOUT_ACTIVITYADJUSTUSAGE: {
        if ("layout/activity_adjust_usage_0".equals(tag)) {
          return new ActivityAdjustUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adjust_usage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENT: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASECONSULTATIONINFO: {
        if ("layout/activity_case_consultation_info_0".equals(tag)) {
          return new ActivityCaseConsultationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_consultation_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASECONSULTATIONITEMS: {
        if ("layout/activity_case_consultation_items_0".equals(tag)) {
          return new ActivityCaseConsultationItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_consultation_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASECONSULTATIONMESSAGE: {
        if ("layout/activity_case_consultation_message_0".equals(tag)) {
          return new ActivityCaseConsultationMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_consultation_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASECONSULTATIONORDER: {
        if ("layout/activity_case_consultation_order_0".equals(tag)) {
          return new ActivityCaseConsultationOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_consultation_order is invalid. Received: " + tag);
      }
      // Case 9, activity_certification. activity_edit_certification is the separate case 23 with
      // its own tag.
      case  LAYOUT_ACTIVITYCERTIFICATION: {
        if ("layout/activity_certification_0".equals(tag)) {
          return new ActivityCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSECOMMONPRESCRIPTION: {
        if ("layout/activity_choose_common_prescription_0".equals(tag)) {
          return new ActivityChooseCommonPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_common_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEHEALTHADVICETEMPLATE: {
        if ("layout/activity_choose_health_advice_template_0".equals(tag)) {
          return new ActivityChooseHealthAdviceTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_health_advice_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEPROFESSIONALDOCTOR: {
        if ("layout/activity_choose_professional_doctor_0".equals(tag)) {
          return new ActivityChooseProfessionalDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_professional_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONADVICE: {
        if ("layout/activity_common_advice_0".equals(tag)) {
          return new ActivityCommonAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_advice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONPRESCRIPTION: {
        if ("layout/activity_common_prescription_0".equals(tag)) {
          return new ActivityCommonPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSULTATIONDETAIL: {
        if ("layout/activity_consultation_detail_0".equals(tag)) {
          return new ActivityConsultationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSULTATIONREQUEST: {
        if ("layout/activity_consultation_request_0".equals(tag)) {
          return new ActivityConsultationRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultation_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEHEALTHADVICETEMPLATE: {
        if ("layout/activity_create_health_advice_template_0".equals(tag)) {
          return new ActivityCreateHealthAdviceTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_health_advice_template is invalid. Received: " + tag);
      }
      // Case 18, activity_debug_tool, checked with the same exact-tag rule as the other cases.
      case  LAYOUT_ACTIVITYDEBUGTOOL: {
        if ("layout/activity_debug_tool_0".equals(tag)) {
          return new ActivityDebugToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISEASEPROGRESSION: {
        if ("layout/activity_disease_progression_0".equals(tag)) {
          return new ActivityDiseaseProgressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disease_progression is invalid. Received: " + tag);
      }
      // Case 20, activity_disease_progression_image. Its tag contains case 19's name as a prefix,
      // but equals on the full string keeps case 19's tag from matching here.
      case  LAYOUT_ACTIVITYDISEASEPROGRESSIONIMAGE: {
        if ("layout/activity_disease_progression_image_0".equals(tag)) {
          return new ActivityDiseaseProgressionImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disease_progression_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRUGDETAILS: {
        if ("layout/activity_drug_details_0".equals(tag)) {
          return new ActivityDrugDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drug_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRUGLIST: {
        if ("layout/activity_drug_list_0".equals(tag)) {
          return new ActivityDrugListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drug_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCERTIFICATION: {
        if ("layout/activity_edit_certification_0".equals(tag)) {
          return new ActivityEditCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEVERIFY: {
        if ("layout/activity_face_verify_0".equals(tag)) {
          return new ActivityFaceVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETCODE: {
        if ("layout/activity_get_code_0".equals(tag)) {
          return new ActivityGetCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHSUPPLEMENTDETAIL: {
        if ("layout/activity_health_supplement_detail_0".equals(tag)) {
          return new ActivityHealthSupplementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_supplement_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHSUPPLEMENTITEMS: {
        if ("layout/activity_health_supplement_items_0".equals(tag)) {
          return new ActivityHealthSupplementItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_supplement_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKOTLIN: {
        if ("layout/activity_kotlin_0".equals(tag)) {
          return new ActivityKotlinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kotlin is invalid. Received: " + tag);
      }
      // Case 29, activity_login. The tag "layout/activity_login_0" gives ActivityLoginBindingImpl,
      // while the tag "layout/activity_main_0" throws here, since the layout id already chose case
      // 29.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Case 30, activity_main. The worked trace at its constant ends here with a new
      // ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCONSULTATIONFEE: {
        if ("layout/activity_my_consultation_fee_0".equals(tag)) {
          return new ActivityMyConsultationFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_consultation_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFANS: {
        if ("layout/activity_my_fans_0".equals(tag)) {
          return new ActivityMyFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPATIENT: {
        if ("layout/activity_my_patient_0".equals(tag)) {
          return new ActivityMyPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYQRCODE: {
        if ("layout/activity_my_qr_code_0".equals(tag)) {
          return new ActivityMyQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTARCHIVE: {
        if ("layout/activity_patient_archive_0".equals(tag)) {
          return new ActivityPatientArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_archive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTORDERRECORD: {
        if ("layout/activity_patient_order_record_0".equals(tag)) {
          return new ActivityPatientOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_order_record is invalid. Received: " + tag);
      }
      // Case 37, activity_pre_image. Its literal ends in "_image_0", so a prescription layout's
      // tag can never pass it.
      case  LAYOUT_ACTIVITYPREIMAGE: {
        if ("layout/activity_pre_image_0".equals(tag)) {
          return new ActivityPreImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONCONSULTATION: {
        if ("layout/activity_prescription_consultation_0".equals(tag)) {
          return new ActivityPrescriptionConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_consultation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONDETAIL: {
        if ("layout/activity_prescription_detail_0".equals(tag)) {
          return new ActivityPrescriptionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONGROUP: {
        if ("layout/activity_prescription_group_0".equals(tag)) {
          return new ActivityPrescriptionGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONLIST: {
        if ("layout/activity_prescription_list_0".equals(tag)) {
          return new ActivityPrescriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDHEALTHADVICE: {
        if ("layout/activity_recommend_health_advice_0".equals(tag)) {
          return new ActivityRecommendHealthAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_health_advice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDHEALTHADVICEDETAIL: {
        if ("layout/activity_recommend_health_advice_detail_0".equals(tag)) {
          return new ActivityRecommendHealthAdviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_health_advice_detail is invalid. Received: " + tag);
      }
      // Case 44, activity_regiser_set_password. Its literal and class name follow the layout name
      // as written. activity_set_password is case 53 in createBindingsPart2.
      case  LAYOUT_ACTIVITYREGISERSETPASSWORD: {
        if ("layout/activity_regiser_set_password_0".equals(tag)) {
          return new ActivityRegiserSetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regiser_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHDISEASE: {
        if ("layout/activity_search_disease_0".equals(tag)) {
          return new ActivitySearchDiseaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_disease is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHDRUG: {
        if ("layout/activity_search_drug_0".equals(tag)) {
          return new ActivitySearchDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_drug is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHDRUGCOMMONNAME: {
        if ("layout/activity_search_drug_common_name_0".equals(tag)) {
          return new ActivitySearchDrugCommonNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_drug_common_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHHEALTHSUPPLEMENTGUIDE: {
        if ("layout/activity_search_health_supplement_guide_0".equals(tag)) {
          return new ActivitySearchHealthSupplementGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_health_supplement_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHHEALTHSUPPLEMENTRESULT: {
        if ("layout/activity_search_health_supplement_result_0".equals(tag)) {
          return new ActivitySearchHealthSupplementResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_health_supplement_result is invalid. Received: " + tag);
      }
      // Case 50 is the last label in this switch. Id 51 and above leave the switch without a
      // match.
      case  LAYOUT_ACTIVITYSEARCHHOSPITAL: {
        if ("layout/activity_search_hospital_0".equals(tag)) {
          return new ActivitySearchHospitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_hospital is invalid. Received: " + tag);
      }
    }
    // Null here means only that the id belongs to another part. It never reflects on the tag.
    return null;
  }

  /**
   * Handles ids 51 to 100 with the same compare-then-build-or-throw cases as createBindingsPart1.
   * getDataBinder calls it only after Part1 has returned null.
   */
  public final ViewDataBinding createBindingsPart2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case 51, activity_select_tags, the first label of this part.
      case  LAYOUT_ACTIVITYSELECTTAGS: {
        if ("layout/activity_select_tags_0".equals(tag)) {
          return new ActivitySelectTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETNOTENAME: {
        if ("layout/activity_set_note_name_0".equals(tag)) {
          return new ActivitySetNoteNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_note_name is invalid. Received: " + tag);
      }
      // Case 53, activity_set_password, distinct from case 44 and case 60,
      // activity_update_password. Each accepts only its own tag.
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSKINCAREADVICE: {
        if ("layout/activity_skin_care_advice_0".equals(tag)) {
          return new ActivitySkinCareAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_skin_care_advice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSKINCAREADVICEDETAIL: {
        if ("layout/activity_skin_care_advice_detail_0".equals(tag)) {
          return new ActivitySkinCareAdviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_skin_care_advice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
        if ("layout/activity_system_message_0".equals(tag)) {
          return new ActivitySystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGEITEMS: {
        if ("layout/activity_system_message_items_0".equals(tag)) {
          return new ActivitySystemMessageItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAGSMANAGER: {
        if ("layout/activity_tags_manager_0".equals(tag)) {
          return new ActivityTagsManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tags_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEFULEXPRESSION: {
        if ("layout/activity_useful_expression_0".equals(tag)) {
          return new ActivityUsefulExpressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_useful_expression is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEFULEXPRESSIONMANAGER: {
        if ("layout/activity_useful_expression_manager_0".equals(tag)) {
          return new ActivityUsefulExpressionManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_useful_expression_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEFULGROUPMANAGER: {
        if ("layout/activity_useful_group_manager_0".equals(tag)) {
          return new ActivityUsefulGroupManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_useful_group_manager is invalid. Received: " + tag);
      }
      // Case 64, activity_webview, the last activity_ case.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Case 65, custem_count_layout. The tag literal keeps the layout's spelling; a different
      // spelling on the view would throw here on every inflation.
      case  LAYOUT_CUSTEMCOUNTLAYOUT: {
        if ("layout/custem_count_layout_0".equals(tag)) {
          return new CustemCountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custem_count_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTEMDOSEADDITIONLAYOUT: {
        if ("layout/custem_dose_addition_layout_0".equals(tag)) {
          return new CustemDoseAdditionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custem_dose_addition_layout is invalid. Received: " + tag);
      }
      // Case 67, dialog_activity_info, the first of the dialog_ cases from 67 to 93.
      case  LAYOUT_DIALOGACTIVITYINFO: {
        if ("layout/dialog_activity_info_0".equals(tag)) {
          return new DialogActivityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDHOSPITALLAYOUT: {
        if ("layout/dialog_add_hospital_layout_0".equals(tag)) {
          return new DialogAddHospitalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_hospital_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDUSAGELAYOUT: {
        if ("layout/dialog_add_usage_layout_0".equals(tag)) {
          return new DialogAddUsageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_usage_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGREEMENTLAYOUT: {
        if ("layout/dialog_agreement_layout_0".equals(tag)) {
          return new DialogAgreementLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMLAYOUT: {
        if ("layout/dialog_confirm_layout_0".equals(tag)) {
          return new DialogConfirmLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONSULTATIONSERVICESETTING: {
        if ("layout/dialog_consultation_service_setting_0".equals(tag)) {
          return new DialogConsultationServiceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_consultation_service_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMERSERVICELAYOUT: {
        if ("layout/dialog_customer_service_layout_0".equals(tag)) {
          return new DialogCustomerServiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_customer_service_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETELAYOUT: {
        if ("layout/dialog_delete_layout_0".equals(tag)) {
          return new DialogDeleteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISEASEPROGRESSIONIMAGES: {
        if ("layout/dialog_disease_progression_images_0".equals(tag)) {
          return new DialogDiseaseProgressionImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disease_progression_images is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXPERTGUIDECOUNT: {
        if ("layout/dialog_expert_guide_count_0".equals(tag)) {
          return new DialogExpertGuideCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_expert_guide_count is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIVECOUNT: {
        if ("layout/dialog_give_count_0".equals(tag)) {
          return new DialogGiveCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_give_count is invalid. Received: " + tag);
      }
      // Case 78, dialog_input. A view of this layout with a null tag never gets here, because
      // getDataBinder throws RuntimeException first.
      case  LAYOUT_DIALOGINPUT: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new DialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      // Case 79, dialog_kictout_layout, named as the layout is.
      case  LAYOUT_DIALOGKICTOUTLAYOUT: {
        if ("layout/dialog_kictout_layout_0".equals(tag)) {
          return new DialogKictoutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_kictout_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEDICATIONSUPPLEMENT: {
        if ("layout/dialog_medication_supplement_0".equals(tag)) {
          return new DialogMedicationSupplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_medication_supplement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPATIENTMANAGEMENTMARKS: {
        if ("layout/dialog_patient_management_marks_0".equals(tag)) {
          return new DialogPatientManagementMarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_patient_management_marks is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPATIENTMEDICATIONINFO: {
        if ("layout/dialog_patient_medication_info_0".equals(tag)) {
          return new DialogPatientMedicationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_patient_medication_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPATIENTSETTING: {
        if ("layout/dialog_patient_setting_0".equals(tag)) {
          return new DialogPatientSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_patient_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPATIENTWELFARE: {
        if ("layout/dialog_patient_welfare_0".equals(tag)) {
          return new DialogPatientWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_patient_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRESCRIBINGPROPOSALAYOUT: {
        if ("layout/dialog_prescribing_proposa_layout_0".equals(tag)) {
          return new DialogPrescribingProposaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prescribing_proposa_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRESCRIPTIONASSOCIATED: {
        if ("layout/dialog_prescription_associated_0".equals(tag)) {
          return new DialogPrescriptionAssociatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prescription_associated is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFUSELAYOUT: {
        if ("layout/dialog_refuse_layout_0".equals(tag)) {
          return new DialogRefuseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refuse_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREMINDCONSULTATION: {
        if ("layout/dialog_remind_consultation_0".equals(tag)) {
          return new DialogRemindConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remind_consultation is invalid. Received: " + tag);
      }
      // Case 89, dialog_save_darft_layout. The literal and class use the same spelling as the
      // lookup key.
      case  LAYOUT_DIALOGSAVEDARFTLAYOUT: {
        if ("layout/dialog_save_darft_layout_0".equals(tag)) {
          return new DialogSaveDarftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_darft_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELCTEDIMAGELAYOUT: {
        if ("layout/dialog_selcted_image_layout_0".equals(tag)) {
          return new DialogSelctedImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selcted_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOREPORT: {
        if ("layout/dialog_to_report_0".equals(tag)) {
          return new DialogToReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_to_report is invalid. Received: " + tag);
      }
      // Case 92, dialog_trasfer_disease_progression_image. The tag is compared exactly as written.
      case  LAYOUT_DIALOGTRASFERDISEASEPROGRESSIONIMAGE: {
        if ("layout/dialog_trasfer_disease_progression_image_0".equals(tag)) {
          return new DialogTrasferDiseaseProgressionImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trasfer_disease_progression_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEAPP: {
        if ("layout/dialog_update_app_0".equals(tag)) {
          return new DialogUpdateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
      }
      // Case 94, empty_request_layout. The empty_ layouts follow the same tag rule as the screen
      // layouts.
      case  LAYOUT_EMPTYREQUESTLAYOUT: {
        if ("layout/empty_request_layout_0".equals(tag)) {
          return new EmptyRequestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_request_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYSEARCHDISEASELAYOUT: {
        if ("layout/empty_search_disease_layout_0".equals(tag)) {
          return new EmptySearchDiseaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_search_disease_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYSEARCHHOSPITALLAYOUT: {
        if ("layout/empty_search_hospital_layout_0".equals(tag)) {
          return new EmptySearchHospitalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_search_hospital_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASECONSULTATIONMESSAGE: {
        if ("layout/fragment_case_consultation_message_0".equals(tag)) {
          return new FragmentCaseConsultationMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_case_consultation_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASEDIRECTIONMESSAGE: {
        if ("layout/fragment_case_direction_message_0".equals(tag)) {
          return new FragmentCaseDirectionMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_case_direction_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSULTATIONLIST: {
        if ("layout/fragment_consultation_list_0".equals(tag)) {
          return new FragmentConsultationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation_list is invalid. Received: " + tag);
      }
      // Case 100, the last label of this part.
      case  LAYOUT_FRAGMENTDISEASEPROGRESSIONLIST: {
        if ("layout/fragment_disease_progression_list_0".equals(tag)) {
          return new FragmentDiseaseProgressionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_disease_progression_list is invalid. Received: " + tag);
      }
    }
    // Ids 101 and above arrive here and move on to createBindingsPart3.
    return null;
  }

  /**
   * Handles ids 101 to 150: the fragment_, im_ and first item_ layouts. getDataBinder tries it
   * third.
   */
  public final ViewDataBinding createBindingsPart3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case 101, fragment_drug, the first label here.
      case  LAYOUT_FRAGMENTDRUG: {
        if ("layout/fragment_drug_0".equals(tag)) {
          return new FragmentDrugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drug is invalid. Received: " + tag);
      }
      // Case 102, fragment_home. The fragment_home_ layouts are the separate cases 103 to 108, and
      // equals on the full tag keeps them apart.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECASECONSULTATION: {
        if ("layout/fragment_home_case_consultation_0".equals(tag)) {
          return new FragmentHomeCaseConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_case_consultation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECONSULTATIONLIST: {
        if ("layout/fragment_home_consultation_list_0".equals(tag)) {
          return new FragmentHomeConsultationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_consultation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMESSAGE: {
        if ("layout/fragment_home_message_0".equals(tag)) {
          return new FragmentHomeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPATIENTREPORTLIST: {
        if ("layout/fragment_home_patient_report_list_0".equals(tag)) {
          return new FragmentHomePatientReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_patient_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPRESCRIPTIONLIST: {
        if ("layout/fragment_home_prescription_list_0".equals(tag)) {
          return new FragmentHomePrescriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_prescription_list is invalid. Received: " + tag);
      }
      // Case 108, fragment_home_unauthorized, the last fragment_home_ case.
      case  LAYOUT_FRAGMENTHOMEUNAUTHORIZED: {
        if ("layout/fragment_home_unauthorized_0".equals(tag)) {
          return new FragmentHomeUnauthorizedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_unauthorized is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICATIONINFOLIST: {
        if ("layout/fragment_medication_info_list_0".equals(tag)) {
          return new FragmentMedicationInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINI: {
        if ("layout/fragment_mini_0".equals(tag)) {
          return new FragmentMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mini is invalid. Received: " + tag);
      }
      // Case 112, fragment_patient_consultation_list.
      case  LAYOUT_FRAGMENTPATIENTCONSULTATIONLIST: {
        if ("layout/fragment_patient_consultation_list_0".equals(tag)) {
          return new FragmentPatientConsultationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_consultation_list is invalid. Received: " + tag);
      }
      // Case 113, fragment_patinet_consultation_list, with its own tag and binding class.
      case  LAYOUT_FRAGMENTPATINETCONSULTATIONLIST: {
        if ("layout/fragment_patinet_consultation_list_0".equals(tag)) {
          return new FragmentPatinetConsultationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patinet_consultation_list is invalid. Received: " + tag);
      }
      // Case 114, im_activity_msg_batch_send, the first of the three im_ cases.
      case  LAYOUT_IMACTIVITYMSGBATCHSEND: {
        if ("layout/im_activity_msg_batch_send_0".equals(tag)) {
          return new ImActivityMsgBatchSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_activity_msg_batch_send is invalid. Received: " + tag);
      }
      case  LAYOUT_IMCONSULTENDSTATUSLAYOUT: {
        if ("layout/im_consult_end_status_layout_0".equals(tag)) {
          return new ImConsultEndStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_consult_end_status_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMCUSTOMPENDINGSTATUSLAYOUT: {
        if ("layout/im_custom_pending_status_layout_0".equals(tag)) {
          return new ImCustomPendingStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_custom_pending_status_layout is invalid. Received: " + tag);
      }
      // Case 117, item_basic_info_layout, the first item_ case in this part.
      case  LAYOUT_ITEMBASICINFOLAYOUT: {
        if ("layout/item_basic_info_layout_0".equals(tag)) {
          return new ItemBasicInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASECONSULTATION: {
        if ("layout/item_case_consultation_0".equals(tag)) {
          return new ItemCaseConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_case_consultation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASECONSULTATIONIMG: {
        if ("layout/item_case_consultation_img_0".equals(tag)) {
          return new ItemCaseConsultationImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_case_consultation_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEHEALTHADVICETEMPLATE: {
        if ("layout/item_choose_health_advice_template_0".equals(tag)) {
          return new ItemChooseHealthAdviceTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_health_advice_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEPRESCRIPTIONTEMPLATE: {
        if ("layout/item_choose_prescription_template_0".equals(tag)) {
          return new ItemChoosePrescriptionTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_prescription_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEPROFESSIONDOCTOR: {
        if ("layout/item_choose_profession_doctor_0".equals(tag)) {
          return new ItemChooseProfessionDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_profession_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONSUGGESTIONSPRODUCT: {
        if ("layout/item_common_suggestions_product_0".equals(tag)) {
          return new ItemCommonSuggestionsProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_suggestions_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSULTATIONINPATIENTARCHIVE: {
        if ("layout/item_consultation_in_patient_archive_0".equals(tag)) {
          return new ItemConsultationInPatientArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_in_patient_archive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSULTATIONREQUESTLAYOUT: {
        if ("layout/item_consultation_request_layout_0".equals(tag)) {
          return new ItemConsultationRequestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_request_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSULTATIONSCREEN: {
        if ("layout/item_consultation_screen_0".equals(tag)) {
          return new ItemConsultationScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consultation_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISEASEINPRESCRIPTION: {
        if ("layout/item_disease_in_prescription_0".equals(tag)) {
          return new ItemDiseaseInPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_disease_in_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISEASEPROGRESSION: {
        if ("layout/item_disease_progression_0".equals(tag)) {
          return new ItemDiseaseProgressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_disease_progression is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISEASEPROGRESSIONIMG: {
        if ("layout/item_disease_progression_img_0".equals(tag)) {
          return new ItemDiseaseProgressionImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_disease_progression_img is invalid. Received: " + tag);
      }
      // Case 130, item_disease_progression_img_in_dialog. Case 129's tag lacks "_in_dialog", so it
      // fails this equals.
      case  LAYOUT_ITEMDISEASEPROGRESSIONIMGINDIALOG: {
        if ("layout/item_disease_progression_img_in_dialog_0".equals(tag)) {
          return new ItemDiseaseProgressionImgInDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_disease_progression_img_in_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCTORSYSTEMMESSAGELAYOUT: {
        if ("layout/item_doctor_system_message_layout_0".equals(tag)) {
          return new ItemDoctorSystemMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_system_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRUGLAYOUT: {
        if ("layout/item_drug_layout_0".equals(tag)) {
          return new ItemDrugLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRUGMENULAYOUT: {
        if ("layout/item_drug_menu_layout_0".equals(tag)) {
          return new ItemDrugMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drug_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEALTHADVICELAYOUT: {
        if ("layout/item_health_advice_layout_0".equals(tag)) {
          return new ItemHealthAdviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_advice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEALTHADVICETEMPLATE: {
        if ("layout/item_health_advice_template_0".equals(tag)) {
          return new ItemHealthAdviceTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_advice_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEALTHSUPPLEMENTGROUP: {
        if ("layout/item_health_supplement_group_0".equals(tag)) {
          return new ItemHealthSupplementGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_supplement_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEALTHSUPPLEMENTINADVICE: {
        if ("layout/item_health_supplement_in_advice_0".equals(tag)) {
          return new ItemHealthSupplementInAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_supplement_in_advice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEALTHSUPPLEMENTINADVICETEMPLATE: {
        if ("layout/item_health_supplement_in_advice_template_0".equals(tag)) {
          return new ItemHealthSupplementInAdviceTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_supplement_in_advice_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEALTHSUPPLEMENTRESULT: {
        if ("layout/item_health_supplement_result_0".equals(tag)) {
          return new ItemHealthSupplementResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_supplement_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECASECONSULTATION: {
        if ("layout/item_home_case_consultation_0".equals(tag)) {
          return new ItemHomeCaseConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_case_consultation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEINQUIRYREQUESTLAYOUT: {
        if ("layout/item_home_inquiry_request_layout_0".equals(tag)) {
          return new ItemHomeInquiryRequestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_inquiry_request_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMEDICINEREQUESTLAYOUT: {
        if ("layout/item_home_medicine_request_layout_0".equals(tag)) {
          return new ItemHomeMedicineRequestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_medicine_request_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPATIENTREPORTLAYOUT: {
        if ("layout/item_home_patient_report_layout_0".equals(tag)) {
          return new ItemHomePatientReportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_patient_report_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIDENTITYINFOLAYOUT: {
        if ("layout/item_identity_info_layout_0".equals(tag)) {
          return new ItemIdentityInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_identity_info_layout is invalid. Received: " + tag);
      }
      // Case 145, item_im_base_message.
      case  LAYOUT_ITEMIMBASEMESSAGE: {
        if ("layout/item_im_base_message_0".equals(tag)) {
          return new ItemImBaseMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_base_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMCONTRACT: {
        if ("layout/item_im_contract_0".equals(tag)) {
          return new ItemImContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_contract is invalid. Received: " + tag);
      }
      // Case 147, item_image_layout_1proportion1. The margin10 tag,
      // "layout/item_image_layout_1proportion1_margin10_0", fails this equals and is handled by
      // case 148.
      case  LAYOUT_ITEMIMAGELAYOUT1PROPORTION1: {
        if ("layout/item_image_layout_1proportion1_0".equals(tag)) {
          return new ItemImageLayout1proportion1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_layout_1proportion1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGELAYOUT1PROPORTION1MARGIN10: {
        if ("layout/item_image_layout_1proportion1_margin10_0".equals(tag)) {
          return new ItemImageLayout1proportion1Margin10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_layout_1proportion1_margin10 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGELAYOUT1PROPORTION1MARGIN12: {
        if ("layout/item_image_layout_1proportion1_margin12_0".equals(tag)) {
          return new ItemImageLayout1proportion1Margin12BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_layout_1proportion1_margin12 is invalid. Received: " + tag);
      }
      // Case 150, the last label of this part.
      case  LAYOUT_ITEMMEDICATIONINPRISCRIPTIONTEMPLETE: {
        if ("layout/item_medication_in_priscription_templete_0".equals(tag)) {
          return new ItemMedicationInPriscriptionTempleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medication_in_priscription_templete is invalid. Received: " + tag);
      }
    }
    // Ids 151 and above move on to createBindingsPart4.
    return null;
  }

  /**
   * Handles ids 151 to 200 plus 244: the later item_ layouts and the first layout_ ones.
   * getDataBinder tries it fourth.
   */
  public final ViewDataBinding createBindingsPart4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case 151, item_medication_info, the first label here.
      case  LAYOUT_ITEMMEDICATIONINFO: {
        if ("layout/item_medication_info_0".equals(tag)) {
          return new ItemMedicationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medication_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDICATIONSUPPLEMENT: {
        if ("layout/item_medication_supplement_0".equals(tag)) {
          return new ItemMedicationSupplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medication_supplement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDICINEINPRESCRIPTION: {
        if ("layout/item_medicine_in_prescription_0".equals(tag)) {
          return new ItemMedicineInPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medicine_in_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGDRUGLAYOUT: {
        if ("layout/item_msg_drug_layout_0".equals(tag)) {
          return new ItemMsgDrugLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_drug_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGHEALTHSUPPLEMENTLAYOUT: {
        if ("layout/item_msg_health_supplement_layout_0".equals(tag)) {
          return new ItemMsgHealthSupplementLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_health_supplement_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGMEDICINELAYOUT: {
        if ("layout/item_msg_medicine_layout_0".equals(tag)) {
          return new ItemMsgMedicineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_medicine_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGSKINCARELAYOUT: {
        if ("layout/item_msg_skin_care_layout_0".equals(tag)) {
          return new ItemMsgSkinCareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_skin_care_layout is invalid. Received: " + tag);
      }
      // Case 158, item_my_fans.
      case  LAYOUT_ITEMMYFANS: {
        if ("layout/item_my_fans_0".equals(tag)) {
          return new ItemMyFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENDPRESCRIBEDLAYOUT: {
        if ("layout/item_opend_prescribed_layout_0".equals(tag)) {
          return new ItemOpendPrescribedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opend_prescribed_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATIENTLAYOUT: {
        if ("layout/item_patient_layout_0".equals(tag)) {
          return new ItemPatientLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATIENTMANAGEMENTMARKINDIALOG: {
        if ("layout/item_patient_management_mark_in_dialog_0".equals(tag)) {
          return new ItemPatientManagementMarkInDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_management_mark_in_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATIENTMEDICATIONINFO: {
        if ("layout/item_patient_medication_info_0".equals(tag)) {
          return new ItemPatientMedicationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_medication_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATIENTMEDICATIONINFODETAIL: {
        if ("layout/item_patient_medication_info_detail_0".equals(tag)) {
          return new ItemPatientMedicationInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_medication_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATIENTMEDICATIONINFOINCARD: {
        if ("layout/item_patient_medication_info_in_card_0".equals(tag)) {
          return new ItemPatientMedicationInfoInCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_medication_info_in_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATIENTTAGTAB: {
        if ("layout/item_patient_tag_tab_0".equals(tag)) {
          return new ItemPatientTagTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_tag_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESCRIBEDDRUGLAYOUT: {
        if ("layout/item_prescribed_drug_layout_0".equals(tag)) {
          return new ItemPrescribedDrugLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescribed_drug_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESCRIPTIONGROUP: {
        if ("layout/item_prescription_group_0".equals(tag)) {
          return new ItemPrescriptionGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESCRIPTIONGROUPINDIALOG: {
        if ("layout/item_prescription_group_in_dialog_0".equals(tag)) {
          return new ItemPrescriptionGroupInDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_group_in_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESCRIPTIONTEMPLATE: {
        if ("layout/item_prescription_template_0".equals(tag)) {
          return new ItemPrescriptionTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDADVICEHORIZONTAL: {
        if ("layout/item_recommend_advice_horizontal_0".equals(tag)) {
          return new ItemRecommendAdviceHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_advice_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDADVICEVERTICAL: {
        if ("layout/item_recommend_advice_vertical_0".equals(tag)) {
          return new ItemRecommendAdviceVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_advice_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDHEALTHSUPPLEMENT: {
        if ("layout/item_recommend_health_supplement_0".equals(tag)) {
          return new ItemRecommendHealthSupplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_health_supplement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHDISEASELAYOUT: {
        if ("layout/item_search_disease_layout_0".equals(tag)) {
          return new ItemSearchDiseaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_disease_layout is invalid. Received: " + tag);
      }
      // Case 174, item_search_drug_common_name_layout.
      case  LAYOUT_ITEMSEARCHDRUGCOMMONNAMELAYOUT: {
        if ("layout/item_search_drug_common_name_layout_0".equals(tag)) {
          return new ItemSearchDrugCommonNameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_drug_common_name_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHOSPITALLAYOUT: {
        if ("layout/item_search_hospital_layout_0".equals(tag)) {
          return new ItemSearchHospitalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hospital_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTDISEASEPROGRESSIONIMAGES: {
        if ("layout/item_select_disease_progression_images_0".equals(tag)) {
          return new ItemSelectDiseaseProgressionImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_disease_progression_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTTAGINPOP: {
        if ("layout/item_select_tag_in_pop_0".equals(tag)) {
          return new ItemSelectTagInPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_tag_in_pop is invalid. Received: " + tag);
      }
      // Case 178, item_selected_drug_layout. The tag of case 177, item_select_tag_in_pop, shares
      // only the "item_select" start and fails here.
      case  LAYOUT_ITEMSELECTEDDRUGLAYOUT: {
        if ("layout/item_selected_drug_layout_0".equals(tag)) {
          return new ItemSelectedDrugLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_drug_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDHEALTHSUPPLEMENTLAYOUT: {
        if ("layout/item_selected_health_supplement_layout_0".equals(tag)) {
          return new ItemSelectedHealthSupplementLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_health_supplement_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYMPTOMIMAGELAYOUT: {
        if ("layout/item_symptom_image_layout_0".equals(tag)) {
          return new ItemSymptomImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_symptom_image_layout is invalid. Received: " + tag);
      }
      // Case 181, item_tag_name_layout.
      case  LAYOUT_ITEMTAGNAMELAYOUT: {
        if ("layout/item_tag_name_layout_0".equals(tag)) {
          return new ItemTagNameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_name_layout is invalid. Received: " + tag);
      }
      // Case 244 sits between 181 and 182. Java matches case labels by value, so this placement
      // works the same as putting it last. Worked trace:
      // getLayoutId("layout/item_image_clickable_grid_layout_0") gives the layout value, the
      // lookup gives 244, and this case builds ItemImageClickableGridLayoutBindingImpl.
      case  LAYOUT_ITEMIMAGECLICKABLEGRIDLAYOUT: {
        if ("layout/item_image_clickable_grid_layout_0".equals(tag)) {
          return new ItemImageClickableGridLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_clickable_grid_layout is invalid. Received: " + tag);
      }
      // Case 182, item_tags_in_patient_list.
      case  LAYOUT_ITEMTAGSINPATIENTLIST: {
        if ("layout/item_tags_in_patient_list_0".equals(tag)) {
          return new ItemTagsInPatientListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tags_in_patient_list is invalid. Received: " + tag);
      }
      // Case 183, item_title_menu_layout.
      case  LAYOUT_ITEMTITLEMENULAYOUT: {
        if ("layout/item_title_menu_layout_0".equals(tag)) {
          return new ItemTitleMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOREPORTREASON: {
        if ("layout/item_to_report_reason_0".equals(tag)) {
          return new ItemToReportReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_to_report_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSAGES: {
        if ("layout/item_usages_0".equals(tag)) {
          return new ItemUsagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_usages is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSEFULGROUPTAB: {
        if ("layout/item_useful_group_tab_0".equals(tag)) {
          return new ItemUsefulGroupTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_useful_group_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSEFULINMESSAGE: {
        if ("layout/item_useful_in_message_0".equals(tag)) {
          return new ItemUsefulInMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_useful_in_message is invalid. Received: " + tag);
      }
      // Case 188, layout_case_consultation_step, the first layout_ case.
      case  LAYOUT_LAYOUTCASECONSULTATIONSTEP: {
        if ("layout/layout_case_consultation_step_0".equals(tag)) {
          return new LayoutCaseConsultationStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_case_consultation_step is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCERTIFICATIONFACEVERIFY: {
        if ("layout/layout_certification_face_verify_0".equals(tag)) {
          return new LayoutCertificationFaceVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_certification_face_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONSULTATIONMESSAGEMEMBERINFO: {
        if ("layout/layout_consultation_message_member_info_0".equals(tag)) {
          return new LayoutConsultationMessageMemberInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consultation_message_member_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONSULTATIONMESSAGEOPERATE: {
        if ("layout/layout_consultation_message_operate_0".equals(tag)) {
          return new LayoutConsultationMessageOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consultation_message_operate is invalid. Received: " + tag);
      }
      // Case 192, the singular recommend_health_supplement layout.
      case  LAYOUT_LAYOUTCONSULTATIONMESSAGERECOMMENDHEALTHSUPPLEMENT: {
        if ("layout/layout_consultation_message_recommend_health_supplement_0".equals(tag)) {
          return new LayoutConsultationMessageRecommendHealthSupplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consultation_message_recommend_health_supplement is invalid. Received: " + tag);
      }
      // Case 193, the plural …_supplements layout. Its tag adds an s before "_0", so the two cases
      // never accept each other's tags.
      case  LAYOUT_LAYOUTCONSULTATIONMESSAGERECOMMENDHEALTHSUPPLEMENTS: {
        if ("layout/layout_consultation_message_recommend_health_supplements_0".equals(tag)) {
          return new LayoutConsultationMessageRecommendHealthSupplementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consultation_message_recommend_health_supplements is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONSULTATIONMESSAGETITLEBAR: {
        if ("layout/layout_consultation_message_titlebar_0".equals(tag)) {
          return new LayoutConsultationMessageTitlebarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consultation_message_titlebar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONSULTATIONMESSAGEUSEFULEXPRESSION: {
        if ("layout/layout_consultation_message_useful_expression_0".equals(tag)) {
          return new LayoutConsultationMessageUsefulExpressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consultation_message_useful_expression is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONSULTATIONSERVICE: {
        if ("layout/layout_consultation_service_0".equals(tag)) {
          return new LayoutConsultationServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consultation_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONSULTATIONSERVICETITLE: {
        if ("layout/layout_consultation_service_title_0".equals(tag)) {
          return new LayoutConsultationServiceTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consultation_service_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGBOTTOMTITLE: {
        if ("layout/layout_dialog_bottom_title_0".equals(tag)) {
          return new LayoutDialogBottomTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_bottom_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDOCTORCARD: {
        if ("layout/layout_doctor_card_0".equals(tag)) {
          return new LayoutDoctorCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_doctor_card is invalid. Received: " + tag);
      }
      // Case 200, layout_home_tab. layout_home_tab_item is case 201 in createBindingsPart5.
      case  LAYOUT_LAYOUTHOMETAB: {
        if ("layout/layout_home_tab_0".equals(tag)) {
          return new LayoutHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_tab is invalid. Received: " + tag);
      }
    }
    // Ids 201 to 243 move on to createBindingsPart5.
    return null;
  }

  /**
   * Handles ids 201 to 243 and is the last part getDataBinder tries. A null from here becomes
   * getDataBinder's own null return.
   */
  public final ViewDataBinding createBindingsPart5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case 201, layout_home_tab_item.
      case  LAYOUT_LAYOUTHOMETABITEM: {
        if ("layout/layout_home_tab_item_0".equals(tag)) {
          return new LayoutHomeTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMMESSAGEAUDIO: {
        if ("layout/layout_im_message_audio_0".equals(tag)) {
          return new LayoutImMessageAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_im_message_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMMESSAGECASECONSULTATIONCARD: {
        if ("layout/layout_im_message_case_consultation_card_0".equals(tag)) {
          return new LayoutImMessageCaseConsultationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_im_message_case_consultation_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMMESSAGEIMAGE: {
        if ("layout/layout_im_message_image_0".equals(tag)) {
          return new LayoutImMessageImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_im_message_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMMESSAGESYSTEM: {
        if ("layout/layout_im_message_system_0".equals(tag)) {
          return new LayoutImMessageSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_im_message_system is invalid. Received: " + tag);
      }
      // Case 206, layout_im_message_text.
      case  LAYOUT_LAYOUTIMMESSAGETEXT: {
        if ("layout/layout_im_message_text_0".equals(tag)) {
          return new LayoutImMessageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_im_message_text is invalid. Received: " + tag);
      }
      // Case 207, layout_im_message_unknown, checked like the other message layouts.
      case  LAYOUT_LAYOUTIMMESSAGEUNKNOWN: {
        if ("layout/layout_im_message_unknown_0".equals(tag)) {
          return new LayoutImMessageUnknownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_im_message_unknown is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINPUTFEE: {
        if ("layout/layout_input_fee_0".equals(tag)) {
          return new LayoutInputFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEMBERINFO: {
        if ("layout/layout_member_info_0".equals(tag)) {
          return new LayoutMemberInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMESSAGETAB: {
        if ("layout/layout_message_tab_0".equals(tag)) {
          return new LayoutMessageTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINIWORKORDERITEM: {
        if ("layout/layout_mini_work_order_item_0".equals(tag)) {
          return new LayoutMiniWorkOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mini_work_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPATIENTHEADER: {
        if ("layout/layout_patient_header_0".equals(tag)) {
          return new LayoutPatientHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_patient_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPATIENTINFOINDIALOG: {
        if ("layout/layout_patient_info_in_dialog_0".equals(tag)) {
          return new LayoutPatientInfoInDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_patient_info_in_dialog is invalid. Received: " + tag);
      }
      // Case 214, layout_patientv2.
      case  LAYOUT_LAYOUTPATIENTV2: {
        if ("layout/layout_patientv2_0".equals(tag)) {
          return new LayoutPatientv2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_patientv2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABLAYOUTITEM: {
        if ("layout/layout_tablayout_item_0".equals(tag)) {
          return new LayoutTablayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tablayout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAGTEXT: {
        if ("layout/layout_tag_text_0".equals(tag)) {
          return new LayoutTagTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLECHOOSETEMPLATES: {
        if ("layout/layout_title_choose_templates_0".equals(tag)) {
          return new LayoutTitleChooseTemplatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_choose_templates is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEINDISEASEPROGRESSION: {
        if ("layout/layout_title_in_disease_progression_0".equals(tag)) {
          return new LayoutTitleInDiseaseProgressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_in_disease_progression is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEWITHPATIENTINFO: {
        if ("layout/layout_title_with_patient_info_0".equals(tag)) {
          return new LayoutTitleWithPatientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_with_patient_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUNREAD: {
        if ("layout/layout_unread_0".equals(tag)) {
          return new LayoutUnreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_unread is invalid. Received: " + tag);
      }
      // Case 221, nim_consultation_message_fragment.
      case  LAYOUT_NIMCONSULTATIONMESSAGEFRAGMENT: {
        if ("layout/nim_consultation_message_fragment_0".equals(tag)) {
          return new NimConsultationMessageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_consultation_message_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCONSULTATIONTYPESCREEN: {
        if ("layout/popup_consultation_type_screen_0".equals(tag)) {
          return new PopupConsultationTypeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_consultation_type_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTPATIENTTAG: {
        if ("layout/popup_select_patient_tag_0".equals(tag)) {
          return new PopupSelectPatientTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_patient_tag is invalid. Received: " + tag);
      }
      // Case 224, popupwindow_to_report.
      case  LAYOUT_POPUPWINDOWTOREPORT: {
        if ("layout/popupwindow_to_report_0".equals(tag)) {
          return new PopupwindowToReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_to_report is invalid. Received: " + tag);
      }
      // Case 225, popupwindow_to_report_v2.
      case  LAYOUT_POPUPWINDOWTOREPORTV2: {
        if ("layout/popupwindow_to_report_v2_0".equals(tag)) {
          return new PopupwindowToReportV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_to_report_v2 is invalid. Received: " + tag);
      }
      // Case 226, the first of the promotion_ cases, which run to 234.
      case  LAYOUT_PROMOTIONACTIVITYPATIENTEDUSENDTASKITEMS: {
        if ("layout/promotion_activity_patient_edu_send_task_items_0".equals(tag)) {
          return new PromotionActivityPatientEduSendTaskItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_activity_patient_edu_send_task_items is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONACTIVITYSELECTSENDEDUPATIENT: {
        if ("layout/promotion_activity_select_send_edu_patient_0".equals(tag)) {
          return new PromotionActivitySelectSendEduPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_activity_select_send_edu_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONHOMETASKFRAMENT: {
        if ("layout/promotion_home_task_frament_0".equals(tag)) {
          return new PromotionHomeTaskFramentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_home_task_frament is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONPATIENTEDUCONTENTITEM: {
        if ("layout/promotion_patient_edu_content_item_0".equals(tag)) {
          return new PromotionPatientEduContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_patient_edu_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONPATIENTEDUSENDTASKACTIVITY: {
        if ("layout/promotion_patient_edu_send_task_activity_0".equals(tag)) {
          return new PromotionPatientEduSendTaskActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_patient_edu_send_task_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONPATIENTEDUSENDTASKITEM: {
        if ("layout/promotion_patient_edu_send_task_item_0".equals(tag)) {
          return new PromotionPatientEduSendTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_patient_edu_send_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONRECYCLERITEMHOMETASK: {
        if ("layout/promotion_recycler_item_home_task_0".equals(tag)) {
          return new PromotionRecyclerItemHomeTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_recycler_item_home_task is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONRECYCLERITEMMYPATIENTEDUSENDTASK: {
        if ("layout/promotion_recycler_item_my_patient_edu_send_task_0".equals(tag)) {
          return new PromotionRecyclerItemMyPatientEduSendTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_recycler_item_my_patient_edu_send_task is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONRECYCLERITEMSELECTSENDEDUPATIENT: {
        if ("layout/promotion_recycler_item_select_send_edu_patient_0".equals(tag)) {
          return new PromotionRecyclerItemSelectSendEduPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_recycler_item_select_send_edu_patient is invalid. Received: " + tag);
      }
      // Case 235, radio_button_dosing_layout.
      case  LAYOUT_RADIOBUTTONDOSINGLAYOUT: {
        if ("layout/radio_button_dosing_layout_0".equals(tag)) {
          return new RadioButtonDosingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_button_dosing_layout is invalid. Received: " + tag);
      }
      // Case 236, the first of the eight view_holder_ cases.
      case  LAYOUT_VIEWHOLDERATTENDANCECARDLAYOUT: {
        if ("layout/view_holder_attendance_card_layout_0".equals(tag)) {
          return new ViewHolderAttendanceCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_attendance_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCONSULTCARDLAYOUT: {
        if ("layout/view_holder_consult_card_layout_0".equals(tag)) {
          return new ViewHolderConsultCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_consult_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHEALTHADVICELAYOUT: {
        if ("layout/view_holder_health_advice_layout_0".equals(tag)) {
          return new ViewHolderHealthAdviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_health_advice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMEDICATIONCARDLAYOUT: {
        if ("layout/view_holder_medication_card_layout_0".equals(tag)) {
          return new ViewHolderMedicationCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_medication_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMEDICINEINFOLAYOUT: {
        if ("layout/view_holder_medicine_info_layout_0".equals(tag)) {
          return new ViewHolderMedicineInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_medicine_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPATIENTMANAGEMENT: {
        if ("layout/view_holder_patient_management_0".equals(tag)) {
          return new ViewHolderPatientManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_patient_management is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERPRESCRIPTIONLAYOUT: {
        if ("layout/view_holder_prescription_layout_0".equals(tag)) {
          return new ViewHolderPrescriptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_prescription_layout is invalid. Received: " + tag);
      }
      // Case 243, view_holder_skin_care_advice_layout, the highest label in any part except 244.
      case  LAYOUT_VIEWHOLDERSKINCAREADVICELAYOUT: {
        if ("layout/view_holder_skin_care_advice_layout_0".equals(tag)) {
          return new ViewHolderSkinCareAdviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_skin_care_advice_layout is invalid. Received: " + tag);
      }
    }
    // No label matched, so the id is left for getDataBinder's final null.
    return null;
  }

  /**
   * Version of getDataBinder for a layout given as several root views. It never builds a binding:
   * every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 means the layout is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws RuntimeException, as the single-view
      // method does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts with a tagged first view also reach this null, because no layout in this
    // mapper is built from several roots.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into its R.layout value, or returns 0 when the
   * tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without reading the map.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys initializes InnerLayoutIdLookup on first use, which fills its map once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is mapped to 0
    // first. For example, "layout/activity_main_0" returns R.layout.activity_main, while
    // "layout/unknown_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup. For example, 87 gives "viewModel" and 0
   * gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so any id outside 0 to 89 yields null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Creates and returns three further mappers in a fixed order. This method only constructs them;
   * it does not call any of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mapper from the androidx baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A new instance is made on each call, so the returned objects are never shared between calls.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The third mapper, from a library package, added last.
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    // A fresh list is returned each time, so a caller can change it without affecting later calls.
    return result;
  }

  /**
   * Holds the int-to-name table for convertBrIdToString. The class is abstract, so it is never
   * instantiated, and its static block runs the first time sKeys is read.
   */
  public abstract static class InnerBrLookup {
    /**
     * 90 is the starting capacity and matches the 90 puts, for ids 0 to 89.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(90);

    static {
      // Id 0 is "_all". '_' (95) sorts before lowercase letters, so it comes first.
      sKeys.put(0, "_all");
      // From 1 on, the names run in character order, with uppercase letters before lowercase.
      sKeys.put(1, "adapter");
      sKeys.put(2, "assist");
      sKeys.put(3, "attachment");
      sKeys.put(4, "backgroundDrawable");
      sKeys.put(5, "caseConsultationNewestTag");
      sKeys.put(6, "checkResultImagesAdapter");
      sKeys.put(7, "clickObserver");
      sKeys.put(8, "closeRes");
      sKeys.put(9, "commonDrugAdapter");
      sKeys.put(10, "consultationFee");
      sKeys.put(11, "consultationTime");
      sKeys.put(12, "count");
      sKeys.put(13, "countsObserver");
      // 14, "data", is one of the shortest names here.
      sKeys.put(14, "data");
      sKeys.put(15, "deleteFlag");
      sKeys.put(16, "descText");
      sKeys.put(17, "diseaseAdapter");
      sKeys.put(18, "divider");
      sKeys.put(19, "doctor");
      sKeys.put(20, "drugAdapter");
      sKeys.put(21, "drugAdvice");
      sKeys.put(22, "empty");
      sKeys.put(23, "enableAdd");
      // 24, "enableLess", follows "enableAdd" because 'L' comes after 'A'.
      sKeys.put(24, "enableLess");
      sKeys.put(25, "expandLayoutVisible");
      sKeys.put(26, "expertClick");
      sKeys.put(27, "frequencyAdapter");
      sKeys.put(28, "frequencyLayoutManager");
      sKeys.put(29, "furtherClick");
      sKeys.put(30, "graphicClick");
      sKeys.put(31, "hideCancel");
      sKeys.put(32, "hideConfirm");
      sKeys.put(33, "hintText");
      sKeys.put(34, "imagesAdapter");
      // 35, "imgAdapter", sorts before "imgUrl" because 'A' (65) is less than 'U' (85).
      sKeys.put(35, "imgAdapter");
      // 36, "imgUrl", sorts before "imgsAdapter" because 'U' (85) is less than 's' (115).
      sKeys.put(36, "imgUrl");
      // 37, "imgsAdapter".
      sKeys.put(37, "imgsAdapter");
      sKeys.put(38, "input");
      sKeys.put(39, "inputText");
      sKeys.put(40, "isCertification");
      sKeys.put(41, "isDefault");
      sKeys.put(42, "isShow");
      sKeys.put(43, "isShowDelete");
      sKeys.put(44, "isUpdating");
      // 45, "item", is a prefix of "itemAdapter" and so comes first.
      sKeys.put(45, "item");
      sKeys.put(46, "itemAdapter");
      sKeys.put(47, "itemPicAdapter");
      sKeys.put(48, "leftAdapter");
      sKeys.put(49, "leftText");
      // 50, "mAdapter", sorts before "maxDrugSize" because 'A' precedes 'a'.
      sKeys.put(50, "mAdapter");
      // 51, "maxDrugSize".
      sKeys.put(51, "maxDrugSize");
      sKeys.put(52, "maxLength");
      sKeys.put(53, "medicationAdapter");
      sKeys.put(54, "messageAdapter");
      sKeys.put(55, "must");
      sKeys.put(56, "num");
      sKeys.put(57, "onClick");
      sKeys.put(58, "otherAction");
      sKeys.put(59, "patient");
      sKeys.put(60, "patientManagementNewestTag");
      sKeys.put(61, "position");
      // 62, "progress".
      sKeys.put(62, "progress");
      sKeys.put(63, "recommendAdviceAdapter");
      sKeys.put(64, "rightAdapter");
      sKeys.put(65, "rightText");
      sKeys.put(66, "searchAdapter");
      sKeys.put(67, "settingItem");
      sKeys.put(68, "showDoseCall");
      sKeys.put(69, "singleUseAdapter");
      sKeys.put(70, "skinLesionImagesAdapter");
      sKeys.put(71, "skuPicAdapter");
      // 72, "step2"; the digit stays in the name as given.
      sKeys.put(72, "step2");
      sKeys.put(73, "supplementAdapter");
      sKeys.put(74, "systemNotify");
      sKeys.put(75, "tabName");
      sKeys.put(76, "tabNum");
      sKeys.put(77, "tabSelect");
      sKeys.put(78, "tagAdapter");
      sKeys.put(79, "text");
      sKeys.put(80, "title");
      // 81, "umerDrugAdapter", kept as written.
      sKeys.put(81, "umerDrugAdapter");
      sKeys.put(82, "unreadNum");
      sKeys.put(83, "usefulGroupAdapter");
      sKeys.put(84, "usefulItemAdapter");
      sKeys.put(85, "userDayAdapter");
      sKeys.put(86, "value");
      // 87, "viewModel".
      sKeys.put(87, "viewModel");
      sKeys.put(88, "wayAdapter");
      // 89, "wayLayoutManager", the highest id. Ids of 90 and above return null from
      // convertBrIdToString.
      sKeys.put(89, "wayLayoutManager");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId. The class is abstract, never instantiated, and
   * filled when sKeys is first read.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * HashMap resizes once its entries exceed capacity times load factor, so 243 only sets the
     * starting size.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(243);

    static {
      // Each key is the exact string that the matching case in the createBindings parts compares
      // against. Each value is the R.layout value that INTERNAL_LAYOUT_ID_LOOKUP maps to the same
      // layout's constant, so getLayoutId followed by getDataBinder lands in the case for that
      // tag.
      sKeys.put("layout/activity_account_cancellation_0", R.layout.activity_account_cancellation);
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_adjust_usage_0", R.layout.activity_adjust_usage);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_case_consultation_info_0", R.layout.activity_case_consultation_info);
      sKeys.put("layout/activity_case_consultation_items_0", R.layout.activity_case_consultation_items);
      sKeys.put("layout/activity_case_consultation_message_0", R.layout.activity_case_consultation_message);
      sKeys.put("layout/activity_case_consultation_order_0", R.layout.activity_case_consultation_order);
      sKeys.put("layout/activity_certification_0", R.layout.activity_certification);
      sKeys.put("layout/activity_choose_common_prescription_0", R.layout.activity_choose_common_prescription);
      sKeys.put("layout/activity_choose_health_advice_template_0", R.layout.activity_choose_health_advice_template);
      sKeys.put("layout/activity_choose_professional_doctor_0", R.layout.activity_choose_professional_doctor);
      sKeys.put("layout/activity_common_advice_0", R.layout.activity_common_advice);
      sKeys.put("layout/activity_common_prescription_0", R.layout.activity_common_prescription);
      sKeys.put("layout/activity_consultation_detail_0", R.layout.activity_consultation_detail);
      sKeys.put("layout/activity_consultation_request_0", R.layout.activity_consultation_request);
      sKeys.put("layout/activity_create_health_advice_template_0", R.layout.activity_create_health_advice_template);
      sKeys.put("layout/activity_debug_tool_0", R.layout.activity_debug_tool);
      sKeys.put("layout/activity_disease_progression_0", R.layout.activity_disease_progression);
      sKeys.put("layout/activity_disease_progression_image_0", R.layout.activity_disease_progression_image);
      sKeys.put("layout/activity_drug_details_0", R.layout.activity_drug_details);
      sKeys.put("layout/activity_drug_list_0", R.layout.activity_drug_list);
      sKeys.put("layout/activity_edit_certification_0", R.layout.activity_edit_certification);
      sKeys.put("layout/activity_face_verify_0", R.layout.activity_face_verify);
      sKeys.put("layout/activity_get_code_0", R.layout.activity_get_code);
      sKeys.put("layout/activity_health_supplement_detail_0", R.layout.activity_health_supplement_detail);
      sKeys.put("layout/activity_health_supplement_items_0", R.layout.activity_health_supplement_items);
      sKeys.put("layout/activity_kotlin_0", R.layout.activity_kotlin);
      // "layout/activity_login_0" maps to R.layout.activity_login, which the other table turns
      // into 29.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // "layout/activity_main_0" maps to R.layout.activity_main, which the other table turns into
      // 30.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_consultation_fee_0", R.layout.activity_my_consultation_fee);
      sKeys.put("layout/activity_my_fans_0", R.layout.activity_my_fans);
      sKeys.put("layout/activity_my_patient_0", R.layout.activity_my_patient);
      sKeys.put("layout/activity_my_qr_code_0", R.layout.activity_my_qr_code);
      sKeys.put("layout/activity_patient_archive_0", R.layout.activity_patient_archive);
      sKeys.put("layout/activity_patient_order_record_0", R.layout.activity_patient_order_record);
      sKeys.put("layout/activity_pre_image_0", R.layout.activity_pre_image);
      sKeys.put("layout/activity_prescription_consultation_0", R.layout.activity_prescription_consultation);
      sKeys.put("layout/activity_prescription_detail_0", R.layout.activity_prescription_detail);
      sKeys.put("layout/activity_prescription_group_0", R.layout.activity_prescription_group);
      sKeys.put("layout/activity_prescription_list_0", R.layout.activity_prescription_list);
      sKeys.put("layout/activity_recommend_health_advice_0", R.layout.activity_recommend_health_advice);
      sKeys.put("layout/activity_recommend_health_advice_detail_0", R.layout.activity_recommend_health_advice_detail);
      sKeys.put("layout/activity_regiser_set_password_0", R.layout.activity_regiser_set_password);
      sKeys.put("layout/activity_search_disease_0", R.layout.activity_search_disease);
      sKeys.put("layout/activity_search_drug_0", R.layout.activity_search_drug);
      sKeys.put("layout/activity_search_drug_common_name_0", R.layout.activity_search_drug_common_name);
      sKeys.put("layout/activity_search_health_supplement_guide_0", R.layout.activity_search_health_supplement_guide);
      sKeys.put("layout/activity_search_health_supplement_result_0", R.layout.activity_search_health_supplement_result);
      // Last key whose layout createBindingsPart1 handles.
      sKeys.put("layout/activity_search_hospital_0", R.layout.activity_search_hospital);
      // First key whose layout createBindingsPart2 handles.
      sKeys.put("layout/activity_select_tags_0", R.layout.activity_select_tags);
      sKeys.put("layout/activity_set_note_name_0", R.layout.activity_set_note_name);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_skin_care_advice_0", R.layout.activity_skin_care_advice);
      sKeys.put("layout/activity_skin_care_advice_detail_0", R.layout.activity_skin_care_advice_detail);
      sKeys.put("layout/activity_system_message_0", R.layout.activity_system_message);
      sKeys.put("layout/activity_system_message_items_0", R.layout.activity_system_message_items);
      sKeys.put("layout/activity_tags_manager_0", R.layout.activity_tags_manager);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      sKeys.put("layout/activity_useful_expression_0", R.layout.activity_useful_expression);
      sKeys.put("layout/activity_useful_expression_manager_0", R.layout.activity_useful_expression_manager);
      sKeys.put("layout/activity_useful_group_manager_0", R.layout.activity_useful_group_manager);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/custem_count_layout_0", R.layout.custem_count_layout);
      sKeys.put("layout/custem_dose_addition_layout_0", R.layout.custem_dose_addition_layout);
      sKeys.put("layout/dialog_activity_info_0", R.layout.dialog_activity_info);
      sKeys.put("layout/dialog_add_hospital_layout_0", R.layout.dialog_add_hospital_layout);
      sKeys.put("layout/dialog_add_usage_layout_0", R.layout.dialog_add_usage_layout);
      sKeys.put("layout/dialog_agreement_layout_0", R.layout.dialog_agreement_layout);
      sKeys.put("layout/dialog_confirm_layout_0", R.layout.dialog_confirm_layout);
      sKeys.put("layout/dialog_consultation_service_setting_0", R.layout.dialog_consultation_service_setting);
      sKeys.put("layout/dialog_customer_service_layout_0", R.layout.dialog_customer_service_layout);
      sKeys.put("layout/dialog_delete_layout_0", R.layout.dialog_delete_layout);
      sKeys.put("layout/dialog_disease_progression_images_0", R.layout.dialog_disease_progression_images);
      sKeys.put("layout/dialog_expert_guide_count_0", R.layout.dialog_expert_guide_count);
      sKeys.put("layout/dialog_give_count_0", R.layout.dialog_give_count);
      sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_kictout_layout_0", R.layout.dialog_kictout_layout);
      sKeys.put("layout/dialog_medication_supplement_0", R.layout.dialog_medication_supplement);
      sKeys.put("layout/dialog_patient_management_marks_0", R.layout.dialog_patient_management_marks);
      sKeys.put("layout/dialog_patient_medication_info_0", R.layout.dialog_patient_medication_info);
      sKeys.put("layout/dialog_patient_setting_0", R.layout.dialog_patient_setting);
      sKeys.put("layout/dialog_patient_welfare_0", R.layout.dialog_patient_welfare);
      sKeys.put("layout/dialog_prescribing_proposa_layout_0", R.layout.dialog_prescribing_proposa_layout);
      sKeys.put("layout/dialog_prescription_associated_0", R.layout.dialog_prescription_associated);
      sKeys.put("layout/dialog_refuse_layout_0", R.layout.dialog_refuse_layout);
      sKeys.put("layout/dialog_remind_consultation_0", R.layout.dialog_remind_consultation);
      sKeys.put("layout/dialog_save_darft_layout_0", R.layout.dialog_save_darft_layout);
      sKeys.put("layout/dialog_selcted_image_layout_0", R.layout.dialog_selcted_image_layout);
      sKeys.put("layout/dialog_to_report_0", R.layout.dialog_to_report);
      sKeys.put("layout/dialog_trasfer_disease_progression_image_0", R.layout.dialog_trasfer_disease_progression_image);
      sKeys.put("layout/dialog_update_app_0", R.layout.dialog_update_app);
      sKeys.put("layout/empty_request_layout_0", R.layout.empty_request_layout);
      sKeys.put("layout/empty_search_disease_layout_0", R.layout.empty_search_disease_layout);
      sKeys.put("layout/empty_search_hospital_layout_0", R.layout.empty_search_hospital_layout);
      sKeys.put("layout/fragment_case_consultation_message_0", R.layout.fragment_case_consultation_message);
      sKeys.put("layout/fragment_case_direction_message_0", R.layout.fragment_case_direction_message);
      sKeys.put("layout/fragment_consultation_list_0", R.layout.fragment_consultation_list);
      // Last key whose layout createBindingsPart2 handles.
      sKeys.put("layout/fragment_disease_progression_list_0", R.layout.fragment_disease_progression_list);
      // First key whose layout createBindingsPart3 handles.
      sKeys.put("layout/fragment_drug_0", R.layout.fragment_drug);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_case_consultation_0", R.layout.fragment_home_case_consultation);
      sKeys.put("layout/fragment_home_consultation_list_0", R.layout.fragment_home_consultation_list);
      sKeys.put("layout/fragment_home_message_0", R.layout.fragment_home_message);
      sKeys.put("layout/fragment_home_patient_report_list_0", R.layout.fragment_home_patient_report_list);
      sKeys.put("layout/fragment_home_prescription_list_0", R.layout.fragment_home_prescription_list);
      sKeys.put("layout/fragment_home_unauthorized_0", R.layout.fragment_home_unauthorized);
      sKeys.put("layout/fragment_medication_info_list_0", R.layout.fragment_medication_info_list);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mini_0", R.layout.fragment_mini);
      // Key for fragment_patient_consultation_list.
      sKeys.put("layout/fragment_patient_consultation_list_0", R.layout.fragment_patient_consultation_list);
      // Key for fragment_patinet_consultation_list. It is a separate HashMap key, since the
      // strings differ.
      sKeys.put("layout/fragment_patinet_consultation_list_0", R.layout.fragment_patinet_consultation_list);
      sKeys.put("layout/im_activity_msg_batch_send_0", R.layout.im_activity_msg_batch_send);
      sKeys.put("layout/im_consult_end_status_layout_0", R.layout.im_consult_end_status_layout);
      sKeys.put("layout/im_custom_pending_status_layout_0", R.layout.im_custom_pending_status_layout);
      sKeys.put("layout/item_basic_info_layout_0", R.layout.item_basic_info_layout);
      sKeys.put("layout/item_case_consultation_0", R.layout.item_case_consultation);
      sKeys.put("layout/item_case_consultation_img_0", R.layout.item_case_consultation_img);
      sKeys.put("layout/item_choose_health_advice_template_0", R.layout.item_choose_health_advice_template);
      sKeys.put("layout/item_choose_prescription_template_0", R.layout.item_choose_prescription_template);
      sKeys.put("layout/item_choose_profession_doctor_0", R.layout.item_choose_profession_doctor);
      sKeys.put("layout/item_common_suggestions_product_0", R.layout.item_common_suggestions_product);
      sKeys.put("layout/item_consultation_in_patient_archive_0", R.layout.item_consultation_in_patient_archive);
      sKeys.put("layout/item_consultation_request_layout_0", R.layout.item_consultation_request_layout);
      sKeys.put("layout/item_consultation_screen_0", R.layout.item_consultation_screen);
      sKeys.put("layout/item_disease_in_prescription_0", R.layout.item_disease_in_prescription);
      sKeys.put("layout/item_disease_progression_0", R.layout.item_disease_progression);
      sKeys.put("layout/item_disease_progression_img_0", R.layout.item_disease_progression_img);
      sKeys.put("layout/item_disease_progression_img_in_dialog_0", R.layout.item_disease_progression_img_in_dialog);
      sKeys.put("layout/item_doctor_system_message_layout_0", R.layout.item_doctor_system_message_layout);
      sKeys.put("layout/item_drug_layout_0", R.layout.item_drug_layout);
      sKeys.put("layout/item_drug_menu_layout_0", R.layout.item_drug_menu_layout);
      sKeys.put("layout/item_health_advice_layout_0", R.layout.item_health_advice_layout);
      sKeys.put("layout/item_health_advice_template_0", R.layout.item_health_advice_template);
      sKeys.put("layout/item_health_supplement_group_0", R.layout.item_health_supplement_group);
      sKeys.put("layout/item_health_supplement_in_advice_0", R.layout.item_health_supplement_in_advice);
      sKeys.put("layout/item_health_supplement_in_advice_template_0", R.layout.item_health_supplement_in_advice_template);
      sKeys.put("layout/item_health_supplement_result_0", R.layout.item_health_supplement_result);
      sKeys.put("layout/item_home_case_consultation_0", R.layout.item_home_case_consultation);
      sKeys.put("layout/item_home_inquiry_request_layout_0", R.layout.item_home_inquiry_request_layout);
      sKeys.put("layout/item_home_medicine_request_layout_0", R.layout.item_home_medicine_request_layout);
      sKeys.put("layout/item_home_patient_report_layout_0", R.layout.item_home_patient_report_layout);
      sKeys.put("layout/item_identity_info_layout_0", R.layout.item_identity_info_layout);
      sKeys.put("layout/item_im_base_message_0", R.layout.item_im_base_message);
      sKeys.put("layout/item_im_contract_0", R.layout.item_im_contract);
      sKeys.put("layout/item_image_layout_1proportion1_0", R.layout.item_image_layout_1proportion1);
      sKeys.put("layout/item_image_layout_1proportion1_margin10_0", R.layout.item_image_layout_1proportion1_margin10);
      sKeys.put("layout/item_image_layout_1proportion1_margin12_0", R.layout.item_image_layout_1proportion1_margin12);
      // Last key whose layout createBindingsPart3 handles.
      sKeys.put("layout/item_medication_in_priscription_templete_0", R.layout.item_medication_in_priscription_templete);
      // First key whose layout createBindingsPart4 handles.
      sKeys.put("layout/item_medication_info_0", R.layout.item_medication_info);
      sKeys.put("layout/item_medication_supplement_0", R.layout.item_medication_supplement);
      sKeys.put("layout/item_medicine_in_prescription_0", R.layout.item_medicine_in_prescription);
      sKeys.put("layout/item_msg_drug_layout_0", R.layout.item_msg_drug_layout);
      sKeys.put("layout/item_msg_health_supplement_layout_0", R.layout.item_msg_health_supplement_layout);
      sKeys.put("layout/item_msg_medicine_layout_0", R.layout.item_msg_medicine_layout);
      sKeys.put("layout/item_msg_skin_care_layout_0", R.layout.item_msg_skin_care_layout);
      sKeys.put("layout/item_my_fans_0", R.layout.item_my_fans);
      sKeys.put("layout/item_opend_prescribed_layout_0", R.layout.item_opend_prescribed_layout);
      sKeys.put("layout/item_patient_layout_0", R.layout.item_patient_layout);
      sKeys.put("layout/item_patient_management_mark_in_dialog_0", R.layout.item_patient_management_mark_in_dialog);
      sKeys.put("layout/item_patient_medication_info_0", R.layout.item_patient_medication_info);
      sKeys.put("layout/item_patient_medication_info_detail_0", R.layout.item_patient_medication_info_detail);
      sKeys.put("layout/item_patient_medication_info_in_card_0", R.layout.item_patient_medication_info_in_card);
      sKeys.put("layout/item_patient_tag_tab_0", R.layout.item_patient_tag_tab);
      sKeys.put("layout/item_prescribed_drug_layout_0", R.layout.item_prescribed_drug_layout);
      sKeys.put("layout/item_prescription_group_0", R.layout.item_prescription_group);
      sKeys.put("layout/item_prescription_group_in_dialog_0", R.layout.item_prescription_group_in_dialog);
      sKeys.put("layout/item_prescription_template_0", R.layout.item_prescription_template);
      sKeys.put("layout/item_recommend_advice_horizontal_0", R.layout.item_recommend_advice_horizontal);
      sKeys.put("layout/item_recommend_advice_vertical_0", R.layout.item_recommend_advice_vertical);
      sKeys.put("layout/item_recommend_health_supplement_0", R.layout.item_recommend_health_supplement);
      sKeys.put("layout/item_search_disease_layout_0", R.layout.item_search_disease_layout);
      sKeys.put("layout/item_search_drug_common_name_layout_0", R.layout.item_search_drug_common_name_layout);
      sKeys.put("layout/item_search_hospital_layout_0", R.layout.item_search_hospital_layout);
      sKeys.put("layout/item_select_disease_progression_images_0", R.layout.item_select_disease_progression_images);
      sKeys.put("layout/item_select_tag_in_pop_0", R.layout.item_select_tag_in_pop);
      sKeys.put("layout/item_selected_drug_layout_0", R.layout.item_selected_drug_layout);
      sKeys.put("layout/item_selected_health_supplement_layout_0", R.layout.item_selected_health_supplement_layout);
      sKeys.put("layout/item_symptom_image_layout_0", R.layout.item_symptom_image_layout);
      sKeys.put("layout/item_tag_name_layout_0", R.layout.item_tag_name_layout);
      // Key for item_tags_in_patient_list, whose layout the other table maps to 182.
      sKeys.put("layout/item_tags_in_patient_list_0", R.layout.item_tags_in_patient_list);
      // Key for the layout numbered 244. Its place among these puts has no effect, since HashMap
      // lookup does not depend on insertion order.
      sKeys.put("layout/item_image_clickable_grid_layout_0", R.layout.item_image_clickable_grid_layout);
      // From here on, the keys again follow name order.
      sKeys.put("layout/item_title_menu_layout_0", R.layout.item_title_menu_layout);
      sKeys.put("layout/item_to_report_reason_0", R.layout.item_to_report_reason);
      sKeys.put("layout/item_usages_0", R.layout.item_usages);
      sKeys.put("layout/item_useful_group_tab_0", R.layout.item_useful_group_tab);
      sKeys.put("layout/item_useful_in_message_0", R.layout.item_useful_in_message);
      sKeys.put("layout/layout_case_consultation_step_0", R.layout.layout_case_consultation_step);
      sKeys.put("layout/layout_certification_face_verify_0", R.layout.layout_certification_face_verify);
      sKeys.put("layout/layout_consultation_message_member_info_0", R.layout.layout_consultation_message_member_info);
      sKeys.put("layout/layout_consultation_message_operate_0", R.layout.layout_consultation_message_operate);
      sKeys.put("layout/layout_consultation_message_recommend_health_supplement_0", R.layout.layout_consultation_message_recommend_health_supplement);
      sKeys.put("layout/layout_consultation_message_recommend_health_supplements_0", R.layout.layout_consultation_message_recommend_health_supplements);
      sKeys.put("layout/layout_consultation_message_titlebar_0", R.layout.layout_consultation_message_titlebar);
      sKeys.put("layout/layout_consultation_message_useful_expression_0", R.layout.layout_consultation_message_useful_expression);
      sKeys.put("layout/layout_consultation_service_0", R.layout.layout_consultation_service);
      sKeys.put("layout/layout_consultation_service_title_0", R.layout.layout_consultation_service_title);
      sKeys.put("layout/layout_dialog_bottom_title_0", R.layout.layout_dialog_bottom_title);
      sKeys.put("layout/layout_doctor_card_0", R.layout.layout_doctor_card);
      // Last key whose layout createBindingsPart4 handles.
      sKeys.put("layout/layout_home_tab_0", R.layout.layout_home_tab);
      // First key whose layout createBindingsPart5 handles.
      sKeys.put("layout/layout_home_tab_item_0", R.layout.layout_home_tab_item);
      sKeys.put("layout/layout_im_message_audio_0", R.layout.layout_im_message_audio);
      sKeys.put("layout/layout_im_message_case_consultation_card_0", R.layout.layout_im_message_case_consultation_card);
      sKeys.put("layout/layout_im_message_image_0", R.layout.layout_im_message_image);
      sKeys.put("layout/layout_im_message_system_0", R.layout.layout_im_message_system);
      sKeys.put("layout/layout_im_message_text_0", R.layout.layout_im_message_text);
      sKeys.put("layout/layout_im_message_unknown_0", R.layout.layout_im_message_unknown);
      sKeys.put("layout/layout_input_fee_0", R.layout.layout_input_fee);
      sKeys.put("layout/layout_member_info_0", R.layout.layout_member_info);
      sKeys.put("layout/layout_message_tab_0", R.layout.layout_message_tab);
      sKeys.put("layout/layout_mini_work_order_item_0", R.layout.layout_mini_work_order_item);
      sKeys.put("layout/layout_patient_header_0", R.layout.layout_patient_header);
      sKeys.put("layout/layout_patient_info_in_dialog_0", R.layout.layout_patient_info_in_dialog);
      sKeys.put("layout/layout_patientv2_0", R.layout.layout_patientv2);
      sKeys.put("layout/layout_tablayout_item_0", R.layout.layout_tablayout_item);
      sKeys.put("layout/layout_tag_text_0", R.layout.layout_tag_text);
      sKeys.put("layout/layout_title_choose_templates_0", R.layout.layout_title_choose_templates);
      sKeys.put("layout/layout_title_in_disease_progression_0", R.layout.layout_title_in_disease_progression);
      sKeys.put("layout/layout_title_with_patient_info_0", R.layout.layout_title_with_patient_info);
      sKeys.put("layout/layout_unread_0", R.layout.layout_unread);
      sKeys.put("layout/nim_consultation_message_fragment_0", R.layout.nim_consultation_message_fragment);
      sKeys.put("layout/popup_consultation_type_screen_0", R.layout.popup_consultation_type_screen);
      sKeys.put("layout/popup_select_patient_tag_0", R.layout.popup_select_patient_tag);
      sKeys.put("layout/popupwindow_to_report_0", R.layout.popupwindow_to_report);
      sKeys.put("layout/popupwindow_to_report_v2_0", R.layout.popupwindow_to_report_v2);
      sKeys.put("layout/promotion_activity_patient_edu_send_task_items_0", R.layout.promotion_activity_patient_edu_send_task_items);
      sKeys.put("layout/promotion_activity_select_send_edu_patient_0", R.layout.promotion_activity_select_send_edu_patient);
      sKeys.put("layout/promotion_home_task_frament_0", R.layout.promotion_home_task_frament);
      sKeys.put("layout/promotion_patient_edu_content_item_0", R.layout.promotion_patient_edu_content_item);
      sKeys.put("layout/promotion_patient_edu_send_task_activity_0", R.layout.promotion_patient_edu_send_task_activity);
      sKeys.put("layout/promotion_patient_edu_send_task_item_0", R.layout.promotion_patient_edu_send_task_item);
      sKeys.put("layout/promotion_recycler_item_home_task_0", R.layout.promotion_recycler_item_home_task);
      sKeys.put("layout/promotion_recycler_item_my_patient_edu_send_task_0", R.layout.promotion_recycler_item_my_patient_edu_send_task);
      sKeys.put("layout/promotion_recycler_item_select_send_edu_patient_0", R.layout.promotion_recycler_item_select_send_edu_patient);
      sKeys.put("layout/radio_button_dosing_layout_0", R.layout.radio_button_dosing_layout);
      sKeys.put("layout/view_holder_attendance_card_layout_0", R.layout.view_holder_attendance_card_layout);
      sKeys.put("layout/view_holder_consult_card_layout_0", R.layout.view_holder_consult_card_layout);
      sKeys.put("layout/view_holder_health_advice_layout_0", R.layout.view_holder_health_advice_layout);
      sKeys.put("layout/view_holder_medication_card_layout_0", R.layout.view_holder_medication_card_layout);
      sKeys.put("layout/view_holder_medicine_info_layout_0", R.layout.view_holder_medicine_info_layout);
      sKeys.put("layout/view_holder_patient_management_0", R.layout.view_holder_patient_management);
      sKeys.put("layout/view_holder_prescription_layout_0", R.layout.view_holder_prescription_layout);
      // Final key, view_holder_skin_care_advice_layout. getLayoutId returns its layout value, and
      // getDataBinder resolves that value through id 243 in createBindingsPart5.
      sKeys.put("layout/view_holder_skin_care_advice_layout_0", R.layout.view_holder_skin_care_advice_layout);
    }
  }
}
