package net.velrotia.supplier.bean;

import net.velrotia.supplier.util.MapBean;

/**
 * The screen a notice opens: its activity class and the extras to start it with.
 */
public class ActivityExra {
    private Class activityClass;
    private MapBean exra;

    public Class getActivityClass() {
        return activityClass;
    }

    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
    }

    public MapBean getExra() {
        return exra;
    }

    public void setExra(MapBean exra) {
        this.exra = exra;
    }
}
