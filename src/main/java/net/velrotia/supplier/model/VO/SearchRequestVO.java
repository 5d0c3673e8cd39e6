/*
 * Gson maps the association answer into data.associationInfo, a plain list of suggested words.
 */
package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * Words associated with a typed search term (associationWord.jhtml).
 */
public class SearchRequestVO extends BaseVO {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Null when the key is absent, so check it before handing the list to an adapter.
         */
        private List<String> associationInfo;

        public List<String> getAssociationInfo() {
            return associationInfo;
        }
    }
}
