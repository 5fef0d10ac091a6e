/*
 * Holds an id and a title plus selection state for one selectable entry, and can be flattened into
 * an Android Parcel. Callers set the select flag and the selection count separately, and nothing
 * in the class links the two. writeToParcel and the Parcel constructor share one order: a presence
 * byte and long for the id, then the title, the select byte and the count.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class TitleBean implements Parcelable {

    private Long id;
    private String title;

    private boolean select;

    /**
     * Starts at 0 for every constructor except the Parcel one, which overwrites it.
     */
    private int selectCount = 0;

    public TitleBean() {
    }

    public Long getId() {
        return id;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public String getTitle() {
        return title;
    }


    public boolean isSelect() {
        return select;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves id null, select false and the count at 0.
     */
    public TitleBean(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // A presence byte precedes the id, so a null id reads back as null.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(title);
        // The flag is stored as one byte, with 1 for true; on reading, any nonzero byte counts as
        // true.
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeInt(selectCount);
    }

    public TitleBean(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    public TitleBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        title = in.readString();
        select = in.readByte() != 0;
        selectCount = in.readInt();
    }

    public static final Creator<TitleBean> CREATOR = new Creator<TitleBean>() {
        @Override
        public TitleBean createFromParcel(Parcel in) {
            return new TitleBean(in);
        }

        @Override
        public TitleBean[] newArray(int size) {
            return new TitleBean[size];
        }
    };
}
