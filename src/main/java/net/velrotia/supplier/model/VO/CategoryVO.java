/*
 * Holds one level of category nodes; unlike most answers here, data is the list itself, with no
 * wrapper object.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * One level of the goods category tree: the nodes under the requested parent.
 */
public class CategoryVO extends BaseVO {
    /**
     * A null list means no nodes came back; getData returns it as stored.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int id;
        private String text;
        private String treePath;
        /**
         * Defaults to false when absent, so a missing flag reads as a node that has children.
         */
        private boolean leaf;

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public String getTreePath() {
            return treePath;
        }

        public boolean isLeaf() {
            return leaf;
        }
    }
}
