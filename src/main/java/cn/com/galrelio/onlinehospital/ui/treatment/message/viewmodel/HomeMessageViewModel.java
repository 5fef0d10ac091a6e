package cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel;

import cn.com.galrelio.onlinehospital.base.BaseViewModel;

/**
 * View model of the message tab; its pages load their own data.
 */
public class HomeMessageViewModel extends BaseViewModel {

}
