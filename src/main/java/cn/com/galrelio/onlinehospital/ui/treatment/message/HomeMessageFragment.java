package cn.com.galrelio.onlinehospital.ui.treatment.message;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.binding.SingleClickListener;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelFragment;
import cn.com.galrelio.onlinehospital.common.adapter.ViewPagerAdapter;
import cn.com.galrelio.onlinehospital.databinding.FragmentHomeMessageBinding;
import cn.com.galrelio.onlinehospital.ui.MainViewModel;
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.HomeMessageViewModel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import guide.Guide;
import guidepage.GuidePage;
import guidepage.HighLight;
import session.UserSession;

/**
 * 消息tab：问诊消息（IM 会话）、病例咨询、病例指导三页；系统消息、群发消息入口，清除未读；首次进入时的功能引导
 */
public class HomeMessageFragment extends BaseViewModelFragment<HomeMessageViewModel, FragmentHomeMessageBinding> {

    private TextView[] tabViews;
    private MainViewModel mainViewModel;

    private final Observable.OnPropertyChangedCallback unreadCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            showUnreadCount();
        }
    };

    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            int id = view.getId();
            if (id == R.id.iconFirst) {
                //系统消息
                startActivity(new Intent(mContext, SystemMessageActivity.class));
            } else if (id == R.id.iconSecond) {
                //群发消息
                startActivity(new Intent(mContext, MsgBatchSendActivity.class));
            } else if (id == R.id.iconThird) {
                //清除未读
                RichTextDialog.RichTextDialogBuilder.create(mContext)
                        .setTitle("确认清除全部消息提醒？")
                        .setShowButtonBar(false)
                        .setConfirmListener((dialog, which) -> {
                            dialog.dismiss();
                            clearUnread();
                        }).build().show();
            }
        }
    };

    public static HomeMessageFragment newInstance() {
        return new HomeMessageFragment();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_home_message;
    }

    @Override
    public HomeMessageViewModel getViewModel() {
        return getFragmentViewModel(HomeMessageViewModel.class);
    }

    @Override
    public void initView() {
        viewBinding.setMessageData(clickListener);
        viewBinding.topLayout.setBackgroundResource(R.mipmap.img_home_message_bg);
        viewBinding.iconFirst.setImageResource(R.mipmap.icon_system_message);
        viewBinding.iconSecond.setImageResource(R.mipmap.message_icon_batch_send);
        viewBinding.iconThird.setImageResource(R.mipmap.icon_clear_message);
        viewBinding.tvMessage4.setText("系统消息");
        viewBinding.tvMessage5.setText("群发消息");
        viewBinding.tvFooter2.setText("清除未读");
        viewBinding.tvBottom2.setVisibility(View.GONE);
        viewBinding.tvFooter1.setVisibility(View.GONE);
        viewBinding.tvFooter3.setVisibility(View.GONE);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MessageFragment.newInstance());
        fragments.add(HomeCaseConsultationContactFragment.Companion.newInstance("QUESTIONER"));
        fragments.add(HomeCaseConsultationContactFragment.Companion.newInstance("ANSWERER"));
        viewBinding.viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
        viewBinding.viewpager.setOffscreenPageLimit(fragments.size() - 1);

        tabViews = new TextView[]{viewBinding.tvMessage1, viewBinding.tvMessage2, viewBinding.tvMessage3};
        String[] titles = {"问诊消息", "病例咨询", "病例指导"};
        for (int i = 0; i < tabViews.length; i++) {
            final int position = i;
            tabViews[i].setText(titles[i]);
            tabViews[i].setGravity(Gravity.CENTER);
            tabViews[i].setOnClickListener(v -> viewBinding.viewpager.setCurrentItem(position));
        }
        viewBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);
    }

    @Override
    public void startObserver() {
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        mainViewModel.totalUnreadCount.addOnPropertyChangedCallback(unreadCallback);
        showUnreadCount();
    }

    @Override
    public void firstVisible() {
        super.firstVisible();
        showGuide();
    }

    @Override
    public void onDestroyView() {
        if (mainViewModel != null) {
            mainViewModel.totalUnreadCount.removeOnPropertyChangedCallback(unreadCallback);
        }
        super.onDestroyView();
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabViews.length; i++) {
            boolean selected = i == position;
            tabViews[i].setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tabViews[i].setTextColor(ContextCompat.getColor(mContext, selected ? R.color.color_333333 : R.color.color_999999));
        }
    }

    /**
     * IM 未读数显示在“问诊消息”上，桌面角标随之更新
     */
    private void showUnreadCount() {
        int count = mainViewModel.totalUnreadCount.get();
        viewBinding.tvBottom1.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        viewBinding.tvBottom1.setText(count > 99 ? "99+" : String.valueOf(count));
        mainViewModel.updateBadgeCount(1);
    }

    /**
     * 清除全部会话的未读数，再刷新首页的未读计数
     */
    private void clearUnread() {
        final MsgService msgService = NIMClient.getService(MsgService.class);
        msgService.queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> recents) {
                if (recents != null) {
                    for (RecentContact recent : recents) {
                        if (recent.getUnreadCount() > 0) {
                            msgService.clearUnreadCount(recent.getContactId(), recent.getSessionType());
                        }
                    }
                }
                mainViewModel.refreshUnreadCounts();
            }

            @Override
            public void onFailed(int code) {
                showShort("清除失败，请稍后重试");
            }

            @Override
            public void onException(Throwable exception) {
                showShort("清除失败，请稍后重试");
            }
        });
    }

    private void showGuide() {
        Guide.with(requireActivity())
                .setLabel("guide-home-message" + UserSession.getInstance().getUserId())
                .setShowCounts(1)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(viewBinding.iconFirst, HighLight.Shape.RECTANGLE, 0, 5, null)
                        .setBackgroundColor(0x99000000)
                        .setLayoutRes(R.layout.layout_guide_home_message_step1))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(viewBinding.iconSecond, HighLight.Shape.RECTANGLE, 0, 5, null)
                        .setBackgroundColor(0x99000000)
                        .setLayoutRes(R.layout.layout_guide_home_message_step2))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(viewBinding.iconThird, HighLight.Shape.RECTANGLE, 0, 5, null)
                        .setBackgroundColor(0x99000000)
                        .setLayoutRes(R.layout.layout_guide_home_message_step3))
                .build()
                .show();
    }
}
