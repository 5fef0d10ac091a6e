/*
 * Task list view model that fetches non-home content and loads page 1 as soon as it is built.
 */
package cn.com.galrelio.onlinehospital.ui.promotion.viewmodel;

public final class MyPatientEduSendTaskItemsViewModel extends BaseTaskViewModel {

    public MyPatientEduSendTaskItemsViewModel() {
        isHome = false;
        refresh();
    }


}
