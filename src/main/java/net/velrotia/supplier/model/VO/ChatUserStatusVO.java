package net.velrotia.supplier.model.VO;

import java.util.List;

import net.velrotia.http.vo.BaseVO;

/**
 * Online states of IM users: To_Account is the identifier, State "Online", "PushOnline" or
 * "Offline".
 */
public class ChatUserStatusVO extends BaseVO {
    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public static class Item {
        private String To_Account;
        private String State;

        public String getTo_Account() {
            return To_Account;
        }

        public String getState() {
            return State;
        }
    }
}
