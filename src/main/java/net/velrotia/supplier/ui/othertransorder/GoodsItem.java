/*
 * Serializable holder for one goods row: name, quantity and note, so instances can travel in a
 * Bundle or Intent extra. The quantity is kept as a String, because the goods adapter shows it in
 * and reports it from edit-field text.
 */
package net.velrotia.supplier.ui.othertransorder;

import java.io.Serializable;

public class GoodsItem implements Serializable {

    private String name;

    private String number;

    private String note;

    public GoodsItem() {

    }

    public GoodsItem(String name, String number, String note) {
        this.name = name;
        this.number = number;
        this.note = note;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
