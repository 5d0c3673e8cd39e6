/*
 * An immutable name/value pair: both strings are set once in the constructor and only read back.
 */
package net.velrotia.supplier.bean;

/**
 * One name/value row of a product's extra properties.
 */
public class GoodsPropertyEntity {
    private final String propertyName;
    private final String propertyValue;

    /**
     * Neither argument is checked, so either may be null.
     */
    public GoodsPropertyEntity(String propertyName, String propertyValue) {
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getPropertyValue() {
        return propertyValue;
    }
}
