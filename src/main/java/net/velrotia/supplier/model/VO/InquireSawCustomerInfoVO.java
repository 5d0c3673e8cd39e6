package net.velrotia.supplier.model.VO;

import net.velrotia.http.vo.BaseVO;

/**
 * Answer to paying coins to see an enquiry's customer information: only success and msg are read.
 */
public class InquireSawCustomerInfoVO extends BaseVO {
}
