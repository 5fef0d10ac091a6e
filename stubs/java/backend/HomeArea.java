package backend;

import java.util.List;

/**
 * Part of the backend replacement. The Home tab's own endpoints (state in {@link HomeData}): the
 * banners of a position and the doctor's answer service, whose flags decide the Home sub-tabs.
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
        // -> AnswerServiceBean {id, consult, permission, status, firstActive, monthCount}
        router.on("GET", "/treatment/v1/doctor/case-consultation/answerer-service",
                req -> data.service(store, req.doctor()));
    }
}
