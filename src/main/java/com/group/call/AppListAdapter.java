/*
 * Keeps two lists: the full list given to setData and the list the rows currently show, which
 * start out as the same list. getCount, getItem and getView read only the shown list, while each
 * filter pass searches the full list, so a new search never narrows an earlier search's result.
 * performFiltering gathers the matches into a new list, and publishResults swaps that list in and
 * tells the view to redraw.
 */
package com.group.call;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists the phone's contacts to pick from. The filter keeps the contacts whose name holds the
 * search text, and the numbers too when searchNumbers is set; getItem gives the contact shown at a
 * row.
 */
public class AppListAdapter extends BaseAdapter implements Filterable {

    private final LayoutInflater inflater;
    private final boolean searchNumbers;
    /**
     * allContacts is what every filter pass reads; shownContacts is what the rows display and what
     * row positions index into.
     */
    private ArrayList<Contact> allContacts;
    private ArrayList<Contact> shownContacts;

    public AppListAdapter(Context context, ArrayList<Contact> contacts, boolean searchNumbers) {
        inflater = LayoutInflater.from(context);
        this.searchNumbers = searchNumbers;
        setData(contacts);
    }

    public void setData(ArrayList<Contact> contacts) {
        // Both fields point at the same list, so any earlier filter result is dropped until the
        // next filter call.
        allContacts = contacts;
        shownContacts = contacts;
    }

    @Override
    public int getCount() {
        return shownContacts.size();
    }

    @Override
    public Object getItem(int position) {
        return shownContacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the row position, so the id of a contact changes whenever the filter
        // changes the shown list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; a new R.layout.row is inflated only when the list
        // passes none.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row, parent, false);
        }
        Contact contact = shownContacts.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(contact.getName());
        ((TextView) convertView.findViewById(R.id.number)).setText(contact.getNumber());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Names match without regard to case because both sides are lowercased, but a
                // number is compared as stored against the lowercased text. For example, "an"
                // matches "Ann", and "555" matches "555-1234". Empty text matches every contact,
                // since contains("") is true.
                String text = constraint.toString().toLowerCase();
                ArrayList<Contact> matches = new ArrayList<Contact>();
                for (Contact contact : allContacts) {
                    if (contact.getName().toLowerCase().contains(text)
                            || (searchNumbers && contact.getNumber().contains(text))) {
                        matches.add(contact);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only the shown list is replaced, and allContacts stays whole for the next
                // search.
                shownContacts = (ArrayList<Contact>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
