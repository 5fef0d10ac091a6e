package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement. What the Home tab shows beside the to-do lists (reached with
 * store.part(HomeData.class)): the banners (by position and client, in their sort order). The
 * answer service the Home sub-tabs read is kept in {@link MineData}.
 */
public class HomeData {

    /** One banner, in the shape of the app's BannerBean. */
    public static class Banner {
        public long id;
        public String title;
        public String picUrl;
        public String url;
        public String position = "HOME";
        public String client = "APP";
        public int sort;
    }

    private final List<Banner> banners = new ArrayList<>();

    public synchronized Banner addBanner(Store store, String title, String picUrl, String url, int sort) {
        Banner b = new Banner();
        b.id = store.nextId();
        b.title = title;
        b.picUrl = picUrl;
        b.url = url;
        b.sort = sort;
        banners.add(b);
        return b;
    }

    synchronized List<Map<String, Object>> banners(String position, String client) {
        List<Banner> chosen = new ArrayList<>();
        for (Banner b : banners) {
            if ((position == null || position.equals(b.position)) && (client == null || client.equals(b.client))) {
                chosen.add(b);
            }
        }
        chosen.sort((a, b) -> Integer.compare(a.sort, b.sort));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Banner b : chosen) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", b.id);
            m.put("title", b.title);
            m.put("picUrl", b.picUrl);
            m.put("url", b.url);
            m.put("position", b.position);
            m.put("client", b.client);
            m.put("sort", b.sort);
            out.add(m);
        }
        return out;
    }
}
