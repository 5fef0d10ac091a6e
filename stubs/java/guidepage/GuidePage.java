package guidepage;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a page of the first-run guide (NewbieGuide-style library, under the package the app names): the
 * highlights cut out of the dimmed overlay, the overlay colour and the layout of hints shown on it.
 */
public class GuidePage {

    private final List<HighLight> highLights = new ArrayList<>();
    private int backgroundColor = 0xB2000000;
    private int layoutRes;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding,
                                  View.OnClickListener onHighLightClick) {
        highLights.add(new HighLight(view, shape, round, padding, onHighLightClick));
        return this;
    }

    public GuidePage setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getLayoutRes() {
        return layoutRes;
    }
}
