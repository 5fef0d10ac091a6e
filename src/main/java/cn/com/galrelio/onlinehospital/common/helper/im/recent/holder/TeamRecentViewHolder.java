/*
 * Builds the preview text and title for group-chat rows in the recent-contact list. getContent
 * starts from the inherited message description and replaces it with a bracketed label when
 * getAttachmentContent recognises the attachment type. For messages from another account, it then
 * adds a sender prefix and applies or clears the unread mark through RecentContactHelper. convert
 * runs the base binding, then sets the nick label from getTeamPatientName, which takes the first
 * comma-separated part of the team name.
 */
package cn.com.galrelio.onlinehospital.common.helper.im.recent.holder;

import android.text.TextUtils;

import cn.com.galrelio.onlinehospital.common.helper.im.recent.RecentContactHelper;
import cn.com.galrelio.onlinehospital.model.attachment.ConsultCardAttachment;
import cn.com.galrelio.onlinehospital.model.attachment.HealthAdviceAttachment;
import cn.com.galrelio.onlinehospital.model.attachment.MedicationCardAttachment;
import cn.com.galrelio.onlinehospital.model.attachment.PatientManagementAttachment;
import cn.com.galrelio.onlinehospital.model.attachment.PrescriptionAttachment;
import cn.com.galrelio.onlinehospital.model.attachment.SystemMsgAttachment;
import cn.com.galrelio.onlinehospital.model.attachment.history.HealthInfoAttachment;
import cn.com.galrelio.onlinehospital.model.attachment.history.MedicineInfoAttachment;
import cn.com.galrelio.onlinehospital.model.attachment.history.PrescriptionSystemMsgAttachment;
import cn.com.galrelio.onlinehospital.model.attachment.history.ReminderMsgAttachment;
import cn.com.galrelio.onlinehospital.model.attachment.history.SkinCareAdviceInfoAttachment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;

import java.util.List;
import java.util.Map;

import util.StringUtils;

/**
 * 群聊会话列表的viewholder
 */
public class TeamRecentViewHolder extends CommonRecentViewHolder {

    public TeamRecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    /**
     * Maps the attachment to a fixed bracketed label, and the first matching instanceof branch
     * wins. It returns an empty string when there is no attachment or no branch matches. It also
     * returns one for a mute change that does not list the current account, or a team update
     * without an AllMute field.
     */
    private String getAttachmentContent(RecentContact recent) {
        if (recent.getAttachment() == null) {
            return "";
        }
        if (recent.getAttachment() instanceof HealthInfoAttachment
                || recent.getAttachment() instanceof ConsultCardAttachment) {
            return "[患者就诊卡]";
        } else if (recent.getAttachment() instanceof MedicineInfoAttachment) {
            return "[用药建议]";
        } else if (recent.getAttachment() instanceof SkinCareAdviceInfoAttachment
                || recent.getAttachment() instanceof HealthAdviceAttachment) {
            return "[健康建议]";
        } else if (recent.getAttachment() instanceof PrescriptionSystemMsgAttachment
                || recent.getAttachment() instanceof PrescriptionAttachment) {
            return "[处方消息]";
        } else if (recent.getAttachment() instanceof ReminderMsgAttachment) {
            return "[复诊提醒]";
        } else if (recent.getAttachment() instanceof SystemMsgAttachment) {
            return "[系统消息]";
        } else if (recent.getAttachment() instanceof MedicationCardAttachment) {
            return "[用药信息]";
        } else if (recent.getAttachment() instanceof PatientManagementAttachment) {
            return "[患者管理计划]";
        } else if (recent.getAttachment() instanceof MuteMemberAttachment) {
            // Only a mute change that targets the logged-in account produces a label: muting maps
            // to the "ended" label and unmuting to the "started" label.
            MuteMemberAttachment muteMemberAttachment = ((MuteMemberAttachment) recent.getAttachment());
            List<String> accounts = muteMemberAttachment.getTargets();
            if (accounts != null) {
                for (String account : accounts) {
                    if (account.equals(NimUIKit.getAccount())) {
                        if (muteMemberAttachment.isMute()) {
                            return "[本次问诊已结束]";
                        } else {
                            return "[本次问诊已开始]";
                        }
                    }
                }
            }
        } else if (recent.getAttachment() instanceof UpdateTeamAttachment) {
            // Only the AllMute field is inspected. Cancel maps to the "started" label, and any
            // other mute mode maps to "ended".
            Map<TeamFieldEnum, Object> fields = ((UpdateTeamAttachment) (recent.getAttachment())).getUpdatedFields();
            for (Map.Entry<TeamFieldEnum, Object> fieldEnumObjectEntry : fields.entrySet()) {
                if (fieldEnumObjectEntry.getKey() == TeamFieldEnum.AllMute) {
                    if ((TeamAllMuteModeEnum) (fieldEnumObjectEntry.getValue()) == TeamAllMuteModeEnum.Cancel) {
                        return "[本次问诊已开始]";
                    } else {
                        return "[本次问诊已结束]";
                    }
                }
            }
        }
        return "";
    }

    /**
     * Returns the part of the team name before the first comma, so "Li,Wang" gives "Li". A name
     * made only of commas splits to an empty array and is returned whole. A failure in split,
     * including a null name, is swallowed, and the raw name is returned.
     */
    private String getTeamPatientName(RecentContact recent) {
        String patientName = TeamHelper.getTeamName(recent.getContactId());
        try {
            String[] names = patientName.split(",");
            return names.length == 0 ? patientName : names[0];
        } catch (Exception ignored) {
        }
        return patientName;
    }

    @Override
    public String getContent(RecentContact recent) {
        // An empty attachment label keeps the base description, so a non-empty label always takes
        // priority over it.
        String content = descOfMsg(recent);
        String attachmentContent = getAttachmentContent(recent);
        if (!StringUtils.isEmpty(attachmentContent)) {
            content = attachmentContent;
        }
        String account = recent.getFromAccount();
        // The prefix and mark handling apply only to messages from a non-empty account other than
        // the current one, and not to team notification attachments.
        if (!TextUtils.isEmpty(account) && !account.equals(NimUIKit.getAccount())
                && ((!(recent.getAttachment() instanceof NotificationAttachment)))) {
            if (!(recent.getAttachment() instanceof PrescriptionSystemMsgAttachment)
                    && !(recent.getAttachment() instanceof SystemMsgAttachment)) {
                String name = getTeamUserDisplayName(recent.getContactId(), account);
                // The prefix never uses the sender's own name. A display name containing the
                // assistant marker gets a fixed assistant prefix, and every other sender gets the
                // patient name taken from the team name.
                if (name.contains("医生助理")) {
                    content = "医生助理优优" + ": " + content;
                } else {
                    String partName = getTeamPatientName(recent);
                    content = partName + ": " + content;
                }
                // The unread mark is checked only for prefixed messages. With zero unread messages
                // the mark is cleared and the text stays plain; otherwise markText wraps the
                // prefixed content.
                if (RecentContactHelper.isMarkNeeded(recent)) {
                    if (recent.getUnreadCount() == 0) {
                        RecentContactHelper.clearMark(recent);
                    } else {
                        content = RecentContactHelper.markText(content);
                    }
                }
            }
        }
        return content;
    }

    public String getTeamUserDisplayName(String tid, String account) {
        return TeamHelper.getTeamMemberDisplayName(tid, account);
    }

    @Override
    public void convert(BaseViewHolder holder, RecentContact recentContact, int position, boolean isLast) {
        super.convert(holder, recentContact, position, isLast);
        String patientName = getTeamPatientName(recentContact);
        // Runs after the base binding, so the nick label shows the first part of the team name.
        updateNickLabel(patientName);
    }
}
