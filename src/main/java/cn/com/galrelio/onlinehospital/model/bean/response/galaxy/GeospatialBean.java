/*
 * Wraps one location string and returns a fixed placeholder instead when it is null or empty.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

import util.StringUtils;

public class GeospatialBean {

    private String geospatial;

    public String getGeospatial() {
        if (StringUtils.isEmpty(geospatial)) {
            return "\u672a\u77e5";
        }
        return geospatial;
    }

    public void setGeospatial(String geospatial) {
        this.geospatial = geospatial;
    }
}
