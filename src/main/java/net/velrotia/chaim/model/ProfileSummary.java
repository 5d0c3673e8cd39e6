package net.velrotia.chaim.model;

import android.content.Context;

/**
 * What a list shows of a profile.
 */
public interface ProfileSummary {
    int getAvatarRes();

    String getAvatarUrl();

    String getName();

    String getDescription();

    String getIdentify();

    void onClick(Context context);
}
