package net.velrotia.supplier.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Date filters of the ledger: the value sent as "date", and its label, in dropdown order.
 */
public class FinanceListUtil {
    public static final Map<String, String> FINANCE_LIST_PARAM_DATA = new LinkedHashMap<>();

    static {
        FINANCE_LIST_PARAM_DATA.put("all", "全部");
        FINANCE_LIST_PARAM_DATA.put("week", "近一周");
        FINANCE_LIST_PARAM_DATA.put("month", "近一个月");
        FINANCE_LIST_PARAM_DATA.put("threeMonth", "近三个月");
    }
}
