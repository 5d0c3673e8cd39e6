/*
 * Supplies tags to a FlowLayout: subclasses build each tag's view in getView from its position and
 * item, while getCount and getItem read the list given to the constructor, which is kept as is,
 * not copied.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T> {
	
	private List<T> mTagDatas;

	private OnDataChangedListener mOnDataChangedListener;
	
    public TagAdapter(List<T> datas) {
        this.mTagDatas = datas;
    }

    /**
     * Throws when i is outside the list; a null list throws too, although getCount() reports zero for it.
     */
    public T getItem(int i) {
        return mTagDatas.get(i);
    }

    private HashSet<Integer> mCheckedPosList = new HashSet<>();

    /**
     * Returns the same set on every call, so positions a caller adds stay in the adapter.
     */
    HashSet<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

     //下面是用户需要实现的
    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        // A null list counts as zero tags.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
		 mOnDataChangedListener = listener;
	}

	/**
	 * Returns false unless a subclass overrides it.
	 */
	public boolean setSelected(int position, T t){
		return false;
	}
	
    interface OnDataChangedListener {

    }
}
