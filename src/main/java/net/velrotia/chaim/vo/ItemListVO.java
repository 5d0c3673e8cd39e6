/*
 * BaseVO subclass carrying a list of name/value Item pairs. Neither class has setters, so code can
 * only read these fields.
 */
package net.velrotia.chaim.vo;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

public class ItemListVO extends BaseVO {


    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }



    public static class Item{
        private String name;
        private String value;


        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }


    }

}
