/*
 * Plain bean holding a content string with flag, id and tim_id strings, plus a selection flag. No
 * field depends on any other.
 */
package net.velrotia.chaim.model;

public class ChangyongyuModel {
    private String flag;
    private String content; // 内容
    private String id;

    public String getTim_id() {
        return tim_id;
    }

    public void setTim_id(String tim_id) {
        this.tim_id = tim_id;
    }

    private String tim_id;
    /**
     * Mutable selection state that no other field changes.
     */
    private boolean isSelect;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
