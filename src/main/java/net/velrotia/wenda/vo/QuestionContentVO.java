package net.velrotia.wenda.vo;

/** One block of a question's or an answer's content: "text" (HTML), "img" or "product". */
public class QuestionContentVO {

    private String type;
    private String content;
    private String url;
    private String id;
    private String name;
    private String thumbnailImageUrl;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }
}
