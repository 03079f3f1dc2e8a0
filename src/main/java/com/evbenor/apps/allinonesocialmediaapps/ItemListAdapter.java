/*
 * Backs the drawer's ListView with the caller's list of ListItem, kept by reference rather than
 * copied, so later edits to that list show only after notifyDataSetChanged. Each row is list_row,
 * reused when the list hands back a recycled view, with the entry's icon and title set on it.
 */
package com.evbenor.apps.allinonesocialmediaapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The navigation drawer's rows: each shows the entry's icon and title.
 */
public class ItemListAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<ListItem> items;

    public ItemListAdapter(Context context, ArrayList<ListItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id does not stay with its entry if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_row, parent, false);
        }
        ListItem item = items.get(position);
        ((ImageView) convertView.findViewById(R.id.icon)).setImageResource(item.getIcon());
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
        return convertView;
    }
}
