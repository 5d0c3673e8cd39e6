package net.velrotia.supplier.bean;

/**
 * A banner or hot search word; its name is the text shown and searched for.
 */
public class BannerNVO {
    private String name;

    public String getName() {
        return name;
    }
}
