package net.velrotia.supplier.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a product list is asked to show, handed between the search and list screens: a category,
 * brand and vehicle to narrow by (any may be null) and the search key.
 */
public class GoodsListParcelable implements Parcelable {
    private final String categoryId;
    private final String brandId;
    private final String vehicleId;
    private final String searchKey;

    public GoodsListParcelable(String categoryId, String brandId, String vehicleId, String searchKey) {
        this.categoryId = categoryId;
        this.brandId = brandId;
        this.vehicleId = vehicleId;
        this.searchKey = searchKey;
    }

    public String getSearchKey() {
        return searchKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(brandId);
        dest.writeString(vehicleId);
        dest.writeString(searchKey);
    }

    public static final Creator<GoodsListParcelable> CREATOR = new Creator<GoodsListParcelable>() {
        @Override
        public GoodsListParcelable createFromParcel(Parcel in) {
            return new GoodsListParcelable(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public GoodsListParcelable[] newArray(int size) {
            return new GoodsListParcelable[size];
        }
    };
}
