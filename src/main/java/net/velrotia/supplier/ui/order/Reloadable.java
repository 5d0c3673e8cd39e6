/*
 * Declares one reload() hook for components that can refresh their content.
 */
package net.velrotia.supplier.ui.order;

public interface Reloadable {
    void reload();
}
