/*
 * Holds one page of articles: data carries a hasNext flag and the articles list, and each
 * ArticlesBean gives one entry's title, abstracts, coverImage, path, hits, id and createDate. The
 * outer class has msg and success but no status field, and DataBean has no page count, so paging
 * rests on hasNext alone. No class here implements Serializable, and every method is a bare getter
 * or setter.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

public class XiuxiuNewsListVO {


    private DataBean data;
    private String msg;//返回信息
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        /**
         * False when never set, which reads the same as an explicit false.
         */
        private boolean hasNext;
        /**
         * Null when never set, which differs from an empty list, so loops over getArticles() must
         * handle both cases.
         */
        private List<ArticlesBean> articles;

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public void setArticles(List<ArticlesBean> articles) {
            this.articles = articles;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public static class ArticlesBean {

            private String abstracts;
            private String coverImage;
            /**
             * A long kept as given, with no unit or date conversion in this class.
             */
            private long createDate;
            /**
             * Zero until set. As an int, it cannot hold counts beyond Integer.MAX_VALUE.
             */
            private int hits;
            private int id;
            private String path;
            private String title;

            public String getAbstracts() {
                return abstracts;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public long getCreateDate() {
                return createDate;
            }

            public int getHits() {
                return hits;
            }

            public int getId() {
                return id;
            }

            public String getPath() {
                return path;
            }

            public String getTitle() {
                return title;
            }

            public void setAbstracts(String abstracts) {
                this.abstracts = abstracts;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
