package net.velrotia.wenda.bean;

/** A tag above a question: its vehicle or one of its topics ("vehicle" or "topic"). */
public class QuestionHeadVO {

    private String id;
    private String name;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
