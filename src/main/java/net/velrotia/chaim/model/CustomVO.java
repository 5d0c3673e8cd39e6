/*
 * Gson target for a product message's data JSON; Gson maps by field name, so each field name must
 * match its JSON key exactly. CustomMessage shows name followed by trimmed prName and loads prIMG
 * as the image. It also parses productid as an int for the detail screen.
 */
package net.velrotia.chaim.model;

public class CustomVO {

    private String name;
    private String prName;
    private String price;// 产品价格
    private String prIMG;// 产品图片
    /**
     * Kept as a string; an empty value means no navigation, and any other value must be a valid
     * int when the bubble is tapped.
     */
    private String productid;// 产品id
    private String supplieruserid;// 卖家user id
    private String producLink;// 产品链接地址

    public String getName() {
        return name;
    }

    public String getPrName() {
        return prName;
    }

    public String getPrice() {
        return price;
    }

    public String getPrIMG() {
        return prIMG;
    }

    public String getProductid() {
        return productid;
    }

    public String getSupplieruserid() {
        return supplieruserid;
    }

    public String getProducLink() {
        return producLink;
    }

    public void setPrName(String prName) {
        this.prName = prName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrIMG(String prIMG) {
        this.prIMG = prIMG;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setSupplieruserid(String supplieruserid) {
        this.supplieruserid = supplieruserid;
    }

    public void setProducLink(String producLink) {
        this.producLink = producLink;
    }

    public void setName(String name) {
        this.name = name;
    }
}
