/*
 * Holds one process-wide set of inquiry search conditions through getInstance(), which creates the
 * instance on its first call and returns that same object afterwards. Callers read and write the
 * package-visible fields directly and call reset() to start over with the initial values.
 */
package net.velrotia.supplier.ui.goods;

public class InquiryFilter {

    private static InquiryFilter instance;

    private InquiryFilter(){}

    public static InquiryFilter getInstance() {
        if (instance == null) {
            instance = new InquiryFilter();
        }
        return instance;
    }

    // Shared search conditions; reset() restores the defaults
    String status = "quoting";
    String name = "";
    String brand = "";
    String model = "";
    String category = "";
    String series = "";
    String supplier = "";
    String area = "全部";
    String type = "全部";
    String sort = "全部";
    String state = "全部";

    public void reset(){
        status = "quoting";
        brand = "";
        model = "";
        category = "";
        series = "";
        name = "";
        supplier = "";
        area = "全部";
        type = "全部";
        sort = "全部";
        state = "全部";
    }
}
