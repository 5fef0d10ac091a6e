package backend;

import java.util.List;

/**
 * Part of the backend replacement. The Home tab's own endpoints (state in {@link HomeData}): the
 * banners of a position. The doctor's answer service, whose flags decide the Home sub-tabs, is
 * answered by {@link MineArea} (one state, {@link MineData#answerService}, shared with the Mine tab).
 */
public class HomeArea implements Area {

    @Override
    public void register(Router router, Store store) {
        HomeData data = store.part(HomeData.class);
        // ?position=&client= -> page of BannerBean
        router.on("GET", "/config/v1/banner/items", req -> {
            List<?> rows = data.banners(req.query("position"), req.query("client"));
            return Page.of(rows, 1, Math.max(rows.size(), 1));
        });
    }
}
