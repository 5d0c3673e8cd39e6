package net.velrotia.supplier.message;

/**
 * The business accounts whose messages are notices rather than chats; the name is the sender's
 * IM identifier, the text what the lists show for it.
 */
public enum MessageType {
    system("系统消息"),
    enquiry("询货消息"),
    quotation("报价消息"),
    bulkorder("批采消息"),
    purchaseorder("订单消息"),
    saleorder("销售订单消息"),
    demandservice("抢单消息"),
    product("产品消息"),
    logistics("物流消息"),
    aftersale("售后消息"),
    promotion("促销消息"),
    notice("公告消息"),
    finance("财务消息"),
    serviceorder("服务订单"),
    ownerreservation("预约消息"),
    givecoins("修车币赠送"),
    wenda("问答"),
    answer("问答"),
    question("问答"),
    news("修修资讯"),
    stopmember("禁用账号");

    private final String text;

    MessageType(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
