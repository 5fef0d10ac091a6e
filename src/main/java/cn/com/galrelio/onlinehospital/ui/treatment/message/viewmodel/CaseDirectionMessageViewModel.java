/*
 * Empty view model that adds no state or behavior beyond BaseViewModel.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel;

import cn.com.galrelio.onlinehospital.base.BaseViewModel;

public final class CaseDirectionMessageViewModel extends BaseViewModel {

}
