/*
 * Task list view model that fetches home content and loads page 1 when it is created.
 */
package cn.com.galrelio.onlinehospital.ui.promotion.viewmodel;

public final class HomeTaskViewModel extends BaseTaskViewModel {
    public HomeTaskViewModel() {
        isHome = true;
        refresh();
    }
}
