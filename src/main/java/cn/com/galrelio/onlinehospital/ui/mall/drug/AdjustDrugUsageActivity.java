/*
 * Edits one drug's usage advice: single dose and its unit, frequency, route, number of days,
 * quantity and a note. The drug arrives as the "drug" intent extra, and "drug_edit" sets edit
 * mode. The unit, frequency, route and day choices are chip lists, each held in a
 * UsageCheckAdapter and rebuilt from the preset arrays plus at most one custom entry. After the
 * lists are set up, the view model loads the stored usage and the observer re-applies it. submit
 * validates the form, attaches a DrugAdviceDTO to the entity and posts it on the "ADD_DRUG"
 * LiveEventBus channel before closing.
 */
package cn.com.galrelio.onlinehospital.ui.mall.drug;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityAdjustUsageBinding;
import cn.com.galrelio.onlinehospital.model.bean.UsageBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.ui.mall.drug.adapter.UsageCheckAdapter;
import cn.com.galrelio.onlinehospital.ui.mall.drug.dialog.AddUsageDialog;
import cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel.AdjustDrugUsageViewModel;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.PrescriptionConsultationActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import app.binding.SingleClickListener;
import app.drawable.ShapeFactory;
import app.navigation.ActivityRouter;
import observer.ResultObserver;
import app.util.DensityUtils;
import util.StringUtils;
import app.util.ToastHelper2;

public class AdjustDrugUsageActivity extends BaseViewModelActivity<AdjustDrugUsageViewModel, ActivityAdjustUsageBinding> {
    /**
     * Upper bound for the days counter. It is the counter's max count, the toast threshold in
     * checkDayLimit and a hard stop in submit.
     */
    public final int MAX_DRUG_DAYS = 90;
    /**
     * Sentinel the adapters use for "nothing selected". The fill methods treat any value below -1
     * as "select nothing", so it must stay below -1.
     */
    public final int NO_SELECTED_POSITION = -99;

    /**
     * These arrays must list the same names in the same order as the fill methods, because submit
     * maps a selected adapter position back to a name by indexing them. Any position past the
     * array's end is read as the custom entry.
     */
    public final String[] frequencies = {"每日1次", "每日2次", "每日3次", "每日4次", "每4小时1次", "每6小时1次",
            "每8小时1次", "每周2次", "睡前", "每晚", "每晨", "每周", "隔日"};
    public final String[] units = {"片", "ml", "g", "mg", "粒", "袋", "支", "丸", "贴", "滴", "瓶", "μg", "IU", "U"};
    public final String[] routes = {"外用", "口服", "局部外用", "饭前口服", "饭后口服", "湿敷", "冲洗"};

    /**
     * Backing lists for the four adapters. The fill methods clear and refill them, and addCustom*
     * read the placeholder's index from their current size.
     */
    public List<UsageBean> frequencyItems = new ArrayList<>();
    public List<UsageBean> unitItems = new ArrayList<>();
    public List<UsageBean> routeItems = new ArrayList<>();
    public List<UsageBean> dayItems = new ArrayList<>();

    /**
     * Each adapter tracks one selected position, which submit and the fill methods read and
     * toggleSelect changes.
     */
    public UsageCheckAdapter frequencyAdapter = new UsageCheckAdapter();
    public UsageCheckAdapter unitAdapter = new UsageCheckAdapter();
    public UsageCheckAdapter routeAdapter = new UsageCheckAdapter();
    public UsageCheckAdapter dayAdapter = new UsageCheckAdapter();

    /**
     * Entity being edited. It may be replaced by the loaded response when not in edit mode, and
     * submit writes the new advice into it.
     */
    public DrugEntity drugEntity;
    public boolean editMode = false;

    /**
     * Created on first use and then reused, so each confirm callback is registered only once.
     */
    public AddUsageDialog unitDialog;
    public AddUsageDialog frequencyDialog;
    public AddUsageDialog routeDialog;

    /**
     * User-entered values kept across list rebuilds, so collapsing and expanding a list does not
     * lose the custom entry. When null, the rebuilt list shows an "添加" placeholder instead.
     */
    public UsageBean customFrequency;
    public UsageBean customUnit;
    public UsageBean customRoute;

    /**
     * Only warns through a toast. The value is rejected later by submit, not here.
     */
    private void checkDayLimit(int days) {
        if (days > MAX_DRUG_DAYS) {
            showShort("用药天数不可超过90天");
        }
    }

    /**
     * Checks the fields in this order and stops at the first missing one with a toast: dose
     * amount, unit, frequency, route, days, days at most 90, quantity. Only when all pass does it
     * build the advice, post it and finish.
     */
    public final void submit() {
        if (StringUtils.isEmpty(viewBinding.amountInput.getText())) {
            ToastHelper2.getInstance().showShortToast("请填写单次药量");
            return;
        }
        if (unitAdapter.getSelectedPosition() == NO_SELECTED_POSITION) {
            ToastHelper2.getInstance().showShortToast("请选择单次药量的单位");
            return;
        }
        if (frequencyAdapter.getSelectedPosition() == NO_SELECTED_POSITION) {
            ToastHelper2.getInstance().showShortToast("请选择给药频率");
            return;
        }
        if (routeAdapter.getSelectedPosition() == NO_SELECTED_POSITION) {
            ToastHelper2.getInstance().showShortToast("请选择给药途径");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.timesCount.getCountText())) {
            ToastHelper2.getInstance().showShortToast("请输入用药天数");
            return;
        }
        // For example "120" parses to 120, which is over 90, so submit stops here even though the
        // counter's max count is set.
        if (Integer.parseInt(viewBinding.timesCount.getCountText()) > MAX_DRUG_DAYS) {
            ToastHelper2.getInstance().showShortToast("用药天数不可超过90天");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.dayCount.getCountText())) {
            ToastHelper2.getInstance().showShortToast("请输入开药量");
            return;
        }
        // The DTO takes the quantity from dayCount, and the number of days from timesCount below.
        DrugEntity.DrugAdviceDTO drugAdviceDTO = new DrugEntity.DrugAdviceDTO(drugEntity.getId(), Integer.valueOf(Integer.parseInt(viewBinding.dayCount.getCountText())), drugEntity.getStockKeepingUnitId());
        drugAdviceDTO.setDosage(viewBinding.amountInput.getText().toString());
        // Example for units: 14 presets fill positions 0 to 13, so a selection at 14 is past
        // units.length - 1 and the name comes from customUnit. Frequencies (13 presets) and routes
        // (7 presets) follow the same rule.
        drugAdviceDTO.setTakeUnit(unitAdapter.getSelectedPosition() > units.length - 1 ? customUnit.getName() : units[unitAdapter.getSelectedPosition()]);
        drugAdviceDTO.setFrequency(frequencyAdapter.getSelectedPosition() > frequencies.length - 1 ? customFrequency.getName() : frequencies[frequencyAdapter.getSelectedPosition()]);
        drugAdviceDTO.setRoute(routeAdapter.getSelectedPosition() > routes.length - 1 ? customRoute.getName() : routes[routeAdapter.getSelectedPosition()]);
        drugAdviceDTO.setDay(viewBinding.timesCount.getCountText());
        drugAdviceDTO.setDoctorAdvice(viewBinding.noteInput.getText().toString());
        drugEntity.setDrugAdvice(drugAdviceDTO);
        // Listeners on "ADD_DRUG" receive the whole entity with its new advice attached.
        LiveEventBus.get("ADD_DRUG").post(drugEntity);
        // Brings the prescription screen forward only if it is already open. Otherwise this screen
        // just closes.
        if (ActivityRouter.isActivityOpen(PrescriptionConsultationActivity.class)) {
            Intent intent = new Intent(mContext, PrescriptionConsultationActivity.class);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Builds the expanded frequency list: 13 presets at 0 to 12, the custom entry or "添加"
     * placeholder at 13, and the type 3 "收起" item at 14. It then applies selectedPosition.
     */
    public final void fillFrequencyItems(int selectedPosition) {
        frequencyItems.clear();
        frequencyItems.add(new UsageBean("每日1次", false, 0));
        frequencyItems.add(new UsageBean("每日2次", false, 0));
        frequencyItems.add(new UsageBean("每日3次", false, 0));
        frequencyItems.add(new UsageBean("每日4次", false, 0));
        frequencyItems.add(new UsageBean("每4小时1次", false, 0));
        frequencyItems.add(new UsageBean("每6小时1次", false, 0));
        frequencyItems.add(new UsageBean("每8小时1次", false, 0));
        frequencyItems.add(new UsageBean("每周2次", false, 0));
        frequencyItems.add(new UsageBean("睡前", false, 0));
        frequencyItems.add(new UsageBean("每晚", false, 0));
        frequencyItems.add(new UsageBean("每晨", false, 0));
        frequencyItems.add(new UsageBean("每周", false, 0));
        frequencyItems.add(new UsageBean("隔日", false, 0));

        // The custom bean is deselected before being reinserted, so that only the later
        // toggleSelect decides what is selected.
        if (customFrequency != null) {
            customFrequency.setSelect(false);
            frequencyItems.add(customFrequency);
        } else {
            frequencyItems.add(new UsageBean("添加", false, 1));
        }
        frequencyItems.add(new UsageBean("收起", false, true, 3));
        frequencyAdapter.setList(frequencyItems);
        // NO_SELECTED_POSITION (-99) lands here, so the rebuilt list has no selection.
        if (selectedPosition < -1) {
            return;
        }
        // -1 selects the custom entry just before the collapse item
        if (selectedPosition == -1) {
            // For example, 15 items gives index 13, the custom entry.
            frequencyAdapter.toggleSelect(frequencyAdapter.getData().size() - 2);
        } else {
            frequencyAdapter.toggleSelect(selectedPosition);
        }
    }

    /**
     * Same layout as the frequency list, but with 14 unit presets at 0 to 13, the custom entry at
     * 14 and "收起" at 15. The order of entries must match units.
     */
    public final void fillUnitItems(int selectedPosition) {
        unitItems.clear();
        unitItems.add(new UsageBean("片", false, 0));
        unitItems.add(new UsageBean("ml", false, 0));
        unitItems.add(new UsageBean("g", false, 0));
        unitItems.add(new UsageBean("mg", false, 0));
        unitItems.add(new UsageBean("粒", false, 0));
        unitItems.add(new UsageBean("袋", false, 0));
        unitItems.add(new UsageBean("支", false, 0));
        unitItems.add(new UsageBean("丸", false, 0));
        unitItems.add(new UsageBean("贴", false, 0));
        unitItems.add(new UsageBean("滴", false, 0));
        unitItems.add(new UsageBean("瓶", false, 0));
        unitItems.add(new UsageBean("μg", false, 0));
        unitItems.add(new UsageBean("IU", false, 0));
        unitItems.add(new UsageBean("U", false, 0));

        if (customUnit != null) {
            customUnit.setSelect(false);
            unitItems.add(customUnit);
        } else {
            unitItems.add(new UsageBean("添加", false, 1));
        }
        unitItems.add(new UsageBean("收起", false, true, 3));
        unitAdapter.setList(unitItems);
        // A value below -1, such as NO_SELECTED_POSITION, leaves the list with nothing selected.
        // -1 selects the custom entry just before "收起".
        if (selectedPosition < -1) {
            return;
        }
        if (selectedPosition == -1) {
            unitAdapter.toggleSelect(unitAdapter.getData().size() - 2);
        } else {
            unitAdapter.toggleSelect(selectedPosition);
        }
    }

    @Override
    public AdjustDrugUsageViewModel getViewModel() {
        return getActivityScopeViewModel(AdjustDrugUsageViewModel.class);
    }

    /**
     * The day chips only preset the days counter. The counter value that submit reads comes from
     * timesCount.
     */
    public final void bindDayOptions() {
        dayItems.clear();
        dayItems.add(new UsageBean("7天", false, 0));
        dayItems.add(new UsageBean("15天", false, 0));
        dayItems.add(new UsageBean("30天", false, 0));
        dayAdapter.setList(dayItems);
        // A stored day that is not 7, 15 or 30 (for example "10") is still written to the counter,
        // but no chip is selected.
        if (StringUtils.isNotEmpty(drugEntity.getDrugAdvice().getDay())) {
            viewBinding.timesCount.setCount(drugEntity.getDrugAdvice().getDay());
            switch (drugEntity.getDrugAdvice().getDay()) {
                case "7":
                    dayAdapter.toggleSelect(0);
                    break;
                case "15":
                    dayAdapter.toggleSelect(1);
                    break;
                case "30":
                    dayAdapter.toggleSelect(2);
                    break;
            }
        } else {
            viewBinding.timesCount.reset();
        }
    }

    public final void initFrequencyList() {
        // A four-column grid. Each chip's width comes from the span lookup below.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Names under 6 characters take one column, and longer ones take two. For example
                // "每日1次" (4 characters) takes 1 and "每4小时1次" (6 characters) takes 2.
                return frequencyAdapter.getData().get(position).getName().length() < 6 ? 1 : 2;
            }
        });
        viewBinding.setVariable(BR.frequencyLayoutManager, manager);
        viewBinding.setVariable(BR.frequencyAdapter, frequencyAdapter);
        frequencyAdapter.setOnItemClickListener((adapter, view, position) -> onFrequencyItemClick(adapter, view, position));
        frequencyAdapter.setOnItemChildClickListener((adapter, view, position) -> onFrequencyChildClick(adapter, view, position));
        // With no stored frequency, the short list is shown with nothing selected. Otherwise
        // bindFrequencySelection picks the list form that can show the stored value.
        if (StringUtils.isEmpty(drugEntity.getDrugAdvice().getFrequency())) {
            fillFrequencyShort(NO_SELECTED_POSITION);
        } else {
            bindFrequencySelection();
        }
    }

    /**
     * Same grid and span rule as the frequency list. Routes have no short form or collapse item,
     * so the list is always shown in full.
     */
    public final void initRouteList() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return routeAdapter.getData().get(position).getName().length() < 6 ? 1 : 2;
            }
        });
        viewBinding.setVariable(BR.wayLayoutManager, manager);
        viewBinding.setVariable(BR.wayAdapter, routeAdapter);
        routeAdapter.setOnItemClickListener((adapter, view, position) -> onRouteItemClick(adapter, view, position));
        routeAdapter.setOnItemChildClickListener((adapter, view, position) -> onRouteChildClick(adapter, view, position));
        if (StringUtils.isEmpty(drugEntity.getDrugAdvice().getRoute())) {
            fillRouteItems(NO_SELECTED_POSITION);
        } else {
            bindRouteSelection();
        }
    }

    /**
     * Builds the 7 route presets at 0 to 6 and the custom entry or placeholder at 7. There is no
     * collapse item, so the custom entry is last.
     */
    public final void fillRouteItems(int selectedPosition) {
        routeItems.clear();
        routeItems.add(new UsageBean("外用", false, 0));
        routeItems.add(new UsageBean("口服", false, 0));
        routeItems.add(new UsageBean("局部外用", false, 0));
        routeItems.add(new UsageBean("饭前口服", false, 0));
        routeItems.add(new UsageBean("饭后口服", false, 0));
        routeItems.add(new UsageBean("湿敷", false, 0));
        routeItems.add(new UsageBean("冲洗", false, 0));
        if (customRoute != null) {
            customRoute.setSelect(false);
            routeItems.add(customRoute);
        } else {
            routeItems.add(new UsageBean("添加", false, 1));
        }
        routeAdapter.setList(routeItems);
        // NO_SELECTED_POSITION returns here, leaving no route selected.
        if (selectedPosition < -1) {
            return;
        }
        // -1 selects the custom entry at the end of the list
        if (selectedPosition == -1) {
            routeAdapter.toggleSelect(routeAdapter.getData().size() - 1);
        } else {
            routeAdapter.toggleSelect(selectedPosition);
        }
    }

    /**
     * Sets only the adapter here. Unlike the frequency and route lists, no layout manager is set
     * in this code.
     */
    public final void initUnitList() {
        viewBinding.setVariable(BR.singleUseAdapter, unitAdapter);
        unitAdapter.setOnItemClickListener((adapter, view, position) -> onUnitItemClick(adapter, view, position));
        unitAdapter.setOnItemChildClickListener((adapter, view, position) -> onUnitChildClick(adapter, view, position));
        // With no stored unit, the short list is shown with nothing selected. Otherwise
        // bindUnitSelection picks the short or full form.
        if (StringUtils.isEmpty(drugEntity.getDrugAdvice().getTakeUnit())) {
            fillUnitShort(NO_SELECTED_POSITION);
        } else {
            bindUnitSelection();
        }
    }

    /**
     * Only presets are listed here, so only type 0 items are handled on click.
     */
    public final void initDayList() {
        viewBinding.setVariable(BR.userDayAdapter, dayAdapter);
        dayAdapter.setOnItemClickListener((adapter, view, position) -> onDayItemClick(adapter, view, position));
        bindDayOptions();
    }

    /**
     * Dispatches on item type. Type 0 is a preset and is toggled. Type 1 is the custom slot: it is
     * toggled once a value was added, otherwise it opens the add dialog. Type 3 switches between
     * the short and expanded lists and passes the current selection along.
     */
    public final void onFrequencyItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UsageBean usageBean = (UsageBean) adapter.getItem(position);
        switch (usageBean.getType()) {
            case 0:
                frequencyAdapter.toggleSelect(position);
                break;
            case 1:
                if (usageBean.isAdded()) {
                    frequencyAdapter.toggleSelect(position);
                } else {
                    showFrequencyDialog();
                }
                break;
            // isExpanded tells the collapse item apart from "更多". Clicking it rebuilds the list in
            // the other form, keeping the selection where that form can show it.
            case 3:
                if (usageBean.isExpanded()) {
                    fillFrequencyShort(frequencyAdapter.getSelectedPosition());
                } else {
                    fillFrequencyItems(frequencyAdapter.getSelectedPosition());
                }
                break;
        }
    }

    /**
     * Tapping the ivRight icon on an added custom frequency turns the bean back into an unadded
     * "添加" placeholder. customFrequency still points at this same bean, so later rebuilds show the
     * placeholder.
     */
    public final void onFrequencyChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.ivRight) {
            UsageBean usageBean = (UsageBean) adapter.getItem(position);
            if (usageBean.getType() == 1 && usageBean.isAdded()) {
                usageBean.setName("添加");
                usageBean.setSelect(false);
                usageBean.setAdded(false);
                // Clears the selection if the removed entry was selected, so that submit then
                // reports that no frequency is chosen.
                if (frequencyAdapter.getSelectedPosition() == position) {
                    frequencyAdapter.setSelectedPosition(NO_SELECTED_POSITION);
                }
                frequencyAdapter.setData(position, usageBean);
            }
        }
    }

    /**
     * Same as the frequency click, minus the type 3 case, because the route list has no expand or
     * collapse item.
     */
    public final void onRouteItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UsageBean usageBean = (UsageBean) adapter.getItem(position);
        switch (usageBean.getType()) {
            case 0:
                routeAdapter.toggleSelect(position);
                break;
            case 1:
                if (usageBean.isAdded()) {
                    routeAdapter.toggleSelect(position);
                } else {
                    showRouteDialog();
                }
                break;
        }
    }

    /**
     * Same reset as for frequency: the added route becomes the "添加" placeholder, which customRoute
     * still references.
     */
    public final void onRouteChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.ivRight) {
            UsageBean usageBean = (UsageBean) adapter.getItem(position);
            if (usageBean.getType() == 1 && usageBean.isAdded()) {
                usageBean.setName("添加");
                usageBean.setSelect(false);
                usageBean.setAdded(false);
                if (routeAdapter.getSelectedPosition() == position) {
                    routeAdapter.setSelectedPosition(NO_SELECTED_POSITION);
                }
                routeAdapter.setData(position, usageBean);
            }
        }
    }

    /**
     * Same dispatch as onFrequencyItemClick, applied to the unit list. Type 3 switches between the
     * 7-preset short list and the full list.
     */
    public final void onUnitItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UsageBean usageBean = (UsageBean) adapter.getItem(position);
        switch (usageBean.getType()) {
            case 0:
                unitAdapter.toggleSelect(position);
                break;
            case 1:
                if (usageBean.isAdded()) {
                    unitAdapter.toggleSelect(position);
                } else {
                    showUnitDialog();
                }
                break;
            case 3:
                if (usageBean.isExpanded()) {
                    fillUnitShort(unitAdapter.getSelectedPosition());
                } else {
                    fillUnitItems(unitAdapter.getSelectedPosition());
                }
                break;
        }
    }

    /**
     * Same reset as for frequency: the added unit becomes the "添加" placeholder, and its selection
     * is cleared if it was selected.
     */
    public final void onUnitChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.ivRight) {
            UsageBean usageBean = (UsageBean) adapter.getItem(position);
            if (usageBean.getType() == 1 && usageBean.isAdded()) {
                usageBean.setName("添加");
                usageBean.setSelect(false);
                usageBean.setAdded(false);
                if (unitAdapter.getSelectedPosition() == position) {
                    unitAdapter.setSelectedPosition(NO_SELECTED_POSITION);
                }
                unitAdapter.setData(position, usageBean);
            }
        }
    }

    /**
     * Toggles the chip and, if a chip is still selected afterwards, copies its number into the
     * days counter. Deselecting a chip leaves the counter value unchanged.
     */
    public final void onDayItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UsageBean usageBean = (UsageBean) adapter.getItem(position);
        if (usageBean.getType() == 0) {
            dayAdapter.toggleSelect(position);
            if (dayAdapter.getSelectedPosition() != NO_SELECTED_POSITION) {
                // strip the trailing unit character, e.g. "7天" -> "7"
                viewBinding.timesCount.setCount(dayAdapter.getData().get(dayAdapter.getSelectedPosition()).getName().substring(0, dayAdapter.getData().get(dayAdapter.getSelectedPosition()).getName().length() - 1));
            }
        }
    }

    /**
     * Called from the dialog's confirm. The dialog only opens from the type 1 slot, which exists
     * only in the expanded list, so size - 2 is that slot (index 13 for 15 items). The placeholder
     * bean is renamed in place, stored as customFrequency and selected.
     */
    public final void addCustomFrequency(String frequency) {
        int addIndex = frequencyItems.size() - 2;
        customFrequency = frequencyItems.get(addIndex);
        customFrequency.setAdded(true);
        customFrequency.setName(frequency);
        frequencyAdapter.setData(addIndex, customFrequency);
        frequencyAdapter.toggleSelect(addIndex);
    }

    /**
     * Same as addCustomFrequency: the unit slot sits at size - 2, which is 14 when the list is
     * expanded to 16 items.
     */
    public final void addCustomUnit(String unit) {
        int addIndex = unitItems.size() - 2;
        customUnit = unitItems.get(addIndex);
        customUnit.setAdded(true);
        customUnit.setName(unit);
        unitAdapter.setData(addIndex, customUnit);
        unitAdapter.toggleSelect(addIndex);
    }

    /**
     * Routes have no collapse item, so the custom slot is the last item, at size - 1 (7 for 8
     * items).
     */
    public final void addCustomRoute(String route) {
        int addIndex = routeItems.size() - 1;
        customRoute = routeItems.get(addIndex);
        customRoute.setAdded(true);
        customRoute.setName(route);
        routeAdapter.setData(addIndex, customRoute);
        routeAdapter.toggleSelect(addIndex);
    }

    /**
     * Short frequency list: the first three presets, then the "更多" item at 3.
     */
    public final void fillFrequencyShort(int selectedPosition) {
        frequencyItems.clear();
        frequencyItems.add(new UsageBean("每日1次", false, 0));
        frequencyItems.add(new UsageBean("每日2次", false, 0));
        frequencyItems.add(new UsageBean("每日3次", false, 0));
        frequencyItems.add(new UsageBean("更多", false, 3));
        frequencyAdapter.setList(frequencyItems);
        // Only positions 0 to 2 can be shown here. For example, a selection at 5 carried over from
        // the expanded list is not re-applied after collapsing.
        if (selectedPosition < -1 || selectedPosition > frequencyItems.size() - 2) {
            return;
        }
        frequencyAdapter.toggleSelect(selectedPosition);
    }

    /**
     * Short unit list: the first seven presets, then "更多" at 7. Positions above 6 and below -1 are
     * not re-selected.
     */
    public final void fillUnitShort(int selectedPosition) {
        unitItems.clear();
        unitItems.add(new UsageBean("片", false, 0));
        unitItems.add(new UsageBean("ml", false, 0));
        unitItems.add(new UsageBean("g", false, 0));
        unitItems.add(new UsageBean("mg", false, 0));
        unitItems.add(new UsageBean("粒", false, 0));
        unitItems.add(new UsageBean("袋", false, 0));
        unitItems.add(new UsageBean("支", false, 0));
        unitItems.add(new UsageBean("更多", false, 3));
        unitAdapter.setList(unitItems);
        if (selectedPosition < -1 || selectedPosition > unitItems.size() - 2) {
            return;
        }
        unitAdapter.toggleSelect(selectedPosition);
    }

    /**
     * Looks up the stored frequency among the presets. A match at 0 to 2 fits the short list. A
     * match at 3 or above needs the expanded list.
     */
    public final void bindFrequencySelection() {
        int position = -1;
        for (int i = 0; i < frequencies.length; i++) {
            if (drugEntity.getDrugAdvice().getFrequency().equals(frequencies[i])) {
                position = i;
                break;
            }
        }
        // not a preset value: show it as a custom entry
        if (position == -1) {
            // The custom bean is created already added. fillFrequencyItems(-1) then places it
            // before "收起" and selects it.
            customFrequency = new UsageBean(drugEntity.getDrugAdvice().getFrequency(), 1);
            customFrequency.setAdded(true);
            fillFrequencyItems(position);
        } else if (position >= 0 && position <= 2) {
            fillFrequencyShort(position);
        } else {
            fillFrequencyItems(position);
        }
    }

    /**
     * Works like bindFrequencySelection, but since routes have a single list form,
     * fillRouteItems(position) covers every case. -1 selects the custom entry at the end.
     */
    public final void bindRouteSelection() {
        int position = -1;
        for (int i = 0; i < routes.length; i++) {
            if (drugEntity.getDrugAdvice().getRoute().equals(routes[i])) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            customRoute = new UsageBean(drugEntity.getDrugAdvice().getRoute(), 1);
            customRoute.setAdded(true);
        }
        fillRouteItems(position);
    }

    /**
     * Picks the short unit list for a preset at 0 to 6. A later preset, or a custom value placed
     * before "收起", needs the full list.
     */
    public final void bindUnitSelection() {
        int position = -1;
        for (int i = 0; i < units.length; i++) {
            if (drugEntity.getDrugAdvice().getTakeUnit().equals(units[i])) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            customUnit = new UsageBean(drugEntity.getDrugAdvice().getTakeUnit(), 1);
            customUnit.setAdded(true);
            fillUnitItems(position);
        } else if (position >= 0 && position <= 6) {
            fillUnitShort(position);
        } else {
            fillUnitItems(position);
        }
    }

    /**
     * The dialog title names the field. The confirmed text goes to addCustomFrequency.
     */
    public final void showFrequencyDialog() {
        if (frequencyDialog == null) {
            frequencyDialog = new AddUsageDialog(this, "给药频率");
            frequencyDialog.setConfirmCallback(frequency -> addCustomFrequency(frequency));
        }
        frequencyDialog.show();
    }

    /**
     * The confirmed text goes to addCustomUnit, which fills the slot just before "收起".
     */
    public final void showUnitDialog() {
        if (unitDialog == null) {
            unitDialog = new AddUsageDialog(this, "药量单位");
            unitDialog.setConfirmCallback(unit -> addCustomUnit(unit));
        }
        unitDialog.show();
    }

    /**
     * The confirmed text goes to addCustomRoute, which fills the last slot of the route list.
     */
    public final void showRouteDialog() {
        if (routeDialog == null) {
            routeDialog = new AddUsageDialog(this, "给药途径");
            routeDialog.setConfirmCallback(route -> addCustomRoute(route));
        }
        routeDialog.show();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_adjust_usage;
    }

    @Override
    public void initView() {
        // Nothing can be set up without a binding, so setup stops here.
        if (viewBinding == null) {
            return;
        }
        ImmersionBar.with(this).titleBar(viewBinding.toolbar).statusBarDarkFont(true).init();
        viewBinding.setVariable(BR.onClick, clickListener);
        drugEntity = getIntent().getParcelableExtra("drug");
        editMode = getIntent().getBooleanExtra("drug_edit", false);
        // The rest of the setup reads drugEntity, so with no drug the screen closes right away.
        if (drugEntity == null) {
            showShort("药品内容为空，请重试");
            finish();
            return;
        }
        viewBinding.divider1.setBackground(ShapeFactory.getInstance().createRoundDrawable(DensityUtils.dp2px(5.0F), 0, 0, -460552));
        viewBinding.amountInput.setBackground(ShapeFactory.getInstance().createRoundDrawable(DensityUtils.dp2px(5.0F), DensityUtils.dp2px(1.0F), -6710887, -1));
        // Caps the days counter at MAX_DRUG_DAYS. The change listener only warns, and submit
        // enforces the limit.
        viewBinding.timesCount.setMaxCount(MAX_DRUG_DAYS);
        viewBinding.timesCount.setOnCountChangeListener(value -> checkDayLimit(value));
        // The lists are built from the passed-in advice first. The load below may rebuild them
        // from the stored usage.
        initUnitList();
        initFrequencyList();
        initRouteList();
        initDayList();
        // The result arrives through usageLiveData, which startObserver handles.
        viewModel.loadUsage(String.valueOf(drugEntity.getId()));
    }

    @Override
    public void startObserver() {
        // Shows a progress dialog while the request runs and hides it when it finishes. Errors are
        // shown as a toast.
        viewModel.usageLiveData.startObserver(this, new ResultObserver<DrugEntity>() {
            @Override
            public void onRequestFinish() {
                cancelProgressDialog();
            }

            @Override
            public void onRequestStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(DrugEntity data) {
                handleDrugDetail(data);
            }

            @Override
            public void onError(String msg) {
                showShort(msg);
            }

            // A null response changes nothing.
            public void handleDrugDetail(DrugEntity response) {
                if (response == null) {
                    return;
                }
                // When not in edit mode, the loaded entity replaces the passed one, and only
                // non-empty stored fields are rebound, so empty ones keep the current lists. In
                // edit mode the passed advice is kept and only the SKUs are taken from the
                // response.
                if (!editMode) {
                    drugEntity = response;
                    if (StringUtils.isNotEmpty(drugEntity.getDrugAdvice().getTakeUnit())) {
                        bindUnitSelection();
                    }
                    if (StringUtils.isNotEmpty(drugEntity.getDrugAdvice().getFrequency())) {
                        bindFrequencySelection();
                    }
                    if (StringUtils.isNotEmpty(drugEntity.getDrugAdvice().getRoute())) {
                        bindRouteSelection();
                    }
                    if (StringUtils.isNotEmpty(drugEntity.getDrugAdvice().getDay())) {
                        bindDayOptions();
                    }
                } else {
                    drugEntity.setSkus(response.getSkus());
                }
                // Pushes the advice that was kept into the layout's data binding.
                viewBinding.setDrugAdvice(drugEntity.getDrugAdvice());
            }
        });
    }

    /**
     * Cancel closes without posting. Confirm runs submit, which closes only when validation
     * passes.
     */
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            int id = view.getId();
            if (id == R.id.tvCancel) {
                finish();
            } else if (id == R.id.tvConfirm) {
                submit();
            }
        }
    };
}
