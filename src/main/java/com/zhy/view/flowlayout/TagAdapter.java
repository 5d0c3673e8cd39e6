package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T> {
	
	private List<T> a;

	private a_2 b;
	
    public TagAdapter(List<T> datas) {
        this.a = datas;
    }

    /**
     * Throws when i is outside the list; a null list throws too, although b() reports zero for it.
     */
    public T a(int i) {
        return a.get(i);
    }

    private HashSet<Integer> c = new HashSet<>();

    /**
     * Returns the live set itself, so changes by callers are seen by this instance.
     */
    HashSet<Integer> a() {
        return c;
    }

     //下面是用户需要实现的
    public abstract View getView(FlowLayout parent, int position, T t);

    public int b() {
        // A null list counts as empty rather than throwing.
        return a == null ? 0 : a.size();
    }

    void a(a_2 listener) {
		 b = listener;
	}

	public boolean a(int position, T t){
		return false;
	}
	
    interface a_2 {

    }
}
