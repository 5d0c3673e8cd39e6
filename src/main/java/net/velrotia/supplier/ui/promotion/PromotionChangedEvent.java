/*
 * Event payload that names which promotion field changed, its new value, and the promotion's id.
 */
package net.velrotia.supplier.ui.promotion;

public class PromotionChangedEvent {
    String which;
    Object value;
    int promotionId;

    public PromotionChangedEvent(String which, Object value, int promotionId) {
        this.which = which;
        this.value = value;
        this.promotionId = promotionId;
    }
}
