/*
 * Holds two int values, img and title, each reading 0 until its setter is called.
 */
package net.velrotia.wenda.vo;

public class QuestionMenuVO {
    private int img;
    private int title;

    public int getImg() {
        return img;
    }

    public int getTitle() {
        return title;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setTitle(int title) {
        this.title = title;
    }
}
