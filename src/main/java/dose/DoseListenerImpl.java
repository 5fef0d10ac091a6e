package dose;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Goods;
import cn.com.galrelio.onlinehospital.widget.DoseAdditionView;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * The dose listener of the supplements listed in a health-advice template: a changed count, or a
 * delete (count 0), is posted on "add_health_supplement" for the template screen.
 */
public class DoseListenerImpl implements DoseAdditionView.DoseListener {

    @Override
    public void onGoodsChanged(Goods goods) {
        LiveEventBus.get("add_health_supplement").post(goods);
    }
}
