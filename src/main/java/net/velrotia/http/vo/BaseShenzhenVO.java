/*
 * Holder for a server result made of three strings: code, content and message. Each stays null
 * until its setter runs, and the getters and setters read and write the fields directly.
 */
package net.velrotia.http.vo;

public class BaseShenzhenVO {

    private String ResultCode;
    private String ResultContent;
    private String ResultMsg;

    public  String getResultCode() {
        return ResultCode;
    }

    public  String getResultContent() {
        return ResultContent;
    }

    public  String getResultMsg() {
        return ResultMsg;
    }

    public  void setResultCode(String resultCode) {
        ResultCode = resultCode;
    }

    public  void setResultContent(String resultContent) {
        ResultContent = resultContent;
    }

    public  void setResultMsg(String resultMsg) {
        ResultMsg = resultMsg;
    }
}
