/*
 * Runs the doctor app's main screen: a ViewPager2 with swiping turned off holds four pages (home,
 * messages, tasks and MiniFragment), and a RadioGroup is kept in step with it in both directions.
 * Custom IM notifications become system notifications. Tapping one reopens this activity with a
 * redirectType extra, and handleLaunchIntent turns that extra into navigation. The view model's
 * LiveData drives the version check, the login result and the activity popup. Shared state is the
 * back-press timestamp, the exit dialog and the update dialog, which are created once and reused.
 */
package cn.com.galrelio.onlinehospital.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityMainBinding;
import cn.com.galrelio.onlinehospital.debug.EnvironmentSwitcher;
import cn.com.galrelio.onlinehospital.model.bean.ActivityDetailBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AppVersionBean;
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.EditCertificationActivity;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.MiniFragment;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.MyConsultationFeeActivity;
import cn.com.galrelio.onlinehospital.ui.general.dialog.UpdateAppDialog;
import cn.com.galrelio.onlinehospital.ui.promotion.HomeTaskFragment;
import cn.com.galrelio.onlinehospital.ui.promotion.MyPatientEduSendTaskItemsActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.HomeFragment;
import cn.com.galrelio.onlinehospital.ui.treatment.message.DoctorMessageActivity;
import cn.com.galrelio.onlinehospital.ui.treatment.message.HomeMessageFragment;
import cn.com.galrelio.onlinehospital.ui.user.dialog.ActivityInfoDialog;
import cn.com.galrelio.onlinehospital.ui.user.dialog.AgreementDialog;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.analytics.MobclickAgent;

import app.im.ChatUiConfigurator;
import app.navigation.ActivityRouter;
import util.Logger;
import util.PermissionUtils;
import app.util.ScreenUtils;
import util.StringUtils;

import observer.ResultObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import session.LoginState;
import session.UserSession;

public class MainActivity extends BaseViewModelActivity<MainViewModel, ActivityMainBinding> implements RadioGroup.OnCheckedChangeListener{

    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint rather than exiting.
     */
    public long lastBackPressTime = 0;

    /**
     * Built the first time showExitDialog runs and reused after that; onExitConfirmed relies on it
     * being set.
     */
    public AgreementDialog confirmDialog;

    // 注册与注销自定义通知须使用同一个观察者实例
    private final Observer<CustomNotification> customNotificationObserver = this::onCustomNotification;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Order matters: the adapter and page listener are set before handleLaunchIntent, so a
     * redirect that selects the home tab already has a pager to move.
     */
    @Override
    public void initView() {
        MobclickAgent.onProfileSignIn(UserSession.getInstance().getUserId());
        observeCustomNotifications();
        // With four pages and a limit of 4, every page stays attached, so switching tabs does not
        // rebuild fragments.
        viewBinding.viewPager.setOffscreenPageLimit(4);
        viewBinding.viewPager.setPageTransformer(new MarginPageTransformer(0));
        // Swiping is off, so only the radio buttons (through onCheckedChanged) change the page.
        viewBinding.viewPager.setUserInputEnabled(false);

        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(this);
        viewBinding.viewPager.setAdapter(mainPagerAdapter);
        registerPageListener();

        // Handles the intent that started the activity, for example a tap on a notification built
        // in onCustomNotification.
        handleLaunchIntent(getIntent());

        // 适配8.0及以上 设置channel
        PermissionUtils.requestNotificationPermission(this, new PermissionUtils.PermissionCallback() {
            @Override
            public void onSuccess() {
                // Channels exist only on API 26 and above, and they are created only after
                // notification permission is granted.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationChannel chatChannel = new NotificationChannel("IM", "即时聊天", NotificationManager.IMPORTANCE_HIGH);
                    chatChannel.setDescription("问诊群聊、病例咨询中用户间点对点聊天消息（或私信）、群聊天消息");
                    NotificationChannel workChannel = new NotificationChannel("WORK", "工作事项提醒", NotificationManager.IMPORTANCE_HIGH);
                    workChannel.setDescription("患者发起问诊请求后，需要向医生提示有新的问诊请求待处理");
                    NotificationChannel accountChannel = new NotificationChannel("ACCOUNT", "帐号动态",NotificationManager.IMPORTANCE_HIGH);
                    accountChannel.setDescription("医生开始问诊前需要进行资格认证，认证结果需要通过离线推送告知医生");
                    NotificationManager notificationManager = getSystemService(NotificationManager.class);
                    notificationManager.createNotificationChannel(chatChannel);
                    notificationManager.createNotificationChannel(workChannel);
                    notificationManager.createNotificationChannel(accountChannel);
                }
            }

            @Override
            public void onError() {
                // When permission is denied, only a toast is shown and no channels are created
                // here.
                MainActivity.showPermissionHint(MainActivity.this, "为了便于您收到重要消息提醒，请打开消息通知权限");
            }
        });

        EnvironmentSwitcher.getInstance().onAttach(this);
    }

    /**
     * Links pager and tabs in both directions: a checked radio button moves the pager, and a
     * selected page checks its radio button. RadioGroup.check returns early for an id that is
     * already checked, so the two updates do not loop.
     */
    public final void registerPageListener() {
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                viewBinding.radioGroup.check(tabIdFor(position));
                // Position 1 is the messages page, which uses its own status bar style; every
                // other page uses the default.
                if (position == 1) {
                    ScreenUtils.applyMessageStatusBar(MainActivity.this);
                } else {
                    ScreenUtils.applyDefaultStatusBar(MainActivity.this);
                }
                // Tells the view model which page is showing so it can update the badge count for
                // it.
                onTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        //绑定一下页面切换
        viewBinding.radioGroup.setOnCheckedChangeListener(MainActivity.this);
    }

    /**
     * Maps a page position to its radio button id. Any value other than 0, 1 or 2 maps to
     * radioMini; for example, both 3 and 7 give radioMini.
     */
    public final int tabIdFor(int position) {
        if (position == 0) {
            return R.id.radioHome;
        } else if (position == 1) {
            return R.id.radioMsg;
        } else if (position == 2) {
            return R.id.radioTask;
        } else {
            return R.id.radioMini;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Pages change with smoothScroll false, so the pager jumps straight to the page. The final
     * else catches radioMini and any other id.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radioHome) {
            viewBinding.viewPager.setCurrentItem(0, false);
        } else if (checkedId == R.id.radioMsg) {
            viewBinding.viewPager.setCurrentItem(1, false);
        } else if (checkedId == R.id.radioTask) {
            viewBinding.viewPager.setCurrentItem(2, false);
            // Only the task tab reloads its list when checked, in addition to the reload in
            // onResume.
            viewModel.loadPageList();
        } else {
            viewBinding.viewPager.setCurrentItem(3, false);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters with the same observer instance that was registered, before the base class
        // tears down.
        NIMClient.getService(MsgServiceObserve.class)
                .observeCustomNotification(customNotificationObserver, false);
        super.onDestroy();
    }

    /**
     * Exit needs two back presses within 2000 ms. Example: a press at 10000 stores 10000 and shows
     * the hint. A press at 11500 (1500 < 2000) finishes every activity. A press at 12500 (2500 ≥
     * 2000) stores the new time and shows the hint again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                // 退出应用
                ActivityRouter.finishAll();
                // After every activity is finished, the default back handling still runs for this
                // one.
                return super.onKeyDown(keyCode, event);
            } else {
                // 忽略第一次点击
                lastBackPressTime = System.currentTimeMillis();
                showShort("再按一次退出");
                // Returning true consumes the press, so the activity stays open.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs when the activity is reused. The new intent's redirect is handled first, and then the
     * home tab is always checked, whatever page was showing.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLaunchIntent(intent);
        selectHomeTab();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unread counts and the task list are refreshed each time the screen comes back to the
        // foreground.
        viewModel.refreshUnreadCounts();

        viewModel.loadPageList();
    }


    // 状态栏的设置
    @Override
    public void setStatusBar() {
        ScreenUtils.applyDefaultStatusBar(this);
    }

    @NonNull
    @Override
    public MainViewModel getViewModel() {
        return getActivityScopeViewModel(MainViewModel.class);
    }

    @Override
    public void startObserver() {
        // The version result goes to VersionCheckObserver. That observer shows the update dialog
        // or continues with checkStatus.
        viewModel.appVersionData.startObserver(this, new VersionCheckObserver(this));
        /**
         * 登录成功则查询活动弹窗消息
         */
        viewModel.boolResultData.startObserver(this, new ResultObserver<Boolean>() {
            @Override
            public void onError(String msg) {
                MainActivity.showToast(MainActivity.this, msg);
            }

            @Override
            public void onSuccess(Boolean result) {
                /**
                 * 记录是否登录成功
                 */
                LoginState.getInstance().setLoginSuccess(result);
                // A failed login shows the exit dialog. A successful one goes on to load the
                // activity popup details.
                if (!result) {
                    triggerExitDialog(MainActivity.this);
                } else {
                    ((MainViewModel) viewModelForLogin(MainActivity.this)).loadActivityDetail();
                }

            }

            @Override
            public void onLoadFinish() {
                // Each load start shows the progress dialog and each finish hides it, whether the
                // load succeeded or failed.
                cancelProgressDialog();
            }

            @Override
            public void onLoadStart() {
                showProgressDialog();
            }
        });

        /**
         * 活动弹窗消息
         */
        viewModel.activityDetailData.startObserver(this, new ResultObserver<ActivityDetailBean>() {
            @Override
            public void onError(String msg) {
            }

            @Override
            public void onSuccess(ActivityDetailBean result) {
                if (result != null) {
                    //投放状态为1时显示活动
                    if (String.valueOf(result.getShowStatus()).equals("1")) {
                        new ActivityInfoDialog(MainActivity.getActivityContext(MainActivity.this), result).show();
                        ((MainViewModel) viewModelForTask(MainActivity.this)).submitRecord("" + result.getId());
                    }
                }

            }

            @Override
            public void onLoadFinish() {
                cancelProgressDialog();
            }

            @Override
            public void onLoadStart() {
                showProgressDialog();
            }
        });

        // Only a posted true triggers a refresh of unread counts.
        LiveEventBus.get("REQUEST_MSG_COUNT", Boolean.class).observe(this, this::onMessageCountChanged);

        // 下载进度通知刷新升级弹窗的进度
        LiveEventBus.get("download_apk_progress", Integer.class).observe(this, this::onDownloadProgress);
    }

    /**
     * Registers the field observer so onDestroy can unregister the same instance.
     */
    public final void observeCustomNotifications() {
        NIMClient.getService(MsgServiceObserve.class)
                .observeCustomNotification(customNotificationObserver, true);
    }

    /**
     * Confirm handler of the exit dialog shown after a failed login. It ignores its arguments,
     * closes the dialog and reloads the config and the activity popup details.
     */
    public final void onExitConfirmed(DialogInterface dialog, int which) {
        confirmDialog.dismiss();
        viewModel.loadConfig();
        viewModel.loadActivityDetail();
    }

    public final void onMessageCountChanged(Boolean needFetch) {
        if (needFetch) {
            viewModel.refreshUnreadCounts();
        }
    }

    /**
     * Progress events are forwarded only while the update dialog exists and is visible; events
     * that arrive before then are dropped.
     */
    public final void onDownloadProgress(Integer progress) {
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.setProgress(progress);
        }
    }

    /**
     * Only payloads that carry redirectType go further. Each of them posts a system notification
     * on "umer_channel_id" and may then start refreshes, depending on the type.
     */
    public final void onCustomNotification(CustomNotification notification) {
        Logger.logWithTag("parseNotify", "收到了自定义通知" + new Gson().toJson(notification));
        final Map<String, Object> userData = notification.getPushPayload();
        if (userData == null || !userData.containsKey("redirectType")) {
            return;
        }

        NotificationManager manager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        final Notification.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on every notification.
            manager.createNotificationChannel(new NotificationChannel("umer_channel_id", "应用通知", NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(mContext, "umer_channel_id");
        } else {
            builder = new Notification.Builder(mContext);
        }

        builder.setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.ic_launcher))
                //标题
                .setContentTitle(userData.containsKey("pushTitle") ? userData.get("pushTitle").toString() : "消息通知")
                .setContentText(notification.getApnsText())
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX);

        //设置在锁屏界面上可见
        builder.setVisibility(Notification.VISIBILITY_PUBLIC);

        // The value is read through toString and parsed. A non-numeric value throws here, before
        // any notification is posted.
        int redirectType = Integer.parseInt(userData.get("redirectType").toString());
        Logger.logWithTag("certification", "认证审核通知消息接收到了redirectType = " + redirectType);
        Intent mIntent = new Intent(mContext, MainActivity.class);
        mIntent.putExtra("redirectType", redirectType);
        // Tapping the notification opens MainActivity with redirectType as an int and paramId as a
        // string ("" when absent); handleLaunchIntent reads both later.
        mIntent.putExtra("paramId", userData.containsKey("paramId") ? userData.get("paramId").toString() : "");
        // The request code and the notification id are both the time in tenths of a second, cast
        // to int. Example: times of 12345 ms and 12399 ms both give 123, so the second
        // notification replaces the first and reuses its PendingIntent. Distinct codes keep each
        // tap's extras apart.
        builder.setContentIntent(PendingIntent.getActivity(this, (int) (System.currentTimeMillis() / 100), mIntent, PendingIntent.FLAG_IMMUTABLE));
        manager.notify((int) (System.currentTimeMillis() / 100), builder.build());

        //认证审核相关通知，从服务器拉取刷新用户状态
        if (redirectType == 6
                || redirectType == 7
                || redirectType == 8) {
            viewModel.refreshUserStatus();
        }
        if (redirectType == 12) {
            // Type 12 posts two refresh events, the consultation refresh after 1200 ms and the
            // to-do list refresh after 1000 ms.
            LiveEventBus.get("KEY_BUS_REFRESH_CONSULTATION").postDelay(true, 1200L);
            LiveEventBus.get("KEY_BUS_REFRESH_TODO_LIST").postDelay(true, 1000L);
        }
        // Type 30 acts only when paramId is present. It sends that paramId to the case
        // consultation message page.
        if (redirectType == 30 && userData.containsKey("paramId")) {
            String paramId = userData.get("paramId").toString();
            LiveEventBus.get("KEY_BUS_REFRESH_TODO_LIST").postDelay(true, 1000L);
            LiveEventBus.get("UPDATE_CASE_CONSULTATION_MESSAGE").post(paramId);

            refreshUserState();
        }
        // 病例咨询消息审核失败
        if (redirectType == 31) {
            LiveEventBus.get("KEY_BUS_REFRESH_TODO_LIST").postDelay(true, 1000L);
            LiveEventBus.get("CASE_CONSULTATION_MESSAGE_AUDIT_FAIL").post(true);
        }
    }

    /**
     * Only refreshes the unread counts through the view model.
     */
    public void refreshUserState() {
        viewModel.refreshUnreadCounts();
    }

    /**
     * 解析启动或新传入的Intent中的跳转参数
     */
    public final void handleLaunchIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        // An intent with no extras only writes a log entry.
        if (bundle != null && bundle.keySet().size() > 0) {
            for (String key : bundle.keySet()) {
                Logger.logWithTag("parseNotify", "key: " + key + " value : " + bundle.get(key).toString());
            }
            if (bundle.containsKey("redirectType")) {
                // Reading through toString accepts redirectType stored as an int, as
                // onCustomNotification does, or as a string such as "7".
                final int type = Integer.parseInt(bundle.get("redirectType").toString());
                Logger.logWithTag("parseNotify", "redirectType: " + type);
                // Handled types: 7 opens the fee page, 8 opens certification editing, 30 opens a
                // consultation message by paramId, 31 selects the home tab and posts the
                // audit-failure event, 32 opens the patient education task items, and 13 opens a
                // team consultation when paramId is not empty. Any other type does nothing.
                switch (type) {
                    case 7:
                        startActivity(new Intent(this, MyConsultationFeeActivity.class));
                        break;
                    case 8:
                        // Reassigning the parameter changes only this local variable, not the
                        // activity's intent.
                        intent = new Intent(this, EditCertificationActivity.class);
                        startActivity(intent);
                        break;
                    case 30:
                        if (bundle.containsKey("paramId")) {
                            ActivityRouter.openConsultationMessage(bundle.getString("paramId"));
                        }
                        break;
                    case 31:
                        // 切换到首页
                        selectHomeTab();
                        LiveEventBus.get("CASE_CONSULTATION_MESSAGE_AUDIT_FAIL").post(true);
                        break;
                    case 32:
                        ActivityRouter.openActivity(MyPatientEduSendTaskItemsActivity.class);
                        break;
                    case 13:
                        String conversationId = bundle.getString("paramId");
                        if (!StringUtils.isEmpty(conversationId)) {
                            ChatUiConfigurator.startTeamConsultation(this, conversationId);
                        }
                        break;
                    default:
                        break;
                }
            } else if (bundle.containsKey("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                final IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                // 消息只能用一次
                intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                // Messages from these three system accounts open DoctorMessageActivity with the
                // sender account. All other messages open a chat by session type.
                if (message.getFromAccount().equals("doctorumersystem") ||
                        message.getFromAccount().equals("doctorchufangmsg") ||
                        message.getFromAccount().equals("doctorhuanzhemsg")) {
                    Intent mIntent = new Intent(this, DoctorMessageActivity.class);
                    Logger.log("点击通知消息之后的发送方id" + message.getFromAccount());
                    mIntent.putExtra("message_from_account", message.getFromAccount());
                    startActivity(mIntent);
                } else {
                    switch (message.getSessionType()) {
                        case P2P:
                            ChatUiConfigurator.startChat(this, message.getSessionId());
                            break;
                        case Team:
                            ChatUiConfigurator.startTeamConsultation(this, message.getSessionId());
                            break;
                        // Session types other than P2P and Team are ignored.
                        default:
                            break;
                    }
                }
            }
        } else {
            Logger.log("启动页获取到的参数" + " 0 ");
        }
    }

    /**
     * Checking radioHome moves the pager to page 0 through onCheckedChanged.
     */
    public void selectHomeTab() {
        viewBinding.radioGroup.check(tabIdFor(0));
    }

    public void onTabSelected(int position) {
        viewModel.updateBadgeCount(position);
    }

    public static int tabIdForPosition(MainActivity activity, int position) {
        return activity.tabIdFor(position);
    }

    public static void triggerExitDialog(MainActivity activity) {
        activity.showExitDialog();
    }

    /**
     * Creates the dialog once and shows it only when it is not already visible, so repeated login
     * failures do not stack dialogs.
     */
    public final void showExitDialog() {
        if (confirmDialog == null) {
            confirmDialog = new AgreementDialog.AgreementDialogBuilder(this)
                    .setConfirmListener((dialog, which) -> onExitConfirmed(dialog, which))
                    .create();
        }
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }


    public static void showUpdateDialog(MainActivity activity, AppVersionBean versionBean, UpdateAppDialog.UpdateAppDialogListener callback) {
        activity.showVersionDialog(versionBean, callback);
    }

    public UpdateAppDialog updateDialog;

    /**
     * Only the first call creates and shows the dialog; later calls keep its original version data
     * and callback. A forced update still marks whichever dialog exists as not cancelable.
     */
    public final void showVersionDialog(AppVersionBean versionBean, UpdateAppDialog.UpdateAppDialogListener callback) {
        if (updateDialog == null) {
            updateDialog = new UpdateAppDialog(this, versionBean);
            updateDialog.setCallback(callback);
            updateDialog.show();
        }
        if (versionBean.getAppVersionUpHardness()) { //强制更新
            updateDialog.setCancelable(false);
        }
    }

    /**
     * Returns the activity's view model as a plain ViewModel, so callers cast it to MainViewModel.
     */
    public static ViewModel viewModelForUpdate(MainActivity activity) {
        return activity.viewModel;
    }

    /**
     * Builds all four fragments in its constructor and hands back those same instances. Their list
     * order sets the page positions that tabIdFor relies on: 0 home, 1 messages, 2 tasks, 3
     * MiniFragment.
     */
    public static class MainPagerAdapter extends FragmentStateAdapter {
        public final List<Fragment> fragments;

        public MainPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            fragments = new ArrayList<>();
            fragments.add(HomeFragment.newInstance());
            fragments.add(HomeMessageFragment.newInstance());
            fragments.add(HomeTaskFragment.createInstance());
            fragments.add(MiniFragment.newInstance());
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // A position outside 0 to 3 throws from the list.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    public static ViewModel viewModelForVersion(MainActivity activity) {
        return activity.viewModel;
    }

    public static ViewModel viewModelForLogin(MainActivity activity) {
        return activity.viewModel;
    }

    public static void showToast(MainActivity activity, String msg) {
        activity.showShort(msg);
    }

    public static Context getActivityContext(MainActivity activity) {
        return activity.mContext;
    }

    public static ViewModel viewModelForTask(MainActivity activity) {
        return activity.viewModel;
    }

    public static void showPermissionHint(MainActivity activity, String message) {
        activity.showShort(message);
    }

    public static ViewDataBinding getViewBinding(MainActivity activity) {
        return activity.viewBinding;
    }


    /**
     * Only passes paramId on to the view model's updateMsgCount.
     */
    public void loadParamDetail(String paramId) {
        viewModel.updateMsgCount(paramId);
    }

}
