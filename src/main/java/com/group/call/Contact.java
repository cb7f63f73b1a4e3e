package com.group.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.InputStream;

/**
 * One phone number of a contact, either from the cached phone contacts or as a member of a list.
 * The thumbnail stream is not parcelled.
 */
public class Contact implements Parcelable {

    int id;
    int listId;
    String name;
    String number;
    int position;
    private InputStream thumbnail;

    public Contact() {
    }

    public Contact(int id, int listId, String name, String number, int position, InputStream thumbnail) {
        this.id = id;
        this.listId = listId;
        this.name = name;
        this.number = number;
        this.position = position;
        this.thumbnail = thumbnail;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getListId() {
        return listId;
    }

    public void setListId(int listId) {
        this.listId = listId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public InputStream getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(InputStream thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * The same person's same number, whatever the ids and positions, so a pick can be matched
     * against the other picks and the stored members of a list.
     */
    public boolean isEqual(Contact contact) {
        return name.equals(contact.name) && number.equals(contact.number);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeInt(listId);
        out.writeString(name);
        out.writeString(number);
        out.writeInt(position);
    }

    public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {
        public Contact createFromParcel(Parcel in) {
            return new Contact(in.readInt(), in.readInt(), in.readString(), in.readString(), in.readInt(), null);
        }

        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
}
