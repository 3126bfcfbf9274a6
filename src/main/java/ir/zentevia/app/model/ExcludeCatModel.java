/*
 * Holds one excluded category: its row id, the category id catId and a title, and can be passed
 * between Android components as a Parcelable. writeToParcel writes id, catId and title in that
 * order, and the protected Parcel constructor reads them back in the same order, so the two must
 * change together.
 */
package ir.zentevia.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExcludeCatModel implements Parcelable {
    private long id;
    private long catId;
    private String title;

    protected ExcludeCatModel(Parcel in) {
        id = in.readLong();
        catId = in.readLong();
        title = in.readString();

    }

    /**
     * CREATOR is the static field Android uses to rebuild instances from a Parcel; it delegates to
     * the Parcel constructor.
     */
    public static final Creator<ExcludeCatModel> CREATOR = new Creator<ExcludeCatModel>() {
        @Override
        public ExcludeCatModel createFromParcel(Parcel in) {
            return new ExcludeCatModel(in);
        }

        @Override
        public ExcludeCatModel[] newArray(int size) {
            return new ExcludeCatModel[size];
        }
    };

    public long getCatId() {
        return catId;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setCatId(long catId) {
        this.catId = catId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(catId);
        dest.writeString(title);
    }

    /**
     * id stays 0 here. The insert statement turns 0 into NULL, so the database assigns the id.
     */
    public ExcludeCatModel(long catId, String title) {
        this.catId = catId;
        this.title = title;
    }
}
