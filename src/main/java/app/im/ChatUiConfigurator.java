/*
 * Sets up the NIM UIKit chat screens for this app and offers static entry points that open chats.
 * initUIKit registers the custom attachment parser, the attachment view holders, the session
 * listener, the forward and revoke filters and the revoke observer. It then installs the P2P, team
 * and recent-contact customizations, so it has to run before any chat screen is opened. The
 * customizations sit in public static fields that their getters build on first request and every
 * later caller shares. Digest text for the self, P2P and robot screens comes from digestText, and
 * the self and P2P screens pass each outgoing message through filterAntiSpam. startP2PSession and
 * startTeamConsultationWithMessage pick a customization for the target and open the screen.
 */
package app.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.application.DoctorApplication;
import cn.com.galrelio.onlinehospital.model.attachment.ConsultCardAttachment;
import cn.com.galrelio.onlinehospital.model.attachment.CustomAttachParser;
import cn.com.galrelio.onlinehospital.model.attachment.FilterMsgAttachment;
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
import cn.com.galrelio.onlinehospital.ui.general.dialog.LoadingDialog;
import cn.com.galrelio.onlinehospital.ui.treatment.message.TeamConsultationActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler.ConsultCardViewHolder;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler.FilterMsgViewHolder;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler.HealthAdviceViewHolder;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler.MedicationCardViewHolder;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler.PatientManagementViewHolder;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler.PrescriptionViewHolder;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler.SystemMsgViewHolder;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler.history.HealthInfoViewHolder;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler.history.MedicineInfoViewHolder;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler.history.PrescriptionSystemMsgViewHolder;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler.history.ReminderMsgViewHolder;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler.history.SkinCareAdviceInfoViewHolder;
import app.util.UserSessionHelper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.CreateMessageCallback;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolerLifeScale;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolerLifeScaleUser;
import com.netease.nim.uikit.business.session.viewholder.bean.LifeScaleAttachment;
import com.netease.nim.uikit.business.session.viewholder.bean.LifeScaleAttachmentUser;
import com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.util.ArrayList;
import java.util.List;

import session.UserSession;

/**
 * IM 聊天界面定制
 */

public abstract class ChatUiConfigurator {

    public static void initUIKit() {
        // The parser is registered before the view holders, listeners and customizations, so it is
        // already active by the time the later steps are set up.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());    //自定义附件解析器
        registerAttachmentViewHolders(); //注册附件 ViewHolder
        registerSessionListener(); //会话框相关事件监听
        registerMsgForwardFilter(); //注册消息转发过滤器
        registerMsgRevokeFilter(); //注册消息撤回过滤器
        observeRevokeMessages(); //注册消息撤回监听

        NimUIKit.setCommonP2PSessionCustomization(getP2PCustomization());
        // getTeamCustomization ignores its argument, so the team setting installed here is
        // whatever the teamCustomization field holds when initUIKit runs.
        NimUIKit.setCommonTeamSessionCustomization(getTeamCustomization(null));
        NimUIKit.setRecentCustomization(getRecentCustomization());

    }

    public static void observeRevokeMessages() {
        /*注册消息撤回监听*/
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(new NimMessageRevokeObserver(), true);
    }

    /**
     * Hook for the session customizations; every digest request is passed straight to digestText.
     */
    public static String messageDigest(IMMessage message) {
        return digestText(message);
    }

    /**
     * Hook for the self and P2P customizations; the send decision, and any rewrite of the message
     * text, comes from filterAntiSpam.
     */
    public static boolean isMessageAllowed(IMMessage message) {
        return filterAntiSpam(message);
    }

    public static void startTeamConsultationWithMessage(final Context context, final String teamId, final IMMessage anchor) {
        // When the client is already logged in, the screen opens at once; anchor is passed through
        // unchanged, and null means no anchor message.
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            TeamConsultationActivity.start(context, teamId, getTeamCustomization(teamId), null, anchor);
        } else {
            // Without a login, a dialog stays up while UserSessionHelper.loginNim runs. Touching
            // outside may close the dialog but does not stop the login, so the screen can still
            // open once it succeeds.
            final LoadingDialog loadingDialog = new LoadingDialog(context);
            loadingDialog.setInfoText("加载中...");
            loadingDialog.setCanceledOnTouchOutside(true);
            loadingDialog.showWithAnimation();
            UserSessionHelper.loginNim(new UserSessionHelper.LoginCallback() {
                @Override
                public void onSuccess() {
                    //登录成功，直接执行操作
                    loadingDialog.dismiss();
                    // findTeamCustomization resolves to the same getTeamCustomization value that
                    // the logged-in branch uses.
                    TeamConsultationActivity.start(context, teamId, findTeamCustomization(teamId), null, anchor);
                }

                @Override
                public void onFailure() {
                    //登录失败
                    loadingDialog.dismiss();
                }
            });
        }
    }

    /**
     * 启动团队交流聊天界面
     */
    public static void startTeamConsultation(final Context context, final String teamId) {
        startTeamConsultationWithMessage(context, teamId, null);
    }


    public static SessionCustomization findTeamCustomization(String teamId) {
        return getTeamCustomization(teamId);
    }

    public static void onHistoryButtonClick(Context context, View v, final String sessionId, final SessionTypeEnum sessionTypeEnum) {
        showHistoryPopup(context, v, sessionId, sessionTypeEnum);
    }

    /**
     * 反垃圾过滤方法
     *
     * @param message
     * @return true 允许发送，false 不允许发送
     */
    public static boolean filterAntiSpam(IMMessage message) {
        // The message content is checked locally with "**" as the second argument. A null result
        // lets the message through untouched.
        LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(message.getContent(), "**");
        if (result == null) {
            return true;
        }
        // Operator 0 and any value not listed here fall through to true. For example, 1 writes
        // result.getContent() back into the message and sends it, 2 blocks it, and 3 sends it
        // flagged with setClientAntiSpam(true).
        switch (result.getOperator()) {
            case 0:
                break;
            case 1:
                message.setContent(result.getContent());
                return true;
            case 2:
                return false;
            case 3:
                message.setClientAntiSpam(true);
                return true;
        }
        return true;
    }


    /**
     * Builds six items tagged 0 to 5, in this order. Each one carries the caller's context plus
     * the session id and type, so the click handler can read them back from the item. Labels are
     * read through the application context, not the context that was passed in.
     */
    public static List<PopupMenuItem> buildHistoryMenuItems(Context context, String sessionId, SessionTypeEnum sessionTypeEnum) {
        List<PopupMenuItem> items = new ArrayList<PopupMenuItem>();
        items.add(new PopupMenuItem(context, 0,
                sessionId, sessionTypeEnum, DoctorApplication.getContext().getString(R.string.message_history_query_ingore)));
        items.add(new PopupMenuItem(context, 1,
                sessionId, sessionTypeEnum, DoctorApplication.getContext().getString(R.string.message_history_query_remember)));
        items.add(new PopupMenuItem(context, 2,
                sessionId, sessionTypeEnum, DoctorApplication.getContext().getString(R.string.message_search_title)));
        items.add(new PopupMenuItem(context, 3,
                sessionId, sessionTypeEnum, DoctorApplication.getContext().getString(R.string.message_clear_record)));
        items.add(new PopupMenuItem(context, 4,
                sessionId, sessionTypeEnum, DoctorApplication.getContext().getString(R.string.message_clear_not_record)));
        items.add(new PopupMenuItem(context, 5,
                sessionId, sessionTypeEnum, DoctorApplication.getContext().getString(R.string.cloud_message_clear)));
        return items;
    }

    public static void onHistoryMenuItemClick(PopupMenuItem item) {
        item.getSessionId();
        item.getSessionTypeEnum();
        item.getContext();
    }

    /**
     * Turns a message into one line of preview text. Text and tip messages show their own content,
     * while media, location, file and robot messages show a fixed bracketed label; for example,
     * audio gives "[语音消息]". Any type not listed gets "[新消息] ", trailing space included.
     */
    public static String digestText(IMMessage message) {
        switch (message.getMsgType()) {
            case text:
                return message.getContent();
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case audio:
                return "[语音消息]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            case notification:
                // A notification message must carry a NotificationAttachment, because the cast
                // throws otherwise. The team helper builds the text from the session id and the
                // sender account.
                return TeamNotificationHelper.getTeamNotificationText(message.getSessionId(), message.getFromAccount(), (NotificationAttachment) message.getAttachment());
            case tip:
                return message.getContent();
            case robot:
                return "[机器人消息]";
            case nrtc_netcall:
                // Wraps the enum's own send tip in square brackets, so a tip X becomes "[X]".
                return String.format("[%s]", MsgTypeEnum.nrtc_netcall.getSendMessageTip());
            default:
                return "[新消息] ";
        }
    }


    public static void createMultiRetweetMessages(List<IMMessage> imMessages, boolean merge, CreateMessageCallback callback) {
    }

    /**
     * These fields cache the customizations: each getter fills its field on the first call and
     * returns the same object after that. The fields are public, so setting one to null makes the
     * next getter call build a new one. No getter here builds teamCustomization;
     * getTeamCustomization returns whatever the field holds.
     */
    public static SessionCustomization p2pCustomization;
    public static SessionCustomization teamCustomization;
    public static SessionCustomization selfCustomization;
    public static SessionCustomization robotCustomization;
    public static RecentCustomization recentCustomization;

    /**
     * One listener serves every history popup and passes the clicked PopupMenuItem to
     * onHistoryMenuItemClick.
     */
    public static NIMPopupMenu.MenuItemClickListener menuItemClickListener = item -> onHistoryMenuItemClick(item);

    /**
     * Customization used when a user chats with their own account; startP2PSession picks it when
     * the target equals the session account.
     */
    public static SessionCustomization getSelfCustomization() {
        if (selfCustomization == null) {
            selfCustomization = new SessionCustomization() {
                @Override
                public String getMessageDigest(IMMessage imMessage) {
                    return messageDigest(imMessage);
                }

                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    return isMessageAllowed(message);
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return null;
                }

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    // Only request code 4 with RESULT_OK is handled, and data must then be
                    // non-null because getStringExtra is called on it. The team consultation opens
                    // and this activity finishes only when the reason is
                    // "RESULT_EXTRA_REASON_CREATE" and a non-empty team id arrives under
                    // "RESULET_EXTRA_DATA". A missing reason or an empty id leaves the screen as
                    // it is.
                    if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
                        String reason = data.getStringExtra("RESULT_EXTRA_REASON");
                        if (reason == null) {
                            return;
                        }
                        if (reason.equals("RESULT_EXTRA_REASON_CREATE")) {
                            final String teamId = data.getStringExtra("RESULET_EXTRA_DATA");
                            if (TextUtils.isEmpty(teamId)) {
                                return;
                            }
                            startTeamConsultation(activity, teamId);
                            activity.finish();
                        }
                    }
                }
            };

            // The action list starts empty and stickers are switched on, although
            // createStickerAttachment returns null here.
            selfCustomization.actions = new ArrayList<BaseAction>();
            selfCustomization.withSticker = true;
            List<SessionCustomization.OptionsButton> buttons = new ArrayList<>();
            buttons.add(new SessionCustomization.OptionsButton() {
                @Override
                public void onClick(Context context, View view, String sessionId) {
                    ChatUiConfigurator.onHistoryButtonClick(context, view, sessionId, SessionTypeEnum.P2P);
                }
            });
            // Index 0 is the history button added just above, so the icon goes on that button.
            buttons.get(0).iconId = R.mipmap.nim_ic_messge_history;
            selfCustomization.buttons = buttons;
        }

        return selfCustomization;
    }

    /**
     * 单聊会话窗口的定制
     */
    public static SessionCustomization getP2PCustomization() {
        // Uses the same digest and send-check hooks as the self customization, but
        // onActivityResult here only defers to the base class, so no team is opened from a result.
        if (p2pCustomization == null) {
            p2pCustomization = new SessionCustomization() {

                @Override
                public String getMessageDigest(IMMessage imMessage) {
                    return messageDigest(imMessage);
                }

                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    return isMessageAllowed(message);
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return null;
                }

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }
            };

            p2pCustomization.actions = new ArrayList<BaseAction>();
            p2pCustomization.withSticker = true;
            List<SessionCustomization.OptionsButton> buttons = new ArrayList<>();
            buttons.add(new SessionCustomization.OptionsButton() {
                @Override
                public void onClick(Context context, View view, String sessionId) {
                    ChatUiConfigurator.onHistoryButtonClick(context, view, sessionId, SessionTypeEnum.P2P);
                }
            });
            // The history button stays at index 0. The second button is added after it with the
            // add icon, so the toolbar shows them in that order.
            buttons.get(0).iconId = R.mipmap.nim_ic_messge_history;

            SessionCustomization.OptionsButton patientListButton = new SessionCustomization.OptionsButton() {
                @Override
                public void onClick(Context context, View view, String sessionId) {
                }
            };
            patientListButton.iconId = R.mipmap.nim_ic_message_actionbar_p2p_add;

            buttons.add(patientListButton);
            p2pCustomization.buttons = buttons;
        }
        return p2pCustomization;
    }

    /**
     * tid is never read. Every caller, including initUIKit with null, gets the same
     * teamCustomization field.
     */
    public static SessionCustomization getTeamCustomization(String tid) {
        return teamCustomization;
    }

    public static RecentCustomization getRecentCustomization() {
        if (recentCustomization == null) {
            // Built once and then reused; getDefaultDigest only defers to the base class, so
            // recent-contact digests follow the default behaviour.
            recentCustomization = new DefaultRecentCustomization() {
                @Override
                public String getDefaultDigest(RecentContact recent) {
                    return super.getDefaultDigest(recent);
                }
            };
        }
        return recentCustomization;
    }

    /**
     * 机器人会话窗口的定制
     */
    public static SessionCustomization getRobotCustomization() {
        // Unlike the self and P2P versions, this one does not override isAllowSendMessage and
        // leaves actions and withSticker unset, so filterAntiSpam is not called from here.
        if (robotCustomization == null) {
            robotCustomization = new SessionCustomization() {
                @Override
                public String getMessageDigest(IMMessage imMessage) {
                    return messageDigest(imMessage);
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return null;
                }

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }
            };
            List<SessionCustomization.OptionsButton> buttons = new ArrayList<>();
            buttons.add(new SessionCustomization.OptionsButton() {
                @Override
                public void onClick(Context context, View view, String sessionId) {
                    ChatUiConfigurator.onHistoryButtonClick(context, view, sessionId, SessionTypeEnum.P2P);
                }
            });
            // The history button stays at index 0, and the robot-info button is appended after it.
            buttons.get(0).iconId = R.mipmap.nim_ic_messge_history;
            SessionCustomization.OptionsButton robotButton = new SessionCustomization.OptionsButton() {
                @Override
                public void onClick(Context context, View view, String sessionId) {
                }
            };
            robotButton.iconId = R.mipmap.nim_ic_actionbar_robot_info;
            buttons.add(robotButton);
            robotCustomization.buttons = buttons;
        }
        return robotCustomization;
    }

    /**
     * Chooses the customization by target. The user's own account gets the self customization, an
     * account that resolves to a robot gets the robot customization, and any other account opens
     * the UIKit's default P2P session. equals is called on the session account, so that account
     * must be set before this runs.
     */
    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        if (!UserSession.getInstance().getAccount().equals(account)) {
            // A non-null robot lookup is the only test that marks the account as a robot.
            if (NimUIKit.getRobotInfoProvider().getRobotByAccount(account) != null) {
                SessionCustomization customization = getRobotCustomization();
                NimUIKit.startChatting(context, account, SessionTypeEnum.P2P, customization, anchor);
            } else {
                NimUIKit.startP2PSession(context, account, anchor);
            }
        } else {
            NimUIKit.startChatting(context, account, SessionTypeEnum.P2P, getSelfCustomization(), anchor);
        }
    }

    /**
     * 启动聊天页面
     */
    public static void startChat(Context context, String account) {
        startP2PSession(context, account, null);
    }

    public static void showHistoryPopup(Context context, View view, final String sessionId, final SessionTypeEnum sessionTypeEnum) {
        List<PopupMenuItem> items = new ArrayList<>();
        NIMPopupMenu menu = new NIMPopupMenu(context, items, menuItemClickListener);
        // items is the same list the menu was built with. It is filled in place and then
        // notifyData is called, so the menu shows the current session's id and type.
        items.addAll(buildHistoryMenuItems(context, sessionId, sessionTypeEnum));
        menu.notifyData();
        // The popup is anchored to the view that was tapped, which is the toolbar button's view
        // passed down from onHistoryButtonClick.
        menu.show(view);
    }

    /**
     * Each registration binds an attachment class to the view holder the UIKit uses to draw
     * messages that carry that class.
     */
    public static void registerAttachmentViewHolders() {
        /**
         * 问诊参数对应 ViewHolder
         */
        NimUIKit.registerMsgItemViewHolder(HealthInfoAttachment.class, HealthInfoViewHolder.class);
        /**
         * 用药参数对应 ViewHolder
         */
        NimUIKit.registerMsgItemViewHolder(MedicineInfoAttachment.class, MedicineInfoViewHolder.class);
        /**
         * 护肤建议参数对应 ViewHolder
         */
        NimUIKit.registerMsgItemViewHolder(SkinCareAdviceInfoAttachment.class, SkinCareAdviceInfoViewHolder.class);
        /**
         * 处方系统消息参数对应 ViewHolder
         */
        NimUIKit.registerMsgItemViewHolder(PrescriptionSystemMsgAttachment.class, PrescriptionSystemMsgViewHolder.class);
        /**
         * 过滤消息参数对应 ViewHolder
         */
        NimUIKit.registerMsgItemViewHolder(FilterMsgAttachment.class, FilterMsgViewHolder.class);
        /**
         * 提示消息参数对应 ViewHolder
         */
        NimUIKit.registerMsgItemViewHolder(ReminderMsgAttachment.class, ReminderMsgViewHolder.class);
        /**
         * 系统消息参数对应 ViewHolder
         */
        NimUIKit.registerMsgItemViewHolder(SystemMsgAttachment.class, SystemMsgViewHolder.class);
        /**
         * 咨询信参数对应 ViewHolder
         */
        NimUIKit.registerMsgItemViewHolder(ConsultCardAttachment.class, ConsultCardViewHolder.class);

        /**
         * 电子处方参数对应 ViewHolder
         */
        NimUIKit.registerMsgItemViewHolder(PrescriptionAttachment.class, PrescriptionViewHolder.class);
        /**
         * 问诊建议参数对应 ViewHolder
         */
        NimUIKit.registerMsgItemViewHolder(HealthAdviceAttachment.class, HealthAdviceViewHolder.class);

        /**
         * 用药指导参数对应 ViewHolder
         */
        NimUIKit.registerMsgItemViewHolder(MedicationCardAttachment.class, MedicationCardViewHolder.class);

        /**
         * 顾客管理参数对应 ViewHolder
         */
        NimUIKit.registerMsgItemViewHolder(PatientManagementAttachment.class, PatientManagementViewHolder.class);

        /**
         * 生活量表参数对应 ViewHolder
         */
        NimUIKit.registerMsgItemViewHolder(LifeScaleAttachment.class, MsgViewHolerLifeScale.class);
        // LifeScaleAttachmentUser has a registration and holder of its own, separate from
        // LifeScaleAttachment.
        NimUIKit.registerMsgItemViewHolder(LifeScaleAttachmentUser.class, MsgViewHolerLifeScaleUser.class);

        // Registering the multi-retweet creator here ties it to the view-holder setup that
        // initUIKit performs.
        registerMultiRetweetCreator();
    }

    public static void registerMultiRetweetCreator() {
        // The message list, merge flag and callback are passed unchanged to
        // createMultiRetweetMessages.
        NimUIKit.registerMultiRetweetMsgCreator((imMessages, b, callback) -> createMultiRetweetMessages(imMessages, b, callback));
    }

    public static void registerMsgForwardFilter() {
        // Returns false for every message, so this filter excludes nothing from forwarding.
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                return false;
            }
        });
    }

    /**
     * 设置消息撤回过滤器
     */
    public static void registerMsgRevokeFilter() {
        // Returns false for every message, so this filter excludes nothing from revoking.
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                return false;
            }
        });
    }

    public static void registerSessionListener() {
        NimUIKit.setSessionListener(new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // The cast to RobotAttachment happens only for incoming robot messages, so other
                // message types never reach it.
                if (message.getMsgType() == MsgTypeEnum.robot && message.getDirect() == MsgDirectionEnum.In) {
                    RobotAttachment attachment = (RobotAttachment) message.getAttachment();
                    attachment.isRobotSend();
                }
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {

            }
        });
    }
}
