package net.velrotia.supplier.model.VO;

import net.velrotia.http.vo.BaseVO;

/**
 * The answer to a bug report.
 */
public class ReportVO extends BaseVO {
}
