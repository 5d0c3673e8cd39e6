/*
 * Holds the notes on one client: data wraps a comment list, and each note has its text, author
 * name and creation time.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * The notes written about one client.
 */
public class CustomerNotesListVO extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CommentListBean> commentList;

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public static class CommentListBean {
            private String content;
            /**
             * A raw long, exposed as is without conversion; 0 means it was not sent.
             */
            private long createDate;
            private String commentUserName;

            public String getContent() {
                return content;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getCommentUserName() {
                return commentUserName;
            }
        }
    }
}
