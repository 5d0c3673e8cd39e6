/*
 * Adapts a TIMUserProfile to ProfileSummary for friend lists, reading every name and identifier
 * from the wrapped profile. It adds a local selection flag. The avatar is always the fixed
 * launcher drawable, and onClick does nothing.
 */
package net.velrotia.chaim.model;

import android.content.Context;

import com.tencent.imsdk.TIMUserProfile;

import net.velrotia.chaim.AppResources;

public class FriendProfile implements ProfileSummary {
    private TIMUserProfile profile;
    /**
     * Selection state set only through setIsSelected and not stored in the wrapped profile.
     */
    private boolean isSelected;

    public FriendProfile(TIMUserProfile profile) {
        this.profile = profile;
    }

    @Override
    public int getAvatarRes() {
        return AppResources.Drawable2.ic_launcher;
    }

    @Override
    public String getAvatarUrl() {
        return null;
    }

    @Override
    public void onClick(Context context) {
    }

    @Override
    public String getName() {
        // Uses the first non-empty value among remark, nickname and identifier: remark "" with
        // nickname "nick" gives "nick", and both empty gives the identifier.
        return !profile.getRemark().equals("") ? profile.getRemark() :
                !profile.getNickName().equals("") ? profile.getNickName() : profile.getIdentifier();
    }

    public String getRemark() {
        return profile.getRemark();
    }

    public String getGroupName() {
        return "";
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getIdentify() {
        return profile.getIdentifier();
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
