/*
 * Fills each row, built from the layout id passed in, with the name and number of the contact at
 * that position.
 */
package com.group.call;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows a list's contacts, name and number, in the order they are called.
 */
public class CallerListAdapter extends ArrayAdapter<Contact> {

    /**
     * The layout is inflated in getView, so it must contain TextViews with the ids contact_name
     * and contact_number.
     */
    private int resource;

    public CallerListAdapter(Context context, int resource, ArrayList<Contact> contactList) {
        super(context, resource, contactList);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row is inflated only when no recycled view is passed in.
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        Contact contact = getItem(position);
        ((TextView) convertView.findViewById(R.id.contact_name)).setText(contact.getName());
        ((TextView) convertView.findViewById(R.id.contact_number)).setText(contact.getNumber());
        return convertView;
    }
}
