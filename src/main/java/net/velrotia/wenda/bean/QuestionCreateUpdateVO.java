/*
 * Carries a question draft between screens as one Serializable object, so it can travel in an
 * Intent or Bundle extra. Each field is a plain value or a list of image strings with a getter and
 * a setter. Nothing here is checked or derived.
 */
package net.velrotia.wenda.bean;

import java.io.Serializable;
import java.util.List;

/** What the ask screen collected, handed to the topic screen that sends the question. */
public class QuestionCreateUpdateVO implements Serializable {

    /**
     * Set through setIsFromDetail and read through isFromDetail; the anonymous flag follows the
     * same naming.
     */
    private boolean fromDetail;
    private boolean anonymous;
    private String createTitle;
    private String createContext;
    private String createVehicleCode;
    private String createVehicleName;
    /**
     * createCion and createDate are Strings, so any number or date format is up to the screens
     * that fill and read them.
     */
    private String createCion;
    private String createDate;
    private String productId;
    private String productName;
    /**
     * Serializing this object also writes this list, so the list must itself be serializable, as
     * ArrayList is.
     */
    private List<String> imgs;

    public String getCreateTitle() {
        return createTitle;
    }

    public void setCreateTitle(String createTitle) {
        this.createTitle = createTitle;
    }

    public String getCreateContext() {
        return createContext;
    }

    public void setCreateContext(String createContext) {
        this.createContext = createContext;
    }

    public String getCreateVehicleCode() {
        return createVehicleCode;
    }

    public void setCreateVehicleCode(String createVehicleCode) {
        this.createVehicleCode = createVehicleCode;
    }

    public String getCreateVehicleName() {
        return createVehicleName;
    }

    public void setCreateVehicleName(String createVehicleName) {
        this.createVehicleName = createVehicleName;
    }

    public String getCreateCion() {
        return createCion;
    }

    public void setCreateCion(String createCion) {
        this.createCion = createCion;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public boolean isFromDetail() {
        return fromDetail;
    }

    public void setIsFromDetail(boolean fromDetail) {
        this.fromDetail = fromDetail;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setIsAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }
}
