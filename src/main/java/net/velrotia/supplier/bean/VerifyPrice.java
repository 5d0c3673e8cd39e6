package net.velrotia.supplier.bean;

import java.math.BigDecimal;

/**
 * The outcome of a price check: whether it passed and, when not, the message to show.
 */
public class VerifyPrice {
    private boolean verify;
    private String msg;

    public boolean isVerify() {
        return verify;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /** Whether value is a whole multiple of a positive step; any value passes a step of 0 or less. */
    public static boolean isStepMultiple(double value, double step) {
        return step <= 0 || new BigDecimal(String.valueOf(value))
                .remainder(new BigDecimal(String.valueOf(step))).signum() == 0;
    }
}
