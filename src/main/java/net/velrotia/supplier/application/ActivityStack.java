/*
 * Tracks open BaseActivity instances in one static stack, reached through a lazily created
 * singleton. Activities are pushed as they start and removed one at a time. finishUntil finishes
 * and pops from the top until an activity of exactly the given class is on top, and findActivity
 * returns the match nearest the bottom. The stack is created by the first push, so the other
 * methods need at least one push before them.
 */
package net.velrotia.supplier.application;

import android.app.Activity;

import java.util.Stack;

import net.velrotia.supplier.ui.BaseActivity;

/**
 * Activity栈管理
 */
public class ActivityStack {
    private static Stack<BaseActivity> activities;
    private static ActivityStack instance;

    private ActivityStack() {

    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void finishUntil(Class<? extends BaseActivity> cls) {
        while (!activities.isEmpty()) {//遍历
            Activity targetActivity = activities.peek();
            // This is an exact class match, so a subclass of cls does not stop the loop.
            if (targetActivity.getClass() == cls) {
                break;
            }
            activities.pop();
            targetActivity.finish();
        }
    }

    public void push(BaseActivity activity) {
        if (activities == null) {
            activities = new Stack<BaseActivity>();
        }
        activities.add(activity);
    }

    public BaseActivity findActivity(Class<? extends BaseActivity> cls) {
        BaseActivity result = null;
        for (int i = 0; i < activities.size(); i++) {//遍历
            if (activities.get(i).getClass() == cls) {
                result = activities.get(i);
                break;
            }
        }
        return result;

    }

    public void remove(BaseActivity activity) {
        if (activity != null) {
            activities.remove(activity);
        }
    }


}
