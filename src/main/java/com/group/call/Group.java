/*
 * Carries a call list's id and name, and can travel in a Bundle as a Parcelable, as when
 * MainActivity opens a list.
 */
package com.group.call;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved call list: its id in the lists table and its name.
 */
public class Group implements Parcelable {

    private int listId;
    private String listName;

    public Group(int listId, String listName) {
        this.listId = listId;
        this.listName = listName;
    }

    public int getListId() {
        return listId;
    }

    public String getListName() {
        return listName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The id is written before the name, and createFromParcel reads them back in that order,
        // so the two methods must change together.
        out.writeInt(listId);
        out.writeString(listName);
    }

    public static final Parcelable.Creator<Group> CREATOR = new Parcelable.Creator<Group>() {
        public Group createFromParcel(Parcel in) {
            return new Group(in.readInt(), in.readString());
        }

        public Group[] newArray(int size) {
            return new Group[size];
        }
    };
}
